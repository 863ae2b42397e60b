/*
 * Dagger component that wires CertificationActivity, drawing on CertificationModule and on what
 * AppComponent exposes.
 */
package com.zenberix.paopao.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.zenberix.paopao.di.module.CertificationModule
import com.zenberix.paopao.mvp.ui.activity.CertificationActivity
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [CertificationModule::class])
interface CertificationComponent {
    fun inject(activity: CertificationActivity)
}
