/*
 * Presenter for the Guide contract, one per activity scope; it only passes the injected model and
 * view to BasePresenter.
 */
package com.zenberix.paopao.mvp.presenter

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.zenberix.paopao.mvp.contract.GuideContract

import javax.inject.Inject

@ActivityScope
class GuidePresenter @Inject
constructor(model: GuideContract.Model, rootView: GuideContract.View) :
        BasePresenter<GuideContract.Model, GuideContract.View>(model, rootView)
