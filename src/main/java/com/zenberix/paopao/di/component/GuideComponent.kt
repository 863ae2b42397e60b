/*
 * Dagger component that wires GuideActivity, combining GuideModule with the bindings exposed by
 * AppComponent.
 */
package com.zenberix.paopao.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.zenberix.paopao.di.module.GuideModule
import com.zenberix.paopao.mvp.ui.activity.GuideActivity
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [GuideModule::class])
interface GuideComponent {
    fun inject(activity: GuideActivity)
}
