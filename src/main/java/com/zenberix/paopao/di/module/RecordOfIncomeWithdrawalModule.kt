/*
 * Supplies the withdrawal record screen's view and model as contract types, plus a
 * WithdrawalRecordAdapter, all cached per activity-scoped component.
 */
package com.zenberix.paopao.di.module

import com.jess.arms.di.scope.ActivityScope
import com.zenberix.paopao.mvp.contract.RecordOfIncomeWithdrawalContract
import com.zenberix.paopao.mvp.model.RecordOfIncomeWithdrawalModel
import com.zenberix.paopao.mvp.model.entity.WithdrawalRecordBean
import com.zenberix.paopao.mvp.ui.adapter.WithdrawalRecordAdapter

import dagger.Module
import dagger.Provides

@Module
class RecordOfIncomeWithdrawalModule(private val view: RecordOfIncomeWithdrawalContract.View) {

    @ActivityScope
    @Provides
    fun provideRecordOfIncomeWithdrawalView(): RecordOfIncomeWithdrawalContract.View = this.view

    @ActivityScope
    @Provides
    fun provideRecordOfIncomeWithdrawalModel(model: RecordOfIncomeWithdrawalModel): RecordOfIncomeWithdrawalContract.Model = model

    /**
     * The adapter starts from a new empty list of WithdrawalRecordBean, so it holds no rows until
     * data is added, and that list is not handed to any other binding in this module.
     */
    @ActivityScope
    @Provides
    fun provideWithdrawalRecordAdapter(): WithdrawalRecordAdapter = WithdrawalRecordAdapter(ArrayList<WithdrawalRecordBean>())
}
