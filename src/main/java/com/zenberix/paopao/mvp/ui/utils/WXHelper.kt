/*
 * Wraps the WeChat Open SDK to log in with WeChat and to share web pages. init must run first to
 * create the IWXAPI client. login and shareWeb then build SDK request objects and pass them to
 * sendReq, which hands them to WeChat. One shared object is reached through the lazily created
 * instance.
 */
package com.zenberix.paopao.mvp.ui.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory

import com.blankj.utilcode.util.ImageUtils
import com.jess.arms.utils.ArmsUtils
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zenberix.commonsdk.core.AppLifecyclesImpl
import com.zenberix.commonsdk.utils.ToastUtil
import com.zenberix.paopao.R

class WXHelper {

    /**
     * Reading this before init throws UninitializedPropertyAccessException, and login and shareWeb
     * both read it.
     */
    lateinit var api: IWXAPI

    fun init(context: Context, appid: String) {
        // The false argument turns off the SDK's signature check.
        api = WXAPIFactory.createWXAPI(context, appid, false)
    }

    /**
     * 登录
     */
    fun login() {
        if (!api.isWXAppInstalled) {
            ToastUtil.showShortToast("请先安装微信")
            return
        }
        // sendReq only hands the request over, and the authorization result is not returned by
        // this method.
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo,snsapi_friend,snsapi_message,snsapi_contact"
        // OAuth-style state value that WeChat returns with the authorization response.
        req.state = "wechat_sdk_state"
        api.sendReq(req)
    }

    /**
     * 分享网页
     */
    fun shareWeb(type: Int, title: String, url: String, desc: String, bt: Bitmap? = null) {
        val webpageObject = WXWebpageObject()
        webpageObject.webpageUrl = url
        val message = WXMediaMessage(webpageObject)
        message.title = title
        message.description = desc
        // 创建一个Req
        val req = SendMessageToWX.Req()
        req.transaction = buildTransaction("webpage")
        req.message = message
        // Expected to be WX_SCENE_SESSION or WX_SCENE_TIME_LINE.
        req.scene = type
        // 使用应用图标作为缩略图
        val bmp = BitmapFactory.decodeResource(
            ArmsUtils.getResources(AppLifecyclesImpl.mContext),
            R.drawable.ic_launcher
        )
        // The icon is scaled to exactly 150 by 150 pixels whatever its aspect ratio, with
        // filtering on.
        val thumbBmp = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true)
        bmp.recycle()
        // The thumbnail is added after the message is attached to req, which still works because
        // req holds the same message object.
        message.thumbData = ImageUtils.bitmap2Bytes(thumbBmp)
        // 发送请求
        api.sendReq(req)
    }

    /**
     * 构造唯一请求标识
     */
    private fun buildTransaction(type: String?): String {
        // Adds the current time in milliseconds to the type, so "webpage" with a time of 123456
        // gives "webpage123456".
        return if (type == null) System.currentTimeMillis().toString() else type + System.currentTimeMillis()
    }

    companion object {
        /**
         * Side length in pixels of the shared thumbnail.
         */
        const val THUMB_SIZE = 150
        const val WX_SCENE_SESSION = 0
        const val WX_SCENE_TIME_LINE = 1

        /**
         * 线程安全的懒加载单例
         */
        val instance: WXHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { WXHelper() }
    }
}
