/*
 * Shows the about screen and opens the user agreement or the privacy policy in RichTextActivity.
 * The title is fixed per row, and the content is taken from the stored app settings. Dagger wiring
 * in setupActivityComponent supplies the presenter, and the static start method is how other
 * screens open this one.
 */
package com.zenberix.paopao.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import butterknife.OnClick

import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.zenberix.commonsdk.base.BaseActivity
import com.zenberix.commonsdk.utils.sp.AppPreHelper
import com.zenberix.paopao.R
import com.zenberix.paopao.di.component.DaggerAboutAppComponent
import com.zenberix.paopao.di.module.AboutAppModule
import com.zenberix.paopao.mvp.contract.AboutAppContract
import com.zenberix.paopao.mvp.presenter.AboutAppPresenter

/**
 * 关于泡泡界面
 */
class AboutAppActivity : BaseActivity<AboutAppPresenter>(), AboutAppContract.View {

    /**
     * Builds the Dagger component from the app-wide AppComponent and a module that holds this
     * activity as the contract view. Then inject(this) fills this activity's injected fields.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerAboutAppComponent
                .builder()
                .appComponent(appComponent)
                .aboutAppModule(AboutAppModule(this))
                .build()
                .inject(this)
    }

    /**
     * Returns the layout resource id for this screen.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_about_app
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    /**
     * Contract view callbacks: messages go to a snackbar, launches go through ArmsUtils, and
     * killMyself closes this activity.
     */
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
         * A null context makes this a no-op, and no extras are passed.
         */
        fun start(context: Context?) {
            context?.let {
                context.startActivity(Intent(context, AboutAppActivity::class.java))
            }
        }
    }

    @OnClick(R.id.rv_version, R.id.rv_yhxy, R.id.rv_yszc)
    fun onClick(v: View) {
        // Each row opens RichTextActivity with a fixed title. The matching text is read from
        // AppPreHelper.getSetting() at click time, not cached when the screen opens.
        when (v.id) {
            R.id.rv_yhxy ->
                RichTextActivity.start(this, "用户协议", AppPreHelper.getSetting().userAgreement)
            R.id.rv_yszc ->
                RichTextActivity.start(this, "隐私政策", AppPreHelper.getSetting().privacyAgreement)
            else -> {
            }
        }
    }
}
