/*
 * Shows a dialog from dialog_tb_authorize_layout whose confirm button counts down and then cancels
 * the dialog. onCreate must set the layout before starting the countdown, because each tick finds
 * tv_sure in it. The Rx subscription is kept in a field so onDetachedFromWindow can stop it.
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

class TBAuthorizeDialog(context: Context) : Dialog(context, R.style.CommonDialog) {

    companion object {
        private const val CANCELED_ON_TOUCH_OUTSIDE = true
    }
    private var disposable: Disposable? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_tb_authorize_layout)
        setCanceledOnTouchOutside(CANCELED_ON_TOUCH_OUTSIDE)
        initCountdown()
        initListener()
    }

    private fun initListener() {
        findViewById<TextView>(R.id.tv_sure).setOnClickListener {

        }
        findViewById<ImageView>(R.id.iv_cancel).setOnClickListener{ cancel() }
    }

    // Counts down 3..0 on the confirm button, then closes the dialog
    private fun initCountdown() {
        // Emits 0, 1, 2 and 3, the first at once and then one per second, so 3 - it gives the
        // labels 3S, 2S, 1S and 0S; completing after the fourth value calls cancel().
        disposable = Flowable.intervalRange(0, 4, 0, 1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                findViewById<TextView>(R.id.tv_sure).text = "确定（${3 - it}S）"
            }
            .doOnComplete { cancel() }
            .subscribe()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposable?.dispose()
    }
}
