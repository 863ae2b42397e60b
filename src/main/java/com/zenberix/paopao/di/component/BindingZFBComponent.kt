/*
 * Activity-scoped Dagger component that builds BindingZFBActivity's dependencies from
 * BindingZFBModule and AppComponent.
 */
package com.zenberix.paopao.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.zenberix.paopao.di.module.BindingZFBModule
import com.zenberix.paopao.mvp.ui.activity.BindingZFBActivity
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [BindingZFBModule::class])
interface BindingZFBComponent {
    fun inject(activity: BindingZFBActivity)
}
