/*
 * Shows an account layout that closes itself after a three-second countdown drawn on its tv_sure
 * label, or earlier when iv_cancel is tapped. onCreate sets the view and starts the timer, and
 * ticks update the label on the main thread. Detaching the window disposes the subscription, so no
 * tick touches the views afterwards.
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

class AccountDialog(context: Context) : Dialog(context, R.style.CommonDialog) {

    /**
     * Holds the countdown subscription from initCountdown so onDetachedFromWindow can stop it.
     */
    private var disposable: Disposable? = null

    companion object {
        private const val CANCELED_ON_TOUCH_OUTSIDE = false //点击外侧是否取消弹框
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_account_layout)
        setCanceledOnTouchOutside(CANCELED_ON_TOUCH_OUTSIDE)
        initCountdown()

        initListener()
    }

    private fun initListener() {
        findViewById<TextView>(R.id.tv_sure).setOnClickListener { }
        findViewById<ImageView>(R.id.iv_cancel).setOnClickListener {
            cancel()
        }
    }

    private fun initCountdown() {
        // Emits 0, 1, 2 and 3, the first at once and then one per second, so 3 - it gives labels
        // of 3S, 2S, 1S and 0S. The completion right after the 0S tick cancels the dialog.
        disposable = Flowable.intervalRange(0, 4, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    findViewById<TextView>(R.id.tv_sure).text = "确定（${3 - it}S）"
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
}
