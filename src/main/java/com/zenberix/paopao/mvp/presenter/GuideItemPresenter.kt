/*
 * Presenter for the GuideItem contract, one per fragment scope; it only passes the injected model
 * and view to BasePresenter.
 */
package com.zenberix.paopao.mvp.presenter

import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.mvp.BasePresenter
import com.zenberix.paopao.mvp.contract.GuideItemContract

import javax.inject.Inject

@FragmentScope
class GuideItemPresenter @Inject
constructor(model: GuideItemContract.Model, rootView: GuideItemContract.View) :
        BasePresenter<GuideItemContract.Model, GuideItemContract.View>(model, rootView)
