/*
 * Runs the phone login. getVerificationCode requests a code for the number and tells the view when
 * the request succeeds, and login sends the number and code, plus a pending WeChat oauth id when
 * there is one. Both calls go through RetrofitNetWorkHelper with this view, and on failure they
 * only show the error text as a toast. On success, login stores the reply, opens the main screen,
 * posts LoginEvent and closes this screen, in that order.
 */
package com.zenberix.paopao.mvp.presenter

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.zenberix.commonsdk.entity.LoginBean
import com.zenberix.commonsdk.entity.evnet.LoginEvent
import com.zenberix.commonsdk.entity.model.BaseBean
import com.zenberix.commonsdk.utils.ToastUtil
import com.zenberix.commonsdk.utils.sp.UserPreHelper
import com.zenberix.paopao.mvp.contract.LoginContract
import com.zenberix.paopao.mvp.model.entity.VerificationCodeBean
import com.zenberix.paopao.mvp.model.entity.service.appApi
import com.zenberix.paopao.mvp.ui.activity.MainActivity
import com.zenberix.paopao.mvp.ui.utils.http.RetrofitNetWorkHelper

import javax.inject.Inject

import org.simple.eventbus.EventBus

@ActivityScope
class LoginPresenter @Inject
constructor(model: LoginContract.Model, rootView: LoginContract.View) :
        BasePresenter<LoginContract.Model, LoginContract.View>(model, rootView) {
    /**
     * 获取登录验证码 (scene 1: login)
     */
    fun getVerificationCode(phone: String) {
        RetrofitNetWorkHelper.request(mRootView, appApi.sms(phone, 1),
            object : RetrofitNetWorkHelper.OnRetrofitNetWorkListener<BaseBean<VerificationCodeBean>> {
                override fun onSuccess(code: Int, message: String, mData: BaseBean<VerificationCodeBean>) {
                    // The reply's payload is not read; the view only learns that the request
                    // succeeded.
                    mRootView.getVerificationCodeSuccess()
                }

                override fun onFailed(errorMsg: String) {
                    ToastUtil.showShortToast(errorMsg)
                }
            })
    }

    /**
     * 手机号登录; with an oauthId the WeChat record is bound to the phone.
     */
    fun login(phone: String, code: String, oauthId: String?) {
        // A null oauthId and an empty one both pick the two-argument call, so no binding is
        // attempted.
        val request = if (oauthId.isNullOrEmpty()) appApi.login(phone, code) else appApi.login(phone, code, oauthId)
        RetrofitNetWorkHelper.request(mRootView, request,
            object : RetrofitNetWorkHelper.OnRetrofitNetWorkListener<BaseBean<LoginBean>> {
                override fun onSuccess(code: Int, message: String, mData: BaseBean<LoginBean>) {
                    ToastUtil.showShortToast("登录成功")
                    // Saved before MainActivity starts and before LoginEvent is posted, so both
                    // already find the new login when they read the stored data.
                    UserPreHelper.setLogin(mData.data)
                    MainActivity.start(mRootView.bContext)
                    EventBus.getDefault().post(LoginEvent())
                    mRootView.killMyself()
                }

                override fun onFailed(errorMsg: String) {
                    ToastUtil.showShortToast(errorMsg)
                }
            })
    }
}
