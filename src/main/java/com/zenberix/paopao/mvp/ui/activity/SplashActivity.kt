/*
 * Shows the launch screen, fetches the app settings through AppHelper and then routes to the next
 * screen. initData first wraps ll_content in a LoadSir load-state view whose retry calls
 * getSetting again, then makes the first fetch. When the settings callback arrives, the result is
 * judged by whether AppPreHelper now holds a setting. If it holds none, the failure view is shown.
 * Otherwise the app moves on to the guide or main screen and initializes WXHelper with the
 * setting's wx_open_appid.
 */
package com.zenberix.paopao.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.kingja.loadsir.callback.Callback
import com.zenberix.commonsdk.base.BaseActivity
import com.zenberix.commonsdk.utils.sp.AppPreHelper
import com.zenberix.paopao.R
import com.zenberix.paopao.core.AppHelper
import com.zenberix.paopao.di.component.DaggerSplashComponent
import com.zenberix.paopao.di.module.SplashModule
import com.zenberix.paopao.mvp.contract.SplashContract
import com.zenberix.paopao.mvp.presenter.SplashPresenter
import com.zenberix.paopao.mvp.ui.utils.WXHelper

/**
 * 启动页面
 */

class SplashActivity : BaseActivity<SplashPresenter>(), SplashContract.View {
    /**
     * Builds the Dagger component with a SplashModule bound to this view, then injects this
     * activity's presenter.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSplashComponent
                .builder()
                .appComponent(appComponent)
                .splashModule(SplashModule(this))
                .build()
                .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        initStatus()
        getSetting()
    }

    private fun initStatus() {
        // The LoadSir wrapper uses a white background. Its reload callback runs getSetting again,
        // so a failed start can be retried as many times as the user taps.
        loadSirInit(findViewById<LinearLayout>(R.id.ll_content), object : Callback.OnReloadListener {
            override fun onReload(v: View?) {
                getSetting()
            }
        },R.color.white)
    }

    private fun getSetting() {
        AppHelper.getSetting(this, object : AppHelper.OnSettingListener {
            override fun onNext() {
                // Success is decided by whether a setting is now stored, not by the callback
                // itself. A null setting means the fetch gave nothing usable.
                if (AppPreHelper.getSetting()==null) {
                    loadSirFailed("初始化失败，请检查网络后点击重试",R.color.white)
                } else {
                    // startPermission goes straight to skip, which starts the next screen and
                    // finishes this one. WXHelper is still initialized afterwards in the same
                    // call.
                    startPermission()
                    WXHelper.instance.init(this@SplashActivity,AppPreHelper.getSetting().wx_open_appid)
                }

            }
        })
    }

    private fun startPermission() {
            skip()

    }

    private fun skip() {
        // In both branches this screen is finished after the next one starts, so pressing back
        // there does not return to the splash.
        if (AppPreHelper.isOpenGuide()) {
            GuideActivity.start(this)
            killMyself()
        } else {
            MainActivity.start(this)
            killMyself()
        }
    }

    override fun initView(savedInstanceState: Bundle?) = R.layout.activity_splash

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
        finish()
    }
}
