/*
 * Holds the Alipay SDK calls behind one lazily created instance. authV2 and payV2 each run a
 * blocking SDK call on a new thread and post the raw result map to mHandler. The handler parses
 * that map into an AuthResult or a PayResult. An auth result with status "9000" and code "200"
 * sends its auth code to the backend through bindAlipay. On success, bindAlipay marks the cached
 * user as bound and posts BindUpdateEvent(0). auth instead uses OpenAuthTask and reports straight
 * to the caller's callback.
 */
package com.zenberix.paopao.mvp.ui.utils.zfb

import android.app.Activity
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import com.alipay.sdk.app.AuthTask
import com.alipay.sdk.app.OpenAuthTask
import com.alipay.sdk.app.PayTask
import com.zenberix.commonsdk.entity.model.BaseBean
import com.zenberix.commonsdk.utils.ToastUtil
import com.zenberix.commonsdk.utils.sp.UserPreHelper
import com.zenberix.paopao.mvp.model.entity.ResultBean
import com.zenberix.paopao.mvp.model.entity.service.userApi
import com.zenberix.paopao.mvp.model.event.BindUpdateEvent
import com.zenberix.paopao.mvp.ui.utils.http.RetrofitNetWorkHelper
import org.simple.eventbus.EventBus
import java.util.HashMap

class ZFBUtils {

    companion object {
        /**
         * The instance is created once, under a lock. mHandler is built in the constructor, and
         * Handler() binds to the Looper of the constructing thread, so the first read of instance
         * must happen on a thread that has a Looper.
         */
        val instance: ZFBUtils by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ZFBUtils() }
        /**
         * These flags are the Message.what values that tell the handler which SDK result a message
         * carries.
         */
        private const val SDK_PAY_FLAG = 1
        private const val SDK_AUTH_FLAG = 2
    }

    private val mHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    // obj is the map returned by payV2; the cast is unchecked.
                    @Suppress("UNCHECKED_CAST") val result = PayResult(msg.obj as Map<String?, String?>)

                    val resultInfo: String = result.result// 同步返回需要验证的信息

                    val resultStatus: String = result.resultStatus
                    if (TextUtils.equals(resultStatus, "9000")) {
                    }
                }
                SDK_AUTH_FLAG -> {
                    @Suppress("UNCHECKED_CAST") val result = AuthResult(msg.obj as Map<String?, String?>, true)
                    val resultStatus: String = result.resultStatus

                    // Both values must match. Status "9000" with any code other than "200" still
                    // shows the failure toast.
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(result.resultCode,
                                    "200")) {
                        val authCode: String = result.authCode

                        // This runs on the handler's thread and starts an asynchronous request, so
                        // it returns at once.
                        bindAlipay(authCode)

                    } else {

                        ToastUtil.showShortToast("授权失败")

                    }
                }
                else -> {
                }
            }
        }
    }




    fun authV2(activity: Activity,authInfo: String) {

        // authV2 blocks, so it runs off the caller's thread. Each call starts a fresh thread.
        val authRunnable = Runnable { // 构造AuthTask 对象
            val authTask = AuthTask(activity)
            // 调用授权接口，获取授权结果
            val result = authTask.authV2(authInfo, true)
            val msg = Message()
            msg.what = SDK_AUTH_FLAG
            msg.obj = result
            mHandler.sendMessage(msg)
        }

        val authThread = Thread(authRunnable)
        authThread.start()
    }

    fun payV2(activity: Activity,orderInfo: String) {



        // This follows the same pattern as authV2: a blocking payV2 call on a new thread, with the
        // result posted to mHandler.
        val payRunnable = Runnable { // 构造PayTask 对象
            val alipay = PayTask(activity)
            // 调用支付接口，获取支付结果
            val result = alipay.payV2(orderInfo, true)
            val msg = Message()
            msg.what = SDK_PAY_FLAG
            msg.obj = result
            mHandler.sendMessage(msg)
        }

        val payThread = Thread(payRunnable)
        payThread.start()
    }

    /**
     * 绑定支付宝到后台
     */
    fun bindAlipay(auth_token: String) {
        // This uses the overload without an IView, so the request is not tied to any screen
        // lifecycle.
        RetrofitNetWorkHelper.request(userApi.bindAlipay(auth_token), object : RetrofitNetWorkHelper.OnRetrofitNetWorkListener<BaseBean<ResultBean>> {

            override fun onSuccess(code: Int, message: String, mData: BaseBean<ResultBean>) {

                // onSuccess only arrives for code 1. If data is null, nothing happens: no toast,
                // no flag and no event.
                mData.data?.let {

                    ToastUtil.showShortToast("绑定支付宝成功")

                    UserPreHelper.getUser().alipayBinding = true

                    EventBus.getDefault().post(BindUpdateEvent(0))
                }

            }


            override fun onFailed(errorMsg: String) {
                ToastUtil.showShortToast(errorMsg)
            }
        })
    }


    /**
     * url is passed under the key "url". The result goes straight to callBack, not through
     * mHandler.
     */
    fun auth(activity: Activity, url: String, callBack:  OpenAuthTask.Callback) {

        val args = HashMap<String, String>()
        args["url"] = url

        OpenAuthTask(activity).execute(
                "fanlipaopao", OpenAuthTask.BizType.AccountAuth,
                args, callBack, true
        )
    }






}
