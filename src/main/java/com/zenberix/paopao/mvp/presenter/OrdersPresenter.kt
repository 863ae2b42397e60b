/*
 * Presenter for the Orders contract, one per fragment scope; it adds nothing beyond passing the
 * injected model and view to BasePresenter.
 */
package com.zenberix.paopao.mvp.presenter

import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.mvp.BasePresenter
import com.zenberix.paopao.mvp.contract.OrdersContract

import javax.inject.Inject

@FragmentScope
class OrdersPresenter @Inject
constructor(model: OrdersContract.Model, rootView: OrdersContract.View) :
        BasePresenter<OrdersContract.Model, OrdersContract.View>(model, rootView)
