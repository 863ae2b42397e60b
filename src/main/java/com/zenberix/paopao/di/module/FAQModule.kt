/*
 * Provides the FAQ screen's view, supplied through the constructor, and its model as contract
 * interfaces, each cached per activity-scoped component.
 */
package com.zenberix.paopao.di.module

import com.jess.arms.di.scope.ActivityScope
import com.zenberix.paopao.mvp.contract.FAQContract
import com.zenberix.paopao.mvp.model.FAQModel

import dagger.Module
import dagger.Provides

@Module
class FAQModule(private val view: FAQContract.View) {

    @ActivityScope
    @Provides
    fun provideFAQView(): FAQContract.View = this.view

    @ActivityScope
    @Provides
    fun provideFAQModel(model: FAQModel): FAQContract.Model = model
}
