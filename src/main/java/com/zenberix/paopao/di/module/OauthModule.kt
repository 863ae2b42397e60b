/*
 * Binds the Oauth view passed in at construction and the injected OauthModel to the contract
 * interfaces, with one instance each per activity component.
 */
package com.zenberix.paopao.di.module

import com.jess.arms.di.scope.ActivityScope
import com.zenberix.paopao.mvp.contract.OauthContract
import com.zenberix.paopao.mvp.model.OauthModel

import dagger.Module
import dagger.Provides

@Module
class OauthModule(private val view: OauthContract.View) {

    @ActivityScope
    @Provides
    fun provideOauthView(): OauthContract.View = this.view

    @ActivityScope
    @Provides
    fun provideOauthModel(model: OauthModel): OauthContract.Model = model
}
