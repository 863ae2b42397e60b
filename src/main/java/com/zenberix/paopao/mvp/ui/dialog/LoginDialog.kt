/*
 * Shows the login layout in the common dialog style. Only iv_cancel is wired, to cancel(), and a
 * touch outside also cancels; any other controls in the layout get no listeners here.
 */
package com.zenberix.paopao.mvp.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.ImageView

import com.zenberix.paopao.R

class LoginDialog(context: Context) : Dialog(context, R.style.CommonDialog) {

    companion object {
        private const val CANCELED_ON_TOUCH_OUTSIDE = true //点击外侧是否取消弹框
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_login_layout)
        setCanceledOnTouchOutside(CANCELED_ON_TOUCH_OUTSIDE)

        initListener()
    }

    private fun initListener() {
        findViewById<ImageView>(R.id.iv_cancel)
                .setOnClickListener {
                    cancel()
                }
    }
}
