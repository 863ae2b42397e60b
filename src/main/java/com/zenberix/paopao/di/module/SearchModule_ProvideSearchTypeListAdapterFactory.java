/*
 * Supplies a SearchTypeListAdapter by delegating to SearchModule.provideSearchTypeListAdapter and
 * null-checking what it returns.
 */
package com.zenberix.paopao.di.module;

import com.zenberix.paopao.mvp.ui.adapter.SearchTypeListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchModule_ProvideSearchTypeListAdapterFactory implements Factory<SearchTypeListAdapter> {
  private final SearchModule module;

  public SearchModule_ProvideSearchTypeListAdapterFactory(SearchModule module) {
    this.module = module;
  }

  @Override
  public SearchTypeListAdapter get() {
    // Each call goes to the module again, so whether the same adapter comes back is decided by the
    // module, not by this class.
    return provideSearchTypeListAdapter(module);
  }

  public static SearchModule_ProvideSearchTypeListAdapterFactory create(SearchModule module) {
    return new SearchModule_ProvideSearchTypeListAdapterFactory(module);
  }

  public static SearchTypeListAdapter provideSearchTypeListAdapter(SearchModule instance) {
    // A null here raises a NullPointerException with this message rather than injecting null.
    return Preconditions.checkNotNull(instance.provideSearchTypeListAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
