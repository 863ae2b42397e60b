package com.zenberix.paopao.di.module;

import com.zenberix.paopao.mvp.contract.FAQContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies FAQContract.View to Dagger by calling FAQModule.provideFAQView on each get.
 */
public final class FAQModule_ProvideFAQViewFactory implements Factory<FAQContract.View> {

  private final FAQModule module;

  public FAQModule_ProvideFAQViewFactory(FAQModule module) {
    this.module = module;
  }

  @Override
  public FAQContract.View get() {
    return provideFAQView(module);
  }

  public static FAQModule_ProvideFAQViewFactory create(FAQModule module) {
    return new FAQModule_ProvideFAQViewFactory(module);
  }

  public static FAQContract.View provideFAQView(FAQModule instance) {
    // A null view from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideFAQView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
