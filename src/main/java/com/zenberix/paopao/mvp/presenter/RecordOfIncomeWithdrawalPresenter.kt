/*
 * Presenter for the income and withdrawal record screen. Dagger builds it through the injected
 * constructor, which hands the contract's model and view to BasePresenter, and then fills the four
 * lateinit fields. It adds no behavior of its own beyond the base class.
 */
package com.zenberix.paopao.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.zenberix.paopao.mvp.contract.RecordOfIncomeWithdrawalContract

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class RecordOfIncomeWithdrawalPresenter @Inject
constructor(model: RecordOfIncomeWithdrawalContract.Model, rootView: RecordOfIncomeWithdrawalContract.View) :
        BasePresenter<RecordOfIncomeWithdrawalContract.Model, RecordOfIncomeWithdrawalContract.View>(model, rootView) {
    // Dagger sets this by member injection after the constructor runs, so reading it during
    // construction would throw UninitializedPropertyAccessException.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
