/*
 * Presenter for the DiscountsSearch contract, one per fragment scope; it adds nothing to
 * BasePresenter beyond taking the injected model and view.
 */
package com.zenberix.paopao.mvp.presenter

import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.mvp.BasePresenter
import com.zenberix.paopao.mvp.contract.DiscountsSearchContract

import javax.inject.Inject

@FragmentScope
class DiscountsSearchPresenter @Inject
constructor(model: DiscountsSearchContract.Model, rootView: DiscountsSearchContract.View) :
        BasePresenter<DiscountsSearchContract.Model, DiscountsSearchContract.View>(model, rootView)
