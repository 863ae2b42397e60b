/*
 * Provides the income details view and model as contract types, plus a HelpDialog built from the
 * view's context, all cached once per activity-scoped component.
 */
package com.zenberix.paopao.di.module

import com.jess.arms.di.scope.ActivityScope
import com.zenberix.paopao.mvp.contract.MyIncomeDetailsContract
import com.zenberix.paopao.mvp.model.MyIncomeDetailsModel
import com.zenberix.paopao.mvp.ui.dialog.HelpDialog

import dagger.Module
import dagger.Provides

@Module
class MyIncomeDetailsModule(private val view: MyIncomeDetailsContract.View) {

    @ActivityScope
    @Provides
    fun provideMyIncomeDetailsView(): MyIncomeDetailsContract.View = this.view

    @ActivityScope
    @Provides
    fun provideMyIncomeDetailsModel(model: MyIncomeDetailsModel): MyIncomeDetailsContract.Model = model

    /**
     * The !! throws NullPointerException if getBContext() returns null when Dagger first resolves
     * the dialog.
     */
    @ActivityScope
    @Provides
    fun provideDialog(): HelpDialog = HelpDialog(view.getBContext()!!)
}
