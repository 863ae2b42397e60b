/*
 * Adapts AboutAppModule.provideAboutAppView to Dagger's Factory interface, returning the module's
 * result as AboutAppContract.View on each get call.
 */
package com.zenberix.paopao.di.module;

import com.zenberix.paopao.mvp.contract.AboutAppContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AboutAppModule_ProvideAboutAppViewFactory implements Factory<AboutAppContract.View> {

  private final AboutAppModule module;

  public AboutAppModule_ProvideAboutAppViewFactory(AboutAppModule module) {
    this.module = module;
  }

  @Override
  public AboutAppContract.View get() {
    return provideAboutAppView(module);
  }

  public static AboutAppModule_ProvideAboutAppViewFactory create(AboutAppModule module) {
    return new AboutAppModule_ProvideAboutAppViewFactory(module);
  }

  public static AboutAppContract.View provideAboutAppView(AboutAppModule instance) {
    // A null view from the module throws NullPointerException here rather than reaching the
    // injection site.
    return Preconditions.checkNotNull(instance.provideAboutAppView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
