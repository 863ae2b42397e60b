/*
 * Provides RichTextContract.Model. Each get() takes a RichTextModel from modelProvider and lets
 * RichTextModule.provideRichTextModel turn it into the contract-typed binding, failing fast on
 * null.
 */
package com.zenberix.paopao.di.module;

import com.zenberix.paopao.mvp.contract.RichTextContract;
import com.zenberix.paopao.mvp.model.RichTextModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RichTextModule_ProvideRichTextModelFactory implements Factory<RichTextContract.Model> {
  private final RichTextModule module;

  private final Provider<RichTextModel> modelProvider;

  public RichTextModule_ProvideRichTextModelFactory(RichTextModule module,
      Provider<RichTextModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RichTextContract.Model get() {
    // The order matters: modelProvider.get() runs first, so RichTextModel's own dependencies are
    // resolved before the module is consulted.
    return provideRichTextModel(module, modelProvider.get());
  }

  public static RichTextModule_ProvideRichTextModelFactory create(RichTextModule module,
      Provider<RichTextModel> modelProvider) {
    return new RichTextModule_ProvideRichTextModelFactory(module, modelProvider);
  }

  public static RichTextContract.Model provideRichTextModel(RichTextModule instance,
      RichTextModel model) {
    // The module receives the concrete model, and its return value is checked only for null before
    // being handed out.
    return Preconditions.checkNotNull(instance.provideRichTextModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
