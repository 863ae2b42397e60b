/*
 * Supplies the Guide activity's view from the constructor and the GuideModel as a contract Model,
 * each reused within one activity-scoped component.
 */
package com.zenberix.paopao.di.module

import com.jess.arms.di.scope.ActivityScope
import com.zenberix.paopao.mvp.contract.GuideContract
import com.zenberix.paopao.mvp.model.GuideModel

import dagger.Module
import dagger.Provides

@Module
class GuideModule(private val view: GuideContract.View) {

    @ActivityScope
    @Provides
    fun provideGuideView(): GuideContract.View = this.view

    @ActivityScope
    @Provides
    fun provideGuideModel(model: GuideModel): GuideContract.Model = model
}
