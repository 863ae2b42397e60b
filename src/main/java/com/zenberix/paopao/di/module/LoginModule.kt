/*
 * Binds the login view handed to the constructor and the LoginModel to the contract interfaces, so
 * Dagger can inject them where those contract types are requested.
 */
package com.zenberix.paopao.di.module

import com.jess.arms.di.scope.ActivityScope
import com.zenberix.paopao.mvp.contract.LoginContract
import com.zenberix.paopao.mvp.model.LoginModel

import dagger.Module
import dagger.Provides

@Module
class LoginModule(private val view: LoginContract.View) {

    @ActivityScope
    @Provides
    fun provideLoginView(): LoginContract.View = this.view

    @ActivityScope
    @Provides
    fun provideLoginModel(model: LoginModel): LoginContract.Model = model
}
