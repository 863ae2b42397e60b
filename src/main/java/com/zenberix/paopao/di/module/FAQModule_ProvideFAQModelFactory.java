/*
 * Supplies FAQContract.Model to Dagger. get fetches an FAQModel from the stored provider and
 * returns FAQModule.provideFAQModel applied to it, refusing null.
 */
package com.zenberix.paopao.di.module;

import com.zenberix.paopao.mvp.contract.FAQContract;
import com.zenberix.paopao.mvp.model.FAQModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FAQModule_ProvideFAQModelFactory implements Factory<FAQContract.Model> {

  private final FAQModule module;

  private final Provider<FAQModel> modelProvider;

  public FAQModule_ProvideFAQModelFactory(
      FAQModule module, Provider<FAQModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FAQContract.Model get() {
    // The provider is consulted on every call; no result is cached here.
    return provideFAQModel(module, modelProvider.get());
  }

  public static FAQModule_ProvideFAQModelFactory create(
      FAQModule module, Provider<FAQModel> modelProvider) {
    return new FAQModule_ProvideFAQModelFactory(module, modelProvider);
  }

  public static FAQContract.Model provideFAQModel(
      FAQModule instance, FAQModel model) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideFAQModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
