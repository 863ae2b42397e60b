/*
 * Presenter for the GoodsDetails contract, one per activity scope; it adds nothing to
 * BasePresenter beyond taking the injected model and view.
 */
package com.zenberix.paopao.mvp.presenter

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.zenberix.paopao.mvp.contract.GoodsDetailsContract

import javax.inject.Inject

@ActivityScope
class GoodsDetailsPresenter @Inject
constructor(model: GoodsDetailsContract.Model, rootView: GoodsDetailsContract.View) :
        BasePresenter<GoodsDetailsContract.Model, GoodsDetailsContract.View>(model, rootView)
