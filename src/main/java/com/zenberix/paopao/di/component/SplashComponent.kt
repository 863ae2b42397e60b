/*
 * Activity-scoped Dagger component that provides SplashActivity's dependencies from SplashModule
 * and the bindings AppComponent exports.
 */
package com.zenberix.paopao.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.zenberix.paopao.di.module.SplashModule
import com.zenberix.paopao.mvp.ui.activity.SplashActivity
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [SplashModule::class])
interface SplashComponent {
    fun inject(activity: SplashActivity)
}
