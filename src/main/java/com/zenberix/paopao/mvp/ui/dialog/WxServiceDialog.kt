/*
 * Shows a dialog with a contact WeChat ID and its QR code image, both read from the settings
 * object that AppPreHelper.getSetting() returns. After the layout is set in onCreate, the ID text
 * is built and GlideUtils loads the image.
 */
package com.zenberix.paopao.mvp.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.zenberix.commonsdk.utils.image.GlideUtils
import com.zenberix.commonsdk.utils.sp.AppPreHelper
import com.zenberix.paopao.R

class WxServiceDialog(context: Context) : Dialog(context, R.style.CommonDialog) {

    companion object {
        private const val CANCELED_ON_TOUCH_OUTSIDE = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_wx_service)
        setCanceledOnTouchOutside(CANCELED_ON_TOUCH_OUTSIDE)
        findViewById<TextView>(R.id.tv_wx_number).text = "客服微信号：${AppPreHelper.getSetting().contactWechat}"
        GlideUtils.loadImage(context, AppPreHelper.getSetting().contactWechatImg, findViewById<ImageView>(R.id.iv_qr_code))
    }
}
