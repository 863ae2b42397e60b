/*
 * Handles a withdrawal request for the withdraw screen. It checks the entered amount, converts it
 * with AmountUtil.changeY2F and sends it through RetrofitNetWorkHelper, then reports the result
 * with a tips dialog and toasts.
 */
package com.zenberix.paopao.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.zenberix.commonsdk.entity.model.BaseBean
import com.zenberix.commonsdk.utils.AmountUtil
import com.zenberix.commonsdk.utils.StringUtils
import com.zenberix.commonsdk.utils.ToastUtil
import com.zenberix.paopao.mvp.contract.WithdrawContract
import com.zenberix.paopao.mvp.model.entity.WithdrawBean
import com.zenberix.paopao.mvp.model.entity.service.userApi
import com.zenberix.paopao.mvp.ui.dialog.CommonTipsDialog
import com.zenberix.paopao.mvp.ui.utils.http.RetrofitNetWorkHelper

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class WithdrawPresenter @Inject
constructor(model: WithdrawContract.Model, rootView: WithdrawContract.View) :
    BasePresenter<WithdrawContract.Model, WithdrawContract.View>(model, rootView) {

    // These dependencies are field-injected and lateinit, so reading one before Dagger fills it
    // throws.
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

    /**
     * 提现
     */
    fun withdraw(money: String) {
        // An empty amount ends the call with a long toast, before any conversion or network
        // request.
        if (StringUtils.isEmpty(money)) {
            ToastUtil.showLongToast("请先输入金额")
            return
        }
        // The amount string is converted by AmountUtil.changeY2F and narrowed with toInt() before
        // userApi.withdraw builds the call. The helper gets mRootView alongside the call and the
        // listener below.
        RetrofitNetWorkHelper.request(mRootView, userApi.withdraw(AmountUtil.changeY2F(money).toInt()),
            object : RetrofitNetWorkHelper.OnRetrofitNetWorkListener<BaseBean<WithdrawBean>> {
                override fun onSuccess(code: Int, message: String, mData: BaseBean<WithdrawBean>) {
                    // On success the view's context is asserted non-null to build the confirmation
                    // dialog, and then a short toast follows. The returned WithdrawBean is not
                    // read.
                    CommonTipsDialog(mRootView.bContext!!).show("提现申请已提交，请等待平台审核，审核完成会立即打款到账您的支付宝账户")
                    ToastUtil.showShortToast("提现成功")
                }

                // A failure only shows the helper's error text in a short toast.
                override fun onFailed(errorMsg: String) {
                    ToastUtil.showShortToast(errorMsg)
                }
            })
    }
}
