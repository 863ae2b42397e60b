/*
 * Shows a web page in an AgentWeb view placed inside fl_web. The URL and the screen title come
 * from the intent extras that start puts in. The activity's pause, resume and destroy events are
 * forwarded to AgentWeb's web lifecycle before the base class handles them. Key presses are
 * offered to AgentWeb first, so back navigation can move through the page history before the
 * activity handles it.
 */
package com.zenberix.paopao.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.just.agentweb.AgentWeb
import com.zenberix.commonsdk.base.BaseActivity
import com.zenberix.commonsdk.utils.StringUtils
import com.zenberix.paopao.R
import com.zenberix.paopao.di.component.DaggerWebComponent
import com.zenberix.paopao.di.module.WebModule
import com.zenberix.paopao.mvp.contract.WebContract
import com.zenberix.paopao.mvp.presenter.WebPresenter

class WebActivity : BaseActivity<WebPresenter>(), WebContract.View {
    /**
     * Assigned only in initUrl during initData. The lifecycle, key and killMyself overrides all
     * read it, so accessing it before initData has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var agentWeb: AgentWeb


    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerWebComponent
                .builder()
                .appComponent(appComponent)
                .webModule(WebModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_web
    }

    override fun initData(savedInstanceState: Bundle?) {
        initTitle()
        initUrl()

    }

    private fun initTitle() {
        var title = intent.getStringExtra("title")
        // The title extra defaults to an empty string when the caller of start passes none.
        setTitle(title)
    }

    private fun initUrl() {
        var url = intent.getStringExtra("url")
        // The web view fills fl_web in both directions.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(findViewById<FrameLayout>(R.id.fl_web), LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(url)
    }

    override fun showMessage(message: String) {
        checkNotNull(message)
        ArmsUtils.snackbarText(message)
    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    override fun launchActivity(intent: Intent) {
        checkNotNull(intent)
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        if (!agentWeb.back()) {
            finish()
        } else {
            finish()
        }
    }

    override fun onPause() {
        agentWeb.webLifeCycle.onPause()
        super.onPause()
    }

    override fun onResume() {
        agentWeb.webLifeCycle.onResume()
        super.onResume()
    }

    override fun onDestroy() {
        agentWeb.webLifeCycle.onDestroy()
        super.onDestroy()
    }

    companion object {
        fun start(context: Context?, url: String?, title: String ="") {
            var intent = Intent(context,WebActivity::class.java)
            // A null or empty URL makes start return without launching anything. The Intent built
            // above is then simply dropped.
            if (StringUtils.isEmpty(url)) {
                return
            } else {
                intent.putExtra("url",url)
                intent.putExtra("title",title)
                context?.startActivity(intent)
            }
        }
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // AgentWeb gets the key first, for example to go back in the page history. Only keys it
        // does not use reach the default handling, which for back finishes the activity.
        if (agentWeb.handleKeyEvent(keyCode,event)) {
            return true
        } else {
            return super.onKeyDown(keyCode, event)
        }

    }
}
