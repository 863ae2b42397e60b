/*
 * Fragment-scoped module for the rebate screen that, besides the view and model, builds an order
 * adapter, an empty-state view and a HelpDialog, the last two from the view's context.
 */
package com.zenberix.paopao.di.module

import android.view.View

import com.jess.arms.di.scope.FragmentScope
import com.zenberix.paopao.R
import com.zenberix.paopao.mvp.contract.MyRebateContract
import com.zenberix.paopao.mvp.model.MyRebateModel
import com.zenberix.paopao.mvp.ui.adapter.WDFLOrderAdapter
import com.zenberix.paopao.mvp.ui.dialog.HelpDialog

import dagger.Module
import dagger.Provides

@Module
class MyRebateModule(private val view: MyRebateContract.View) {

    @FragmentScope
    @Provides
    fun provideMyRebateView(): MyRebateContract.View = this.view

    @FragmentScope
    @Provides
    fun provideMyRebateModel(model: MyRebateModel): MyRebateContract.Model = model

    @FragmentScope
    @Provides
    fun provideWDFLOrderAdapter(): WDFLOrderAdapter = WDFLOrderAdapter()

    /**
     * Inflated with no parent, so the root stays unattached until a caller adds it to a container.
     */
    @FragmentScope
    @Provides
    fun provideOrderEmptyView(): View = View.inflate(view.getBContext(), R.layout.rc_empty_wdfl_order,null)

    /**
     * The !! throws NullPointerException if getBContext() returns null when the dialog is first
     * resolved.
     */
    @FragmentScope
    @Provides
    fun provideDialog(): HelpDialog = HelpDialog(view.getBContext()!!)
}
