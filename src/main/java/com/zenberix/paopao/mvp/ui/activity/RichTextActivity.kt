/*
 * Displays a title and an HTML body passed in through the Intent, rendering the HTML into a
 * TextView with the RichText library. start stores both strings as extras under "title" and
 * "content", and initContent reads them back by the same keys, so the two places must stay in
 * step. Arguments a caller leaves out default to empty strings.
 */
package com.zenberix.paopao.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.zenberix.commonsdk.base.BaseActivity
import com.zenberix.paopao.R
import com.zenberix.paopao.di.component.DaggerRichTextComponent
import com.zenberix.paopao.di.module.RichTextModule
import com.zenberix.paopao.mvp.contract.RichTextContract
import com.zenberix.paopao.mvp.presenter.RichTextPresenter
import com.zzhoujay.richtext.CacheType
import com.zzhoujay.richtext.RichText

class RichTextActivity : BaseActivity<RichTextPresenter>(), RichTextContract.View{
    companion object {
        /**
         * No task flag is added here, so callers pass an Activity context, as OauthActivity does.
         * A null context starts nothing.
         */
        fun start(context: Context?, title: String = "", content: String = "") {
            val intent = Intent(context, RichTextActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("content", content)
            context?.startActivity(intent)
        }
    }
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerRichTextComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .richTextModule(RichTextModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_rich_text
    }

    override fun initData(savedInstanceState: Bundle?) {
        initContent()
    }

    private fun initContent() {
        // getStringExtra returns null for either key if the Intent was built without going through
        // start.
        val title = intent.getStringExtra("title")
        val content = intent.getStringExtra("content")
        setTitle(title)
        // The cache directory is set up before fromHtml runs. This render still uses
        // CacheType.none, so its content is not cached.
        RichText.initCacheDir(this)
        RichText.debugMode = true
        // The HTML comes straight from the caller, such as the agreement text from OauthActivity,
        // and is drawn into tv_content.
        RichText.fromHtml(content)
                .autoFix(true)
                .cache(CacheType.none)
                .into(findViewById<TextView>(R.id.tv_content))
    }


    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun showLoading() {

    }

    override fun hideLoading() {
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }
}
