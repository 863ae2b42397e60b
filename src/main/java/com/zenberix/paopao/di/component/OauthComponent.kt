/*
 * Dagger component that injects OauthActivity, using OauthModule and the bindings that
 * AppComponent exports.
 */
package com.zenberix.paopao.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.zenberix.paopao.di.module.OauthModule
import com.zenberix.paopao.mvp.ui.activity.OauthActivity
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [OauthModule::class])
interface OauthComponent {
    fun inject(activity: OauthActivity)
}
