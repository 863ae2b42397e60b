/*
 * Supplies DiscountsSearchContract.Model to Dagger. get takes a DiscountsSearchModel from the
 * stored provider, passes it to DiscountsSearchModule.provideDiscountsSearchModel and returns that
 * result, rejecting null.
 */
package com.zenberix.paopao.di.module;

import com.zenberix.paopao.mvp.contract.DiscountsSearchContract;
import com.zenberix.paopao.mvp.model.DiscountsSearchModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiscountsSearchModule_ProvideDiscountsSearchModelFactory implements Factory<DiscountsSearchContract.Model> {

  private final DiscountsSearchModule module;

  /**
   * Left unqueried until get, so the model is obtained lazily.
   */
  private final Provider<DiscountsSearchModel> modelProvider;

  public DiscountsSearchModule_ProvideDiscountsSearchModelFactory(
      DiscountsSearchModule module, Provider<DiscountsSearchModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DiscountsSearchContract.Model get() {
    // Each call repeats both the provider lookup and the module call; any sharing of instances
    // comes from the provider.
    return provideDiscountsSearchModel(module, modelProvider.get());
  }

  public static DiscountsSearchModule_ProvideDiscountsSearchModelFactory create(
      DiscountsSearchModule module, Provider<DiscountsSearchModel> modelProvider) {
    return new DiscountsSearchModule_ProvideDiscountsSearchModelFactory(module, modelProvider);
  }

  public static DiscountsSearchContract.Model provideDiscountsSearchModel(
      DiscountsSearchModule instance, DiscountsSearchModel model) {
    // Null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideDiscountsSearchModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
