/*
 * Shows a title and body supplied through show(title, content). Either tv_sure or iv_cancel closes
 * it, and a touch outside does not.
 */
package com.zenberix.paopao.mvp.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import com.zenberix.paopao.R

import io.reactivex.disposables.Disposable

class HelpDialog(context: Context) : Dialog(context, R.style.CommonDialog) {

    private var disposable: Disposable? = null

    companion object {
        private const val CANCELED_ON_TOUCH_OUTSIDE = false //点击外侧是否取消弹框
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_help_layout)
        setCanceledOnTouchOutside(CANCELED_ON_TOUCH_OUTSIDE)


        initListener()
    }

    /**
     * Both buttons call cancel, so any cancel listener the caller sets runs for either one.
     */
    private fun initListener() {
        findViewById<TextView>(R.id.tv_sure)
                .setOnClickListener {
                    cancel()
                }

        findViewById<ImageView>(R.id.iv_cancel)
                .setOnClickListener {
                    cancel()
                }
    }

    fun show(title: String, content: String) {
        // The layout is set in onCreate, which the first show() triggers, so the texts can only be
        // filled in after this call.
        show()
        findViewById<TextView>(R.id.tv_title)
                .text = title

        findViewById<TextView>(R.id.tv_content)
                .text = content

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposable?.dispose()
    }
}
