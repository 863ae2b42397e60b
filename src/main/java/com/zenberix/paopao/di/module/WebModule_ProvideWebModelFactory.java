/*
 * Provides WebContract.Model. get() resolves a WebModel via modelProvider, then
 * WebModule.provideWebModel maps it to the contract type, and a null result is rejected.
 */
package com.zenberix.paopao.di.module;

import com.zenberix.paopao.mvp.contract.WebContract;
import com.zenberix.paopao.mvp.model.WebModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebModule_ProvideWebModelFactory implements Factory<WebContract.Model> {
  private final WebModule module;

  private final Provider<WebModel> modelProvider;

  public WebModule_ProvideWebModelFactory(WebModule module, Provider<WebModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WebContract.Model get() {
    // The model lookup runs before the module call, so WebModel's own dependencies are satisfied
    // first, and the lookup repeats on each get().
    return provideWebModel(module, modelProvider.get());
  }

  public static WebModule_ProvideWebModelFactory create(WebModule module,
      Provider<WebModel> modelProvider) {
    return new WebModule_ProvideWebModelFactory(module, modelProvider);
  }

  public static WebContract.Model provideWebModel(WebModule instance, WebModel model) {
    // A null result throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideWebModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
