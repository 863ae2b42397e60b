/*
 * Supplies a SearchHistoryAdapter by calling SearchModule.provideHistoryAdapter on each get() and
 * rejecting a null result.
 */
package com.zenberix.paopao.di.module;

import com.zenberix.paopao.mvp.ui.adapter.SearchHistoryAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchModule_ProvideHistoryAdapterFactory implements Factory<SearchHistoryAdapter> {
  private final SearchModule module;

  public SearchModule_ProvideHistoryAdapterFactory(SearchModule module) {
    this.module = module;
  }

  @Override
  public SearchHistoryAdapter get() {
    // The method names differ from the type: the module's provideHistoryAdapter is what backs the
    // SearchHistoryAdapter binding, so renaming that module method requires this call to change
    // too.
    return provideHistoryAdapter(module);
  }

  public static SearchModule_ProvideHistoryAdapterFactory create(SearchModule module) {
    return new SearchModule_ProvideHistoryAdapterFactory(module);
  }

  public static SearchHistoryAdapter provideHistoryAdapter(SearchModule instance) {
    return Preconditions.checkNotNull(instance.provideHistoryAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
