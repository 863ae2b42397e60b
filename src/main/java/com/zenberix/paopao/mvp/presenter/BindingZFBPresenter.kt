/*
 * Activity-scoped presenter for binding an account. bindZFB fetches auth info from userApi through
 * RetrofitNetWorkHelper and, on success, passes its authinfo string to ZFBUtils.authV2, using the
 * view's context as the host Activity. completeCertification checks the name and account inputs
 * and shows a toast for a blank one. Network failures appear as a short toast of the error
 * message.
 */
package com.zenberix.paopao.mvp.presenter

import android.app.Activity
import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.zenberix.commonsdk.entity.model.BaseBean
import com.zenberix.commonsdk.utils.StringUtils
import com.zenberix.commonsdk.utils.ToastUtil
import com.zenberix.paopao.mvp.contract.BindingZFBContract
import com.zenberix.paopao.mvp.model.entity.AuthInfoBean
import com.zenberix.paopao.mvp.model.entity.service.userApi
import com.zenberix.paopao.mvp.ui.utils.http.RetrofitNetWorkHelper
import com.zenberix.paopao.mvp.ui.utils.zfb.ZFBUtils
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class BindingZFBPresenter
@Inject
constructor(model: BindingZFBContract.Model, rootView: BindingZFBContract.View) :
    BasePresenter<BindingZFBContract.Model, BindingZFBContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    // The name is checked first, and a blank name returns right after its toast, so the account is
    // only checked when a name was entered.
    fun completeCertification(fullname: String, account: String) {
        if (StringUtils.isEmpty(fullname)){
            ToastUtil.showShortToast("请输入真实姓名")
            return
        }
        if (StringUtils.isEmpty(account)){
            ToastUtil.showShortToast("请输入支付宝账号")
        }

    }

    fun bindZFB() {
        // The request is tied to mRootView, and the result arrives only through the listener
        // below, either onSuccess or onFailed.
        RetrofitNetWorkHelper.request(mRootView, userApi.getAlipayAuthInfo(), object : RetrofitNetWorkHelper.OnRetrofitNetWorkListener<BaseBean<AuthInfoBean>> {
            override fun onSuccess(code: Int, message: String, mData: BaseBean<AuthInfoBean>) {
                // A null data payload skips authorization with no message. bContext must be an
                // Activity, or the cast throws ClassCastException.
                mData.data?.let {
                    ZFBUtils.instance.authV2(mRootView.bContext as Activity, it.authinfo)
                }

            }

            override fun onFailed(errorMsg: String) {
                ToastUtil.showShortToast(errorMsg)
            }

        })

    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
