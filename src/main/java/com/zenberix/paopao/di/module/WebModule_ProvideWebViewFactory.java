/*
 * Provides WebContract.View by forwarding each get() to WebModule.provideWebView and null-checking
 * the result.
 */
package com.zenberix.paopao.di.module;

import com.zenberix.paopao.mvp.contract.WebContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebModule_ProvideWebViewFactory implements Factory<WebContract.View> {
  private final WebModule module;

  public WebModule_ProvideWebViewFactory(WebModule module) {
    this.module = module;
  }

  @Override
  public WebContract.View get() {
    return provideWebView(module);
  }

  public static WebModule_ProvideWebViewFactory create(WebModule module) {
    // Same as the constructor: it only stores the module and leaves all the work to get().
    return new WebModule_ProvideWebViewFactory(module);
  }

  public static WebContract.View provideWebView(WebModule instance) {
    // A null view throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideWebView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
