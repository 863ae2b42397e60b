/*
 * Gives Dagger the DiscountsSearch view from the constructor and the DiscountsSearchModel behind
 * its contract interface, one of each per fragment-scoped component.
 */
package com.zenberix.paopao.di.module

import com.jess.arms.di.scope.FragmentScope
import com.zenberix.paopao.mvp.contract.DiscountsSearchContract
import com.zenberix.paopao.mvp.model.DiscountsSearchModel

import dagger.Module
import dagger.Provides

@Module
class DiscountsSearchModule(private val view: DiscountsSearchContract.View) {

    @FragmentScope
    @Provides
    fun provideDiscountsSearchView(): DiscountsSearchContract.View = this.view

    /**
     * Dagger resolves the concrete model parameter, and anything injecting this binding sees only
     * the contract interface.
     */
    @FragmentScope
    @Provides
    fun provideDiscountsSearchModel(model: DiscountsSearchModel): DiscountsSearchContract.Model = model
}
