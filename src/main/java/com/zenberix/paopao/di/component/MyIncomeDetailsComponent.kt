/*
 * Dagger component that wires MyIncomeDetailsActivity, drawing on MyIncomeDetailsModule and on the
 * bindings exposed by AppComponent.
 */
package com.zenberix.paopao.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.zenberix.paopao.di.module.MyIncomeDetailsModule
import com.zenberix.paopao.mvp.ui.activity.MyIncomeDetailsActivity
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [MyIncomeDetailsModule::class])
interface MyIncomeDetailsComponent {
    fun inject(activity: MyIncomeDetailsActivity)
}
