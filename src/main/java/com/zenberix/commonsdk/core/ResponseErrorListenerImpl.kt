/*
 * The toast text is chosen by exception type in order: a missing host, a timeout, an HTTP status
 * and a JSON parse failure each get a fixed text, and anything else shows its own message.
 */
package com.zenberix.commonsdk.core

import android.content.Context
import com.google.gson.JsonParseException
import com.zenberix.commonsdk.utils.LogUtil
import com.zenberix.commonsdk.utils.ToastUtil
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener
import retrofit2.HttpException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Logs an error from a stream and tells the user in a toast what went wrong.
 */
class ResponseErrorListenerImpl : ResponseErrorListener {
    override fun handleResponseError(context: Context?, t: Throwable) {
        LogUtil.e("ResponseError", t.message)
        // For example, an HTTP 404 shows the server-error text followed by 404, and an unmatched
        // error with a null message shows the unknown-error text.
        val msg = when (t) {
            is UnknownHostException -> "网络不可用"
            is SocketTimeoutException -> "请求网络超时"
            is HttpException -> "服务器错误：" + t.code()
            is JsonParseException -> "数据解析错误"
            else -> t.message ?: "未知错误"
        }
        ToastUtil.showShortToast(msg)
    }
}
