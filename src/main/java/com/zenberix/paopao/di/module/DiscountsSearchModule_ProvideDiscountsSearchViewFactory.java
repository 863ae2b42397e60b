package com.zenberix.paopao.di.module;

import com.zenberix.paopao.mvp.contract.DiscountsSearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies DiscountsSearchContract.View to Dagger by delegating each get to
 * DiscountsSearchModule.provideDiscountsSearchView.
 */
public final class DiscountsSearchModule_ProvideDiscountsSearchViewFactory implements Factory<DiscountsSearchContract.View> {

  private final DiscountsSearchModule module;

  public DiscountsSearchModule_ProvideDiscountsSearchViewFactory(DiscountsSearchModule module) {
    this.module = module;
  }

  @Override
  public DiscountsSearchContract.View get() {
    return provideDiscountsSearchView(module);
  }

  public static DiscountsSearchModule_ProvideDiscountsSearchViewFactory create(
      DiscountsSearchModule module) {
    // Only records the module, like the constructor.
    return new DiscountsSearchModule_ProvideDiscountsSearchViewFactory(module);
  }

  public static DiscountsSearchContract.View provideDiscountsSearchView(
      DiscountsSearchModule instance) {
    // The module must not return null; otherwise NullPointerException is thrown here with this
    // message.
    return Preconditions.checkNotNull(instance.provideDiscountsSearchView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
