/*
 * Dagger component that injects FAQActivity from FAQModule and the bindings AppComponent makes
 * available.
 */
package com.zenberix.paopao.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.zenberix.paopao.di.module.FAQModule
import com.zenberix.paopao.mvp.ui.activity.FAQActivity
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [FAQModule::class])
interface FAQComponent {
    fun inject(activity: FAQActivity)
}
