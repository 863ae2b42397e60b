/*
 * Presenter for the Oauth contract, one per activity scope; it only passes the injected model and
 * view to BasePresenter.
 */
package com.zenberix.paopao.mvp.presenter

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.zenberix.paopao.mvp.contract.OauthContract

import javax.inject.Inject

@ActivityScope
class OauthPresenter @Inject
constructor(model: OauthContract.Model, rootView: OauthContract.View) :
        BasePresenter<OauthContract.Model, OauthContract.View>(model, rootView)
