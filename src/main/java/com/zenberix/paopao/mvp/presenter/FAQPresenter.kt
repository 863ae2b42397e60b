/*
 * Presenter for the FAQ contract, one per activity scope; it only passes the injected model and
 * view to BasePresenter.
 */
package com.zenberix.paopao.mvp.presenter

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.zenberix.paopao.mvp.contract.FAQContract

import javax.inject.Inject

@ActivityScope
class FAQPresenter @Inject
constructor(model: FAQContract.Model, rootView: FAQContract.View) :
        BasePresenter<FAQContract.Model, FAQContract.View>(model, rootView)
