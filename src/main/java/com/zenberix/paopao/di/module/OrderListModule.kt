/*
 * Gives Dagger the order list view supplied through the constructor and the OrderListModel as a
 * contract Model, each reused within the activity-scoped component.
 */
package com.zenberix.paopao.di.module

import com.jess.arms.di.scope.ActivityScope
import com.zenberix.paopao.mvp.contract.OrderListContract
import com.zenberix.paopao.mvp.model.OrderListModel

import dagger.Module
import dagger.Provides

@Module
class OrderListModule(private val view: OrderListContract.View) {

    @ActivityScope
    @Provides
    fun provideOrderListView(): OrderListContract.View = this.view

    @ActivityScope
    @Provides
    fun provideOrderListModel(model: OrderListModel): OrderListContract.Model = model
}
