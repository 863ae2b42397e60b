/*
 * Shows the FAQ page in a WebView. initData finds the view, enables JavaScript and DOM storage,
 * and loads a fixed page address. The activity keeps no state of its own. The presenter comes from
 * the Dagger component, and start opens the screen from elsewhere.
 */
package com.zenberix.paopao.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView

import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.zenberix.commonsdk.base.BaseActivity
import com.zenberix.paopao.R
import com.zenberix.paopao.di.component.DaggerFAQComponent
import com.zenberix.paopao.di.module.FAQModule
import com.zenberix.paopao.mvp.contract.FAQContract
import com.zenberix.paopao.mvp.presenter.FAQPresenter

/**
 * FAQ页面
 */
class FAQActivity : BaseActivity<FAQPresenter>(), FAQContract.View {

    /**
     * Dagger wiring from the AppComponent and a module wrapping this view; inject(this) fills the
     * injected fields.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerFAQComponent
                .builder()
                .appComponent(appComponent)
                .fAQModule(FAQModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_f_a_q
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The WebView is looked up in the layout whose id initView returns.
        val webView: WebView = findViewById(R.id.webView)

        //设置网页支持javascript
        webView.settings.javaScriptEnabled = true
        //设置支持DOM storage
        webView.settings.domStorageEnabled = true

        // The settings above are applied before loading, so the page runs with them from its first
        // request.
        webView.loadUrl("https://support.qq.com/product/YOUR_PRODUCT_ID")
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    /**
     * 启动页面
     */
    companion object {
        /**
         * A null context makes this a no-op.
         */
        fun start(context: Context?) {
            context?.let {
                context.startActivity(Intent(context, FAQActivity::class.java))
            }
        }
    }
}
