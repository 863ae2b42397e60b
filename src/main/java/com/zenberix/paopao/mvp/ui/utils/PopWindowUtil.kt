/*
 * Builds popup windows that let the user pick a platform from a list of PlatformScreenBean items.
 * Both functions inflate the same pop_platform_screen layout and fill its RecyclerView, rc,
 * through a PlatformScreenAdapter. Item clicks go to the caller's listener, and window dismissal
 * goes to the caller's onDismissListener. createPlatformPop uses the CustomPopWindow builder and
 * leaves the window open after a click. createDarkPlatformPop uses BackgroundDarkPopupWindow,
 * draws divider lines and closes itself on each selection. Neither function shows the window, so
 * the caller has to display the returned object.
 */
package com.zenberix.paopao.mvp.ui.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import bakerj.backgrounddarkpopupwindow.BackgroundDarkPopupWindow

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.zhouwei.library.CustomPopWindow
import com.zenberix.commonsdk.utils.RecyclerViewLineUtil
import com.zenberix.paopao.R
import com.zenberix.paopao.mvp.model.entity.PlatformScreenBean
import com.zenberix.paopao.mvp.ui.adapter.PlatformScreenAdapter

import kotlinx.android.synthetic.main.pop_platform_screen.view.*

object PopWindowUtil {
    /**
     * 平台选择弹窗
     */
    fun createPlatformPop(
        context: Context?,
        platformScreenBeans: ArrayList<PlatformScreenBean>,
        listener: BaseQuickAdapter.OnItemClickListener,
        onDismissListener: PopupWindow.OnDismissListener
    ): CustomPopWindow {
        // With a null parent the root's own layout params are dropped, so the window size set
        // below decides the width and height.
        val view = LayoutInflater.from(context).inflate(R.layout.pop_platform_screen, null)
        val adapter = PlatformScreenAdapter()
        // Clicks here are passed straight to the caller and nothing dismisses the window, so the
        // caller must close it if a selection should end the popup.
        adapter.onItemClickListener = listener
        adapter.setNewData(platformScreenBeans)
        view.rc.adapter = adapter

        // Focusable plus outside-touchable lets a tap outside or the back key close the window,
        // which then calls onDismissListener.
        val window = CustomPopWindow.PopupWindowBuilder(context)
            .setView(view)
            .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .setFocusable(true)
            .setOutsideTouchable(true)
            .setOnDissmissListener(object : PopupWindow.OnDismissListener {
                // Wraps the caller's listener so that every kind of dismissal reaches it.
                override fun onDismiss() {
                    onDismissListener.onDismiss()
                }
            })
            .create()
        // The window is built but not shown yet.
        return window
    }


    /**
     * 平台选择弹窗
     */
    fun createDarkPlatformPop(
        context: Context?,
        platformScreenBeans: ArrayList<PlatformScreenBean>,
        listener: BaseQuickAdapter.OnItemClickListener,
        onDismissListener: PopupWindow.OnDismissListener
    ): BackgroundDarkPopupWindow {
        val view = LayoutInflater.from(context).inflate(R.layout.pop_platform_screen, null)
        // Full width and content height, the same size the builder variant uses.
        val window = BackgroundDarkPopupWindow(
            view,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // This forwarding also runs when the item click handler below calls dismiss.
        window.setOnDismissListener(object : PopupWindow.OnDismissListener {
            override fun onDismiss() {
                onDismissListener.onDismiss()
            }
        })
        val adapter = PlatformScreenAdapter()
        adapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            // This adapter parameter hides the local adapter, and i is the clicked item's
            // position; all three are passed on unchanged.
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, i: Int) {
                listener.onItemClick(adapter, view, i)
                // Dismiss after forwarding the click, so every selection closes the window and
                // also fires onDismissListener.
                window.dismiss()
            }
        })
        adapter.setNewData(platformScreenBeans)
        // Divider lines are drawn only in this dark variant.
        RecyclerViewLineUtil.drawLine(context, view.rc, R.drawable.line_c_gray_f7f7f7)
        view.rc.adapter = adapter

        // As with createPlatformPop, the caller has to show the window.
        return window
    }
}
