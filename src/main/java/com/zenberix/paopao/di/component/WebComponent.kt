/*
 * Dagger component that injects WebActivity, using WebModule plus the bindings exposed by
 * AppComponent.
 */
package com.zenberix.paopao.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.zenberix.paopao.di.module.WebModule
import com.zenberix.paopao.mvp.ui.activity.WebActivity
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [WebModule::class])
interface WebComponent {
    fun inject(activity: WebActivity)
}
