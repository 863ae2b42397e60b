/*
 * Presents a bottom sheet with two share targets and a cancel button, filling the screen width.
 * The share buttons pass WXHelper a scene constant and the share fields of
 * AppPreHelper.getSetting(). show() reshapes the window each time the dialog appears.
 */
package com.zenberix.paopao.mvp.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView

import com.zenberix.commonsdk.utils.sp.AppPreHelper
import com.zenberix.paopao.R
import com.zenberix.paopao.mvp.ui.utils.WXHelper

class ShareDialog(context: Context) : Dialog(context, R.style.BottomDialog) {

    companion object {
        private const val CANCELED_ON_TOUCH_OUTSIDE = true //点击外侧是否取消弹框
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_share)
        setCanceledOnTouchOutside(CANCELED_ON_TOUCH_OUTSIDE)
        initListener()
    }

    private fun initListener() {
        findViewById<TextView>(R.id.tv_cancel)
                .setOnClickListener {
                    cancel()
                }

        findViewById<TextView>(R.id.tv_friend_circle)
                .setOnClickListener {
                    // Moments for tv_friend_circle, a chat for tv_wx. The title, download_url and
                    // keyword are read from AppPreHelper.setting on every click, and the dialog
                    // stays open afterwards.
                    WXHelper.instance.shareWeb(WXHelper.WX_SCENE_TIME_LINE, AppPreHelper.getSetting().share.title, AppPreHelper.getSetting().share.download_url, AppPreHelper.getSetting().share.keyword)
                }


        findViewById<TextView>(R.id.tv_wx)
                .setOnClickListener {
                    WXHelper.instance.shareWeb(WXHelper.WX_SCENE_SESSION, AppPreHelper.getSetting().share.title, AppPreHelper.getSetting().share.download_url, AppPreHelper.getSetting().share.keyword)
                }
    }

    /**
     * The window settings are applied after super.show(), on every call; the null check skips them
     * if the dialog has no window.
     */
    override fun show() {
        super.show()
        val window = window
        if (window != null) {
            //设置窗体宽度为全屏
            val attributes = window.attributes
            // A MATCH_PARENT width with BOTTOM gravity pins the sheet along the bottom edge.
            // Assigning the attributes back through window.attributes tells the window about the
            // changed width.
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            window.setGravity(Gravity.BOTTOM)
            window.attributes = attributes
            //设置窗口弹出动画
            window.setWindowAnimations(R.style.BottomDialog)
        }

    }
}
