/*
 * Presenter for the rich text screen. It joins the contract's model and view through BasePresenter
 * and receives four framework services by field injection, with no logic of its own.
 */
package com.zenberix.paopao.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.zenberix.paopao.mvp.contract.RichTextContract

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

/**
 * ActivityScope makes Dagger reuse a single instance within the activity component that provides
 * it.
 */
@ActivityScope
class RichTextPresenter @Inject
constructor(model: RichTextContract.Model, rootView: RichTextContract.View) :
        BasePresenter<RichTextContract.Model, RichTextContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mApplication: Application

    // Only delegates to the base class teardown.
    override fun onDestroy() {
        super.onDestroy()
    }
}
