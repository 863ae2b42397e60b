/*
 * Activity-scoped Dagger component that injects RecordOfIncomeWithdrawalActivity from
 * RecordOfIncomeWithdrawalModule plus the bindings AppComponent makes available.
 */
package com.zenberix.paopao.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.zenberix.paopao.di.module.RecordOfIncomeWithdrawalModule
import com.zenberix.paopao.mvp.ui.activity.RecordOfIncomeWithdrawalActivity
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [RecordOfIncomeWithdrawalModule::class])
interface RecordOfIncomeWithdrawalComponent {
    fun inject(activity: RecordOfIncomeWithdrawalActivity)
}
