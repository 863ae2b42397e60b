/*
 * Fragment-scoped presenter linking the DeliveryToSaveMoney contract's Model and View through
 * BasePresenter. Dagger injects both through the constructor and then fills in the error handler,
 * application, image loader and app manager fields. onDestroy only hands off to the base class's
 * teardown.
 */
package com.zenberix.paopao.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.zenberix.paopao.mvp.contract.DeliveryToSaveMoneyContract
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

@FragmentScope
class DeliveryToSaveMoneyPresenter @Inject constructor(model: DeliveryToSaveMoneyContract.Model, rootView: DeliveryToSaveMoneyContract.View) :
    BasePresenter<DeliveryToSaveMoneyContract.Model, DeliveryToSaveMoneyContract.View>(model, rootView) {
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
