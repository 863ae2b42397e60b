/*
 * Provides SettingContract.Model. get() resolves a SettingModel through modelProvider and passes
 * it to SettingModule.provideSettingModel, which produces the contract-typed value that is then
 * null-checked.
 */
package com.zenberix.paopao.di.module;

import com.zenberix.paopao.mvp.contract.SettingContract;
import com.zenberix.paopao.mvp.model.SettingModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingModule_ProvideSettingModelFactory implements Factory<SettingContract.Model> {
  private final SettingModule module;

  private final Provider<SettingModel> modelProvider;

  public SettingModule_ProvideSettingModelFactory(SettingModule module,
      Provider<SettingModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SettingContract.Model get() {
    // modelProvider.get() is evaluated before the module call, so errors in building SettingModel
    // appear first and the module receives an already resolved model.
    return provideSettingModel(module, modelProvider.get());
  }

  public static SettingModule_ProvideSettingModelFactory create(SettingModule module,
      Provider<SettingModel> modelProvider) {
    return new SettingModule_ProvideSettingModelFactory(module, modelProvider);
  }

  public static SettingContract.Model provideSettingModel(SettingModule instance,
      SettingModel model) {
    // A null result throws a NullPointerException.
    return Preconditions.checkNotNull(instance.provideSettingModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
