/*
 * Binds the splash view passed in at construction and the injected SplashModel to the contract
 * interfaces, with one instance each per activity-scoped component.
 */
package com.zenberix.paopao.di.module

import com.jess.arms.di.scope.ActivityScope
import com.zenberix.paopao.mvp.contract.SplashContract
import com.zenberix.paopao.mvp.model.SplashModel

import dagger.Module
import dagger.Provides

@Module
class SplashModule(private val view: SplashContract.View) {

    @ActivityScope
    @Provides
    fun provideSplashView(): SplashContract.View = this.view

    @ActivityScope
    @Provides
    fun provideSplashModel(model: SplashModel): SplashContract.Model = model
}
