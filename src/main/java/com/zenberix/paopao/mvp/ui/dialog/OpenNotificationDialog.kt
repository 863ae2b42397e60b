/*
 * Shows a notification prompt with two exits. iv_cancel just cancels, while tv_btn first passes
 * the dialog's context to NotificationsUtils.toSetting and then cancels. A touch outside also
 * cancels.
 */
package com.zenberix.paopao.mvp.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import com.zenberix.commonsdk.utils.NotificationsUtils
import com.zenberix.paopao.R

class OpenNotificationDialog(context: Context) : Dialog(context, R.style.CommonDialog) {

    companion object {
        private const val CANCELED_ON_TOUCH_OUTSIDE = true //点击外侧是否取消弹框
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_open_notifacation_layout)
        setCanceledOnTouchOutside(CANCELED_ON_TOUCH_OUTSIDE)

        initListener()
    }

    /**
     * Listeners are set once from onCreate, so each click path stays fixed for the dialog's
     * lifetime.
     */
    private fun initListener() {
        findViewById<ImageView>(R.id.iv_cancel)
                .setOnClickListener {
                    cancel()
                }

        findViewById<TextView>(R.id.tv_btn)
                .setOnClickListener {
                    NotificationsUtils.toSetting(context)
                    cancel()
                }
    }
}
