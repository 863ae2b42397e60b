/*
 * Drives the account binding screen, where binding requires a prior real-name check. The bind tap
 * either asks the user to go to CertificationActivity or hands off straight to the presenter. The
 * tv_binding tap passes the typed name and account to the presenter. A CertificationEvent received
 * through the event bus resumes binding by calling bindZFB.
 */
package com.zenberix.paopao.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText

import butterknife.OnClick

import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.zenberix.commonsdk.base.BaseActivity
import com.zenberix.commonsdk.utils.sp.UserPreHelper
import com.zenberix.paopao.R
import com.zenberix.paopao.di.component.DaggerBindingZFBComponent
import com.zenberix.paopao.di.module.BindingZFBModule
import com.zenberix.paopao.mvp.contract.BindingZFBContract
import com.zenberix.paopao.mvp.model.event.CertificationEvent
import com.zenberix.paopao.mvp.presenter.BindingZFBPresenter
import com.zenberix.paopao.mvp.ui.dialog.CommonTipsDialog

import org.simple.eventbus.Subscriber

/**
 * 绑定支付宝页面
 */
class BindingZFBActivity : BaseActivity<BindingZFBPresenter>(), BindingZFBContract.View {
    /**
     * Dagger wiring: the AppComponent plus a module wrapping this view, after which inject(this)
     * fills the injected fields.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerBindingZFBComponent
                .builder()
                .appComponent(appComponent)
                .bindingZFBModule(BindingZFBModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_binding_z_f_b
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Sets the screen title.
        setTitle("绑定支付宝")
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
         * Does nothing when the context is null.
         */
        fun start(context: Context?) {
            context?.let {
                context.startActivity(Intent(context, BindingZFBActivity::class.java))
            }
        }
    }

    @OnClick(R.id.fl_bind, R.id.tv_binding)
    fun onClick(v: View) {
        when (v.id) {
            R.id.fl_bind ->
                if (!UserPreHelper.isCertification()) {
                    // The dialog is shown with false and a confirm label. Only sure() is
                    // overridden, and it opens CertificationActivity.
                    CommonTipsDialog(this).show("提现需进行实名认证，是否跳转支付宝进行【支付宝一键实名认证】", false, "实名认证", object : CommonTipsDialog.OnCommonTipsDialogListener {
                        override fun sure() {
                            CertificationActivity.start(this@BindingZFBActivity)
                        }
                    })
                } else {
                    // mPresenter is nullable, so a missing presenter skips the call without error.
                    mPresenter?.bindZFB()
                }
            R.id.tv_binding ->
                mPresenter?.completeCertification(findViewById<EditText>(R.id.et_input_name).text.toString(), findViewById<EditText>(R.id.et_input_account).text.toString())
            else -> {
            }
        }
    }

    /**
     * Receives CertificationEvent from the event bus. Each event triggers a bind attempt without
     * rechecking the stored certification flag.
     */
    @Subscriber
    fun certificationEvent(event: CertificationEvent) {
        mPresenter?.bindZFB()
    }
}
