/*
 * Dagger component that wires SettingActivity, drawing on SettingModule and on what AppComponent
 * exposes.
 */
package com.zenberix.paopao.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.zenberix.paopao.di.module.SettingModule
import com.zenberix.paopao.mvp.ui.activity.SettingActivity
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [SettingModule::class])
interface SettingComponent {
    fun inject(activity: SettingActivity)
}
