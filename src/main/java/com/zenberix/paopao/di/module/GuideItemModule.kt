/*
 * Fragment-scoped module for a guide item that returns the view given at construction and exposes
 * the injected GuideItemModel as the contract's Model.
 */
package com.zenberix.paopao.di.module

import com.jess.arms.di.scope.FragmentScope
import com.zenberix.paopao.mvp.contract.GuideItemContract
import com.zenberix.paopao.mvp.model.GuideItemModel

import dagger.Module
import dagger.Provides

@Module
class GuideItemModule(private val view: GuideItemContract.View) {

    @FragmentScope
    @Provides
    fun provideGuideItemView(): GuideItemContract.View = this.view

    @FragmentScope
    @Provides
    fun provideGuideItemModel(model: GuideItemModel): GuideItemContract.Model = model
}
