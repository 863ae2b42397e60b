/*
 * Supplies BindingZFBContract.Model to Dagger. Each get fetches a BindingZFBModel from the stored
 * provider and passes it through BindingZFBModule.provideBindingZFBModel, whose result must not be
 * null.
 */
package com.zenberix.paopao.di.module;

import com.zenberix.paopao.mvp.contract.BindingZFBContract;
import com.zenberix.paopao.mvp.model.BindingZFBModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BindingZFBModule_ProvideBindingZFBModelFactory implements Factory<BindingZFBContract.Model> {

  private final BindingZFBModule module;

  /**
   * Not queried until get runs, so the model is obtained lazily.
   */
  private final Provider<BindingZFBModel> modelProvider;

  public BindingZFBModule_ProvideBindingZFBModelFactory(
      BindingZFBModule module, Provider<BindingZFBModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BindingZFBContract.Model get() {
    return provideBindingZFBModel(module, modelProvider.get());
  }

  public static BindingZFBModule_ProvideBindingZFBModelFactory create(
      BindingZFBModule module, Provider<BindingZFBModel> modelProvider) {
    // Static counterpart of the constructor; it stores both arguments without calling either.
    return new BindingZFBModule_ProvideBindingZFBModelFactory(module, modelProvider);
  }

  public static BindingZFBContract.Model provideBindingZFBModel(
      BindingZFBModule instance, BindingZFBModel model) {
    // A null return from the module raises NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideBindingZFBModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
