/*
 * Binds the view passed to the constructor and the AboutAppModel, typed as the AboutApp contract
 * interfaces, so Dagger can inject them wherever those contract types are requested.
 */
package com.zenberix.paopao.di.module

import com.jess.arms.di.scope.ActivityScope
import com.zenberix.paopao.mvp.contract.AboutAppContract
import com.zenberix.paopao.mvp.model.AboutAppModel

import dagger.Module
import dagger.Provides

@Module
class AboutAppModule(private val view: AboutAppContract.View) {

    @ActivityScope
    @Provides
    fun provideAboutAppView(): AboutAppContract.View = this.view

    @ActivityScope
    @Provides
    fun provideAboutAppModel(model: AboutAppModel): AboutAppContract.Model = model
}
