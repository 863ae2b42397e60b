/*
 * Supplies GoodsDetailsContract.Model to Dagger. Each get takes a GoodsDetailsModel from the
 * stored provider, passes it to GoodsDetailsModule.provideGoodsDetailsModel and returns the
 * result, which must not be null.
 */
package com.zenberix.paopao.di.module;

import com.zenberix.paopao.mvp.contract.GoodsDetailsContract;
import com.zenberix.paopao.mvp.model.GoodsDetailsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GoodsDetailsModule_ProvideGoodsDetailsModelFactory implements Factory<GoodsDetailsContract.Model> {

  private final GoodsDetailsModule module;

  /**
   * Not queried until get runs, so the model is obtained lazily.
   */
  private final Provider<GoodsDetailsModel> modelProvider;

  public GoodsDetailsModule_ProvideGoodsDetailsModelFactory(
      GoodsDetailsModule module, Provider<GoodsDetailsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GoodsDetailsContract.Model get() {
    // Both the provider lookup and the module call repeat on every call; whether instances are
    // shared depends on the provider.
    return provideGoodsDetailsModel(module, modelProvider.get());
  }

  public static GoodsDetailsModule_ProvideGoodsDetailsModelFactory create(
      GoodsDetailsModule module, Provider<GoodsDetailsModel> modelProvider) {
    return new GoodsDetailsModule_ProvideGoodsDetailsModelFactory(module, modelProvider);
  }

  public static GoodsDetailsContract.Model provideGoodsDetailsModel(
      GoodsDetailsModule instance, GoodsDetailsModel model) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideGoodsDetailsModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
