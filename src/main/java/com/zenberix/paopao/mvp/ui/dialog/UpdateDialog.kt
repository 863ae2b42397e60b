/*
 * Shows a dialog from dialog_update_layout in the CommonDialog style; besides setting its content
 * view, it only lets a tap outside cancel it.
 */
package com.zenberix.paopao.mvp.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.zenberix.paopao.R

class UpdateDialog(context: Context) : Dialog(context, R.style.CommonDialog) {

    companion object {
        private const val CANCELED_ON_TOUCH_OUTSIDE = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_update_layout)
        setCanceledOnTouchOutside(CANCELED_ON_TOUCH_OUTSIDE)
    }
}
