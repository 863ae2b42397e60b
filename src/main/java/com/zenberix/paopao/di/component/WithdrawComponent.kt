/*
 * Activity-scoped Dagger component that supplies WithdrawActivity from WithdrawModule and the
 * bindings AppComponent makes available.
 */
package com.zenberix.paopao.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.zenberix.paopao.di.module.WithdrawModule
import com.zenberix.paopao.mvp.ui.activity.WithdrawActivity
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [WithdrawModule::class])
interface WithdrawComponent {
    fun inject(activity: WithdrawActivity)
}
