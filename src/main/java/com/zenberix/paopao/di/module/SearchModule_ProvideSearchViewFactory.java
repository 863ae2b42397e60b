/*
 * Provides SearchContract.View from SearchModule.provideSearchView, calling it on each get() and
 * checking the result for null.
 */
package com.zenberix.paopao.di.module;

import com.zenberix.paopao.mvp.contract.SearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchModule_ProvideSearchViewFactory implements Factory<SearchContract.View> {
  private final SearchModule module;

  public SearchModule_ProvideSearchViewFactory(SearchModule module) {
    this.module = module;
  }

  @Override
  public SearchContract.View get() {
    return provideSearchView(module);
  }

  public static SearchModule_ProvideSearchViewFactory create(SearchModule module) {
    // create and the constructor do the same thing: both only store the module, so nothing runs
    // against it until get() is called.
    return new SearchModule_ProvideSearchViewFactory(module);
  }

  public static SearchContract.View provideSearchView(SearchModule instance) {
    // A null view fails here with a NullPointerException.
    return Preconditions.checkNotNull(instance.provideSearchView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
