/*
 * Receives callbacks from the WeChat SDK and acts on them. Both onCreate and onNewIntent pass the
 * current intent to the shared IWXAPI from WXHelper, which calls back onResp or onReq. A
 * successful sign-in hands its code to AppHelper.wxLogin with this activity. A failed sign-in, a
 * message-share result or any incoming request closes the screen.
 */
package com.zenberix.paopao.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message

import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.zenberix.commonsdk.utils.LogUtil
import com.zenberix.paopao.core.AppHelper
import com.zenberix.paopao.mvp.ui.utils.WXHelper

import java.lang.ref.WeakReference

import org.json.JSONException
import org.json.JSONObject

class WXEntryActivity : Activity(), IWXAPIEventHandler {
    private var api: IWXAPI? = null
    private var handler: MyHandler? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so that initData, which reads intent, handles the new one and
        // not the one that first started the activity.
        setIntent(intent)
        initData()
        // Unlike onCreate, a relaunch closes the screen right after the intent is dispatched.
        finish()
    }

    private fun initData() {
        api = WXHelper.instance.api
        api?.handleIntent(intent, this)
    }

    override fun onResp(resp: BaseResp) {
        when (resp.type) {
            ConstantsAPI.COMMAND_SENDAUTH -> {
                // A send-auth response type means the object is a SendAuth.Resp, so the cast
                // holds. A cancelled or denied sign-in carries an error and no code: the screen
                // just closes.
                if (resp.errCode != BaseResp.ErrCode.ERR_OK) return finish()
                val code = (resp as SendAuth.Resp).code
                LogUtil.i("wx_code", code)
                AppHelper.wxLogin(this, code)
            }
            // Share results close the screen whatever their errCode.
            ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX -> finish()
            else -> {
            }
        }
    }

    /**
     * Requests from WeChat are not acted on; the screen just closes.
     */
    override fun onReq(req: BaseReq) {
        finish()

    }


    private class MyHandler(wxEntryActivity: WXEntryActivity) : Handler() {
        /**
         * The weak reference lets the activity be collected while messages are still queued.
         */
        private val wxEntryActivityWeakReference: WeakReference<WXEntryActivity> = WeakReference(wxEntryActivity)

        override fun handleMessage(msg: Message) {
            // Only message 1 is handled. Its data must hold a JSON string under result, and a
            // malformed one is dropped by the catch.
            if (msg.what == 1) {
                val data = msg.data
                try {
                    val jsonObject = JSONObject(data.getString("result"))
                    val openid: String = jsonObject.getString("openid")
                    val access_token: String = jsonObject.getString("access_token")
                    val refresh_token: String = jsonObject.getString("refresh_token")
                    val scope: String = jsonObject.getString("scope")
                } catch (e: JSONException) {
                }

            }
        }
    }
}
