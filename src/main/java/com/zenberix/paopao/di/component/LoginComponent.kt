/*
 * Dagger component that supplies LoginActivity from LoginModule plus whatever AppComponent
 * exposes.
 */
package com.zenberix.paopao.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.zenberix.paopao.di.module.LoginModule
import com.zenberix.paopao.mvp.ui.activity.LoginActivity
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [LoginModule::class])
interface LoginComponent {
    fun inject(activity: LoginActivity)
}
