/*
 * Shows the loading layout in the LoadingDialog style with no close controls. A touch outside
 * leaves it open, so the caller must dismiss it when loading ends.
 */
package com.zenberix.paopao.mvp.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle

import com.zenberix.paopao.R

class LoadingDialog(context: Context) : Dialog(context, R.style.LoadingDialog) {

    companion object {
        private const val CANCELED_ON_TOUCH_OUTSIDE = false //点击外侧是否取消弹框
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_load_layout)
        setCanceledOnTouchOutside(CANCELED_ON_TOUCH_OUTSIDE)
    }


}
