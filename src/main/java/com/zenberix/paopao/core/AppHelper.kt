/*
 * Holds app-wide helpers that fetch remote settings, gate an action behind a login check, and
 * exchange a WeChat code for a login. Results are stored through AppPreHelper and UserPreHelper.
 * isLogin and wxLogin both read login state back from UserPreHelper, so wxLogin has to save the
 * login bean before it checks the token.
 */
package com.zenberix.paopao.core

import android.app.Activity
import com.zenberix.commonsdk.base.IView
import com.zenberix.commonsdk.core.AppLifecyclesImpl
import com.zenberix.commonsdk.entity.LoginBean
import com.zenberix.commonsdk.entity.SettingBean
import com.zenberix.commonsdk.entity.evnet.LoginEvent
import com.zenberix.commonsdk.entity.model.BaseBean
import com.zenberix.commonsdk.utils.StringUtils
import com.zenberix.commonsdk.utils.ToastUtil
import com.zenberix.commonsdk.utils.sp.AppPreHelper
import com.zenberix.commonsdk.utils.sp.UserPreHelper
import com.zenberix.paopao.mvp.model.entity.service.appApi
import com.zenberix.paopao.mvp.ui.activity.LoginActivity
import com.zenberix.paopao.mvp.ui.activity.MainActivity
import com.zenberix.paopao.mvp.ui.activity.OauthActivity
import com.zenberix.paopao.mvp.ui.utils.PhoneNumberAuthUtils
import com.zenberix.paopao.mvp.ui.utils.http.RetrofitNetWorkHelper
import org.simple.eventbus.EventBus

object AppHelper {
    /**
     * 获取app配置
     */
    fun getSetting(iView: IView, onSettingListener: OnSettingListener? = null) {
        // Settings are stored only when the response carries non-null data; if data is null,
        // nothing is written.
        RetrofitNetWorkHelper.request(iView, appApi.getSetting(), object : RetrofitNetWorkHelper.OnRetrofitNetWorkListener<BaseBean<SettingBean>> {
            override fun onSuccess(code: Int, message: String, mData: BaseBean<SettingBean>) {
                mData.data?.let { AppPreHelper.setSetting(it) }
            }

            // The listener is notified from onFinally rather than onSuccess, so a call to onNext
            // does not mean the settings were saved.
            override fun onFinally() {
                if (onSettingListener != null) {
                    onSettingListener.onNext()
                }
            }

            override fun onFailed(errorMsg: String) {
            }
        })
    }

    /**
     * Runs logined only when the user is already logged in. Otherwise it opens a login screen and
     * drops the callback, so the caller has to repeat the action after login.
     */
    fun isLogin(logined: () -> Unit) {
        if (!UserPreHelper.isLogin()) {
            if (PhoneNumberAuthUtils.instance.isCanAuth()) {
                PhoneNumberAuthUtils.instance.getLogin()
            } else {
                // Falls back to OauthActivity when phone-number auth is not possible, and starts
                // it with the context held by AppLifecyclesImpl rather than a caller's activity.
                OauthActivity.start(AppLifecyclesImpl.mContext)
            }
        } else {
            logined()
        }
    }

    /**
     * 微信登录
     */
    fun wxLogin(context: Activity, code: String) {
        RetrofitNetWorkHelper.request(appApi.wxLogin(code),
                object : RetrofitNetWorkHelper.OnRetrofitNetWorkListener<BaseBean<LoginBean>> {
                    override fun onSuccess(code: Int, message: String, mData: BaseBean<LoginBean>) {
                        ToastUtil.showShortToast("登录成功")
                        UserPreHelper.setLogin(mData.data)
                        // The token is read back after setLogin. An empty token sends the user to
                        // LoginActivity with the stored oauth_id instead of opening MainActivity
                        // and posting LoginEvent.
                        if (StringUtils.isEmpty(UserPreHelper.getToken())) {
                            LoginActivity.start(context, UserPreHelper.getLogin()?.oauth_id)
                        } else {
                            MainActivity.start(context)
                            EventBus.getDefault().post(LoginEvent())
                        }
                        // The calling activity is finished on every outcome, both success and
                        // failure.
                        context.finish()
                    }

                    override fun onFailed(errorMsg: String) {
                        ToastUtil.showShortToast(errorMsg)
                        context.finish()
                    }
                })
    }


    interface OnSettingListener {
        fun onNext()
    }
}
