/*
 * Presenter for the Main contract, one per activity scope; it only passes the injected model and
 * view to BasePresenter.
 */
package com.zenberix.paopao.mvp.presenter

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.zenberix.paopao.mvp.contract.MainContract

import javax.inject.Inject

@ActivityScope
class MainPresenter @Inject
constructor(model: MainContract.Model, rootView: MainContract.View) :
        BasePresenter<MainContract.Model, MainContract.View>(model, rootView)
