package com.zenberix.paopao.di.module;

import com.zenberix.paopao.mvp.contract.BindingZFBContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies BindingZFBContract.View to Dagger by calling BindingZFBModule.provideBindingZFBView
 * each time get runs, with no caching of its own.
 */
public final class BindingZFBModule_ProvideBindingZFBViewFactory implements Factory<BindingZFBContract.View> {

  private final BindingZFBModule module;

  public BindingZFBModule_ProvideBindingZFBViewFactory(BindingZFBModule module) {
    this.module = module;
  }

  @Override
  public BindingZFBContract.View get() {
    return provideBindingZFBView(module);
  }

  public static BindingZFBModule_ProvideBindingZFBViewFactory create(BindingZFBModule module) {
    return new BindingZFBModule_ProvideBindingZFBViewFactory(module);
  }

  public static BindingZFBContract.View provideBindingZFBView(BindingZFBModule instance) {
    // The module must not return null; if it does, NullPointerException is thrown with this
    // message.
    return Preconditions.checkNotNull(instance.provideBindingZFBView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
