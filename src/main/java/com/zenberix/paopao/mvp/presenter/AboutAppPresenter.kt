/*
 * Activity-scoped presenter for the about screen that links its contract's Model and View through
 * BasePresenter. Dagger fills in the error handler, application, image loader and app manager
 * after construction. Teardown only hands off to the base class.
 */
package com.zenberix.paopao.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.zenberix.paopao.mvp.contract.AboutAppContract
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class AboutAppPresenter
@Inject
constructor(model: AboutAppContract.Model, rootView: AboutAppContract.View) :
    BasePresenter<AboutAppContract.Model, AboutAppContract.View>(model, rootView) {
    // Member injection fills these fields after the constructor runs, so reading any lateinit
    // field before then throws UninitializedPropertyAccessException.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    override fun onDestroy() {
        super.onDestroy()
    }

}
