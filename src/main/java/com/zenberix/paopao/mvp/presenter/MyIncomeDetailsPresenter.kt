/*
 * Presenter for the MyIncomeDetails contract, one per activity scope; it adds nothing to
 * BasePresenter beyond taking the injected model and view.
 */
package com.zenberix.paopao.mvp.presenter

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.zenberix.paopao.mvp.contract.MyIncomeDetailsContract

import javax.inject.Inject

@ActivityScope
class MyIncomeDetailsPresenter @Inject
constructor(model: MyIncomeDetailsContract.Model, rootView: MyIncomeDetailsContract.View) :
        BasePresenter<MyIncomeDetailsContract.Model, MyIncomeDetailsContract.View>(model, rootView)
