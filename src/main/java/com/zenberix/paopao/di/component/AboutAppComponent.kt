/*
 * Dagger component that injects AboutAppActivity, using AboutAppModule together with the bindings
 * that AppComponent exposes.
 */
package com.zenberix.paopao.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.zenberix.paopao.di.module.AboutAppModule
import com.zenberix.paopao.mvp.ui.activity.AboutAppActivity
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [AboutAppModule::class])
interface AboutAppComponent {
    fun inject(activity: AboutAppActivity)
}
