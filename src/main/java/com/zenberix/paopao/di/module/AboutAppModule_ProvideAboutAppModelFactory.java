/*
 * Adapts AboutAppModule.provideAboutAppModel to Dagger's Factory interface. get pulls an
 * AboutAppModel from the injected provider, hands it to the module and returns the result as
 * AboutAppContract.Model.
 */
package com.zenberix.paopao.di.module;

import com.zenberix.paopao.mvp.contract.AboutAppContract;
import com.zenberix.paopao.mvp.model.AboutAppModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AboutAppModule_ProvideAboutAppModelFactory implements Factory<AboutAppContract.Model> {

  private final AboutAppModule module;

  private final Provider<AboutAppModel> modelProvider;

  public AboutAppModule_ProvideAboutAppModelFactory(
      AboutAppModule module, Provider<AboutAppModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AboutAppContract.Model get() {
    // The provider is asked again on every call; whether that yields a new or shared model depends
    // on the provider passed in.
    return provideAboutAppModel(module, modelProvider.get());
  }

  public static AboutAppModule_ProvideAboutAppModelFactory create(
      AboutAppModule module, Provider<AboutAppModel> modelProvider) {
    return new AboutAppModule_ProvideAboutAppModelFactory(module, modelProvider);
  }

  public static AboutAppContract.Model provideAboutAppModel(
      AboutAppModule instance, AboutAppModel model) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideAboutAppModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
