/*
 * Presenter for the OrderList contract, one per activity scope; it adds nothing beyond passing the
 * injected model and view to BasePresenter.
 */
package com.zenberix.paopao.mvp.presenter

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.zenberix.paopao.mvp.contract.OrderListContract

import javax.inject.Inject

@ActivityScope
class OrderListPresenter @Inject
constructor(model: OrderListContract.Model, rootView: OrderListContract.View) :
        BasePresenter<OrderListContract.Model, OrderListContract.View>(model, rootView)
