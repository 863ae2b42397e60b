/*
 * Supplies a TextSearchLiveData by asking SearchModule.provideTextSearchLiveData on each get() and
 * failing on null.
 */
package com.zenberix.paopao.di.module;

import com.zenberix.paopao.mvp.model.livedata.TextSearchLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchModule_ProvideTextSearchLiveDataFactory implements Factory<TextSearchLiveData> {
  private final SearchModule module;

  public SearchModule_ProvideTextSearchLiveDataFactory(SearchModule module) {
    this.module = module;
  }

  @Override
  public TextSearchLiveData get() {
    // No instance is cached in this class, so if several consumers must observe the same
    // TextSearchLiveData, the module has to return the same object.
    return provideTextSearchLiveData(module);
  }

  public static SearchModule_ProvideTextSearchLiveDataFactory create(SearchModule module) {
    return new SearchModule_ProvideTextSearchLiveDataFactory(module);
  }

  public static TextSearchLiveData provideTextSearchLiveData(SearchModule instance) {
    // A null result raises a NullPointerException.
    return Preconditions.checkNotNull(instance.provideTextSearchLiveData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
