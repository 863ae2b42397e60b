/*
 * Provides the search view and model as contract types, plus two list adapters and a
 * TextSearchLiveData, each built once per activity-scoped component and shared by every injection
 * point there.
 */
package com.zenberix.paopao.di.module

import com.jess.arms.di.scope.ActivityScope
import com.zenberix.paopao.mvp.contract.SearchContract
import com.zenberix.paopao.mvp.model.SearchModel
import com.zenberix.paopao.mvp.model.livedata.TextSearchLiveData
import com.zenberix.paopao.mvp.ui.adapter.SearchHistoryAdapter
import com.zenberix.paopao.mvp.ui.adapter.SearchTypeListAdapter

import dagger.Module
import dagger.Provides

@Module
class SearchModule(private val view: SearchContract.View) {

    @ActivityScope
    @Provides
    fun provideSearchView(): SearchContract.View = this.view

    @ActivityScope
    @Provides
    fun provideSearchModel(model: SearchModel): SearchContract.Model = model

    /**
     * These three bindings take nothing from the view, so building them never calls getBContext().
     */
    @ActivityScope
    @Provides
    fun provideHistoryAdapter(): SearchHistoryAdapter = SearchHistoryAdapter()

    @ActivityScope
    @Provides
    fun provideSearchTypeListAdapter(): SearchTypeListAdapter = SearchTypeListAdapter()

    @ActivityScope
    @Provides
    fun provideTextSearchLiveData(): TextSearchLiveData = TextSearchLiveData()
}
