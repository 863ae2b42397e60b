/*
 * Provides SplashContract.Model. On each get(), a SplashModel is taken from the injected provider
 * and passed to SplashModule.provideSplashModel, whose non-null result becomes the binding.
 */
package com.zenberix.paopao.di.module;

import com.zenberix.paopao.mvp.contract.SplashContract;
import com.zenberix.paopao.mvp.model.SplashModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashModule_ProvideSplashModelFactory implements Factory<SplashContract.Model> {
  private final SplashModule module;

  /**
   * A Provider is held instead of a SplashModel, so nothing is built at construction and each
   * get() does its own lookup.
   */
  private final Provider<SplashModel> modelProvider;

  public SplashModule_ProvideSplashModelFactory(SplashModule module,
      Provider<SplashModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SplashContract.Model get() {
    return provideSplashModel(module, modelProvider.get());
  }

  public static SplashModule_ProvideSplashModelFactory create(SplashModule module,
      Provider<SplashModel> modelProvider) {
    return new SplashModule_ProvideSplashModelFactory(module, modelProvider);
  }

  public static SplashContract.Model provideSplashModel(SplashModule instance, SplashModel model) {
    // A null from the module throws a NullPointerException here, so get() never returns null.
    return Preconditions.checkNotNull(instance.provideSplashModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
