/*
 * Shows the login-choice screen and routes each tap to phone login, to WXHelper.instance.login(),
 * or to one of two agreement pages whose HTML comes from stored settings. Dagger injects the
 * presenter in setupActivityComponent. initView supplies the layout, and initData stretches the
 * window, plays the enter animation and sets the status bar fonts. Pressing any key closes the
 * screen with the same animation pair.
 */
package com.zenberix.paopao.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup

import butterknife.OnClick

import com.gyf.immersionbar.ImmersionBar
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.zenberix.commonsdk.base.BaseActivity
import com.zenberix.commonsdk.utils.sp.AppPreHelper
import com.zenberix.paopao.R
import com.zenberix.paopao.di.component.DaggerOauthComponent
import com.zenberix.paopao.di.module.OauthModule
import com.zenberix.paopao.mvp.contract.OauthContract
import com.zenberix.paopao.mvp.presenter.OauthPresenter
import com.zenberix.paopao.mvp.ui.utils.WXHelper

class OauthActivity : BaseActivity<OauthPresenter>(), OauthContract.View{
    companion object {
        fun start(context: Context?) {
            // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start this screen. With a null
            // context the safe call skips the start entirely.
            context?.startActivity(Intent(context, OauthActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerOauthComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .oauthModule(OauthModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        // Clears the inherited dark-font flag, yet initData then asks ImmersionBar directly for
        // dark status bar fonts.
        isOpenBarDarkFont = false
        return R.layout.activity_oauth
    }



    override fun initData(savedInstanceState: Bundle?) {
        // Stretches the window to fill the screen in both directions, whatever size the layout or
        // theme would give it.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
        overridePendingTransition(R.anim.in_activity, R.anim.out_activity)
        ImmersionBar.with(this).statusBarDarkFont(true).init()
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

    @OnClick(R.id.tv_privacy, R.id.tv_user,R.id.tv_wx_login, R.id.tv_phone_login)
    fun onClick(v:View) {
        // Only the four ids bound in @OnClick reach this method, so the when needs no else branch.
        when (v.id) {
            R.id.tv_phone_login -> LoginActivity.start(this)
            R.id.tv_wx_login -> WXHelper.instance.login()
            // The agreement HTML is read from the stored settings and handed to RichTextActivity
            // together with the page title.
            R.id.tv_user -> RichTextActivity.start(this,"用户协议",AppPreHelper.getSetting().userAgreement)
            R.id.tv_privacy -> RichTextActivity.start(this,"隐私政策",AppPreHelper.getSetting().privacyAgreement)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Every key, not only Back, finishes the screen. The override applies the exit animation
        // right after finish(), and super still runs its default handling.
        finish()
        overridePendingTransition(R.anim.in_activity, R.anim.out_activity)
        return super.onKeyDown(keyCode, event)
    }

}
