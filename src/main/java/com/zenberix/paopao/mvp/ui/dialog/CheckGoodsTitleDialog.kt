/*
 * Inflates the goods title layout in the common dialog style and lets a touch outside cancel it;
 * it wires no listeners, so showing and closing are left to the caller.
 */
package com.zenberix.paopao.mvp.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle

import com.zenberix.paopao.R

class CheckGoodsTitleDialog(context: Context) : Dialog(context, R.style.CommonDialog) {

    companion object {
        private const val CANCELED_ON_TOUCH_OUTSIDE = true //点击外侧是否取消弹框
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_checked_goods_title)
        setCanceledOnTouchOutside(CANCELED_ON_TOUCH_OUTSIDE)
    }
}
