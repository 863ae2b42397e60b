/*
 * Fragment-scoped module providing the orders view, the OrdersModel as a contract Model and an
 * OrdersAdapter created with its no-argument constructor.
 */
package com.zenberix.paopao.di.module

import com.jess.arms.di.scope.FragmentScope
import com.zenberix.paopao.mvp.contract.OrdersContract
import com.zenberix.paopao.mvp.model.OrdersModel
import com.zenberix.paopao.mvp.ui.adapter.OrdersAdapter

import dagger.Module
import dagger.Provides

@Module
class OrdersModule(private val view: OrdersContract.View) {

    @FragmentScope
    @Provides
    fun provideOrdersView(): OrdersContract.View = this.view

    @FragmentScope
    @Provides
    fun provideOrdersModel(model: OrdersModel): OrdersContract.Model = model

    /**
     * The binding is scoped, so injection points in the same fragment component receive one shared
     * adapter.
     */
    @FragmentScope
    @Provides
    fun provideOrdersAdapter(): OrdersAdapter = OrdersAdapter()
}
