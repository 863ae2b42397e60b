/*
 * Provides RichTextContract.View by forwarding each get() to RichTextModule.provideRichTextView
 * with a null check.
 */
package com.zenberix.paopao.di.module;

import com.zenberix.paopao.mvp.contract.RichTextContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RichTextModule_ProvideRichTextViewFactory implements Factory<RichTextContract.View> {
  private final RichTextModule module;

  /**
   * Holds the module for the life of the factory. The module is not null-checked here, so a null
   * module fails on the first get() when it is dereferenced.
   */
  public RichTextModule_ProvideRichTextViewFactory(RichTextModule module) {
    this.module = module;
  }

  @Override
  public RichTextContract.View get() {
    return provideRichTextView(module);
  }

  public static RichTextModule_ProvideRichTextViewFactory create(RichTextModule module) {
    return new RichTextModule_ProvideRichTextViewFactory(module);
  }

  public static RichTextContract.View provideRichTextView(RichTextModule instance) {
    // A null result throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRichTextView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
