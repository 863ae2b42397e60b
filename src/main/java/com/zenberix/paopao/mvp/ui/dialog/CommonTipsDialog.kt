/*
 * Shows a tip text with a confirm label and a close icon, and can close itself after a
 * three-second countdown. show(...) must display the dialog first, because the views exist only
 * after onCreate has set the layout. It then fills in the text, wires the confirm click to dismiss
 * the dialog and notify the listener, and picks the label. The countdown subscription is kept so
 * it can be disposed when the window detaches.
 */
package com.zenberix.paopao.mvp.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import com.zenberix.paopao.R

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

class CommonTipsDialog(context: Context) : Dialog(context, R.style.CommonDialog) {

    companion object {
        private const val CANCELED_ON_TOUCH_OUTSIDE = true //点击外侧是否取消弹框
    }

    private var disposable: Disposable? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_permission_tips_layout)
        setCanceledOnTouchOutside(CANCELED_ON_TOUCH_OUTSIDE)

        initListener()
    }

    fun show(content: String, isOpenCountdown: Boolean = false, sureStr: String? = null, onCommonTipsDialogListener: OnCommonTipsDialogListener? = null) {
        // onCreate runs inside the first show(), so the views looked up below exist only after
        // this call.
        show()
        findViewById<TextView>(R.id.tv_tips)
                .text = content

        findViewById<TextView>(R.id.tv_sure)
                .setOnClickListener {
                    // This uses dismiss rather than cancel, so a cancel listener does not fire on
                    // confirm. The close icon and the timeout use cancel and never call sure().
                    dismiss()
                    onCommonTipsDialogListener?.sure()
                }

        if (isOpenCountdown) {
            // This label is a placeholder. The first tick comes with no initial delay and rewrites
            // it, for example as OK（3S） when sureStr is "OK".
            findViewById<TextView>(R.id.tv_sure).text = "确定（3S）"
            initCountdown(sureStr ?: "确定")
        } else {
            findViewById<TextView>(R.id.tv_sure).text = "确定"
        }

        // sureStr replaces both default labels; the countdown's ticks keep it before the seconds.
        if (sureStr != null) {
            findViewById<TextView>(R.id.tv_sure).text = sureStr
        }
    }

    private fun initListener() {
        findViewById<ImageView>(R.id.iv_cancel).setOnClickListener {
            cancel()
        }
    }

    private fun initCountdown(sureStr: String) {
        disposable = Flowable.intervalRange(0, 4, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    findViewById<TextView>(R.id.tv_sure).text = "$sureStr（${3 - it}S）"
                }
                .doOnComplete {
                    cancel()
                }
                .subscribe()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposable?.dispose()
    }

    interface OnCommonTipsDialogListener {
        fun sure()
    }
}
