/*
 * Settings screen with a logout entry and a notification switch. Logout is shown only for a
 * logged-in user, and tapping it is handed to the presenter. The switch starts from the stored
 * preference and saves a new value only when system notifications are enabled for the app;
 * otherwise it reverts and shows a dialog. A BindUpdateEvent from the event bus calls showSetting.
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
import com.zenberix.commonsdk.utils.NotificationsUtils
import com.zenberix.commonsdk.utils.sp.AppPreHelper
import com.zenberix.commonsdk.utils.sp.UserPreHelper
import com.zenberix.paopao.R
import com.zenberix.paopao.di.component.DaggerSettingComponent
import com.zenberix.paopao.di.module.SettingModule
import com.zenberix.paopao.mvp.contract.SettingContract
import com.zenberix.paopao.mvp.model.event.BindUpdateEvent
import com.zenberix.paopao.mvp.presenter.SettingPresenter
import com.zenberix.paopao.mvp.ui.dialog.OpenNotificationDialog

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_setting.*

import org.simple.eventbus.Subscriber

class SettingActivity : BaseActivity<SettingPresenter>(), SettingContract.View {
    companion object {
        fun start(context: Context?) {
            if (context != null) {
                context.startActivity(Intent(context, SettingActivity::class.java))
            }
        }
    }

    /**
     * Shown when the user flips the switch while the system has notifications turned off for this
     * app.
     */
    @Inject
    lateinit var openNotificationDialog: OpenNotificationDialog

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSettingComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .settingModule(SettingModule(this))
                .build()
                .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        initLoginOut()
        initNotification()
    }

    private fun initNotification() {
        cb_notification.isChecked = AppPreHelper.isOpenNotification()
        // When system notifications are off, the tap is undone by restoring the previous checked
        // state and the stored preference is left as it was. Only when they are on is the new
        // state written through AppPreHelper.
        cb_notification.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (!NotificationsUtils.isNotificationEnabled(this)) {
                //取消自身设置
                compoundButton.isChecked = !isChecked
                openNotificationDialog.show()
            } else {
                compoundButton.isChecked = isChecked
                AppPreHelper.setOpenNotification(isChecked)
            }
        }
    }

    private fun initLoginOut() {
        // Login state is read once during initData, so the visibility reflects the state at that
        // moment only.
        tv_login_out.visibility = if (UserPreHelper.isLogin()) View.VISIBLE else View.GONE
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_setting

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }

    @OnClick(R.id.ll_msg, R.id.ll_gangyan, R.id.ll_gangyan_settings, R.id.ll_all, R.id.tv_login_out)
    fun onClick(v: View) {
        when (v.id) {
            R.id.tv_login_out -> {
                // The presenter reference is nullable, so the logout call is skipped when no
                // presenter is attached.
                mPresenter?.loginOut()
            }
        }
    }

    /**
     * Called by the org.simple.eventbus bus for each posted BindUpdateEvent while this object is
     * registered with it.
     */
    @Subscriber
    fun onAuthEvent(bindUpdateEvent: BindUpdateEvent) {
        showSetting()
    }

    private fun showSetting() {

    }
}
