/*
 * Collects a real name and an ID card number and passes them to the presenter when the complete
 * button is tapped. Other screens open it through the static start method. The presenter comes
 * from the Dagger component built in setupActivityComponent.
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
import com.zenberix.paopao.R
import com.zenberix.paopao.di.component.DaggerCertificationComponent
import com.zenberix.paopao.di.module.CertificationModule
import com.zenberix.paopao.mvp.contract.CertificationContract
import com.zenberix.paopao.mvp.presenter.CertificationPresenter

/**
 * 实名认证页面
 */
class CertificationActivity : BaseActivity<CertificationPresenter>(), CertificationContract.View {

    /**
     * Builds the component from the AppComponent and a module holding this view, then injects this
     * activity.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerCertificationComponent
                .builder()
                .appComponent(appComponent)
                .certificationModule(CertificationModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        // Layout resource id for the screen.
        return R.layout.activity_certification
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    /**
     * Contract view callbacks: a snackbar for messages, ArmsUtils for launches, and finish() for
     * killMyself.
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
         * A null context starts nothing.
         */
        fun start(context: Context?) {
            context?.let {
                context.startActivity(Intent(context, CertificationActivity::class.java))
            }
        }
    }

    @OnClick(R.id.tv_complete)
    fun onClick(v: View) {
        when (v.id) {
            // Reads both EditText values as strings at tap time, without checks, and forwards them
            // in name then ID order. A null presenter skips the call.
            R.id.tv_complete -> mPresenter?.completeCertification(findViewById<EditText>(R.id.et_real_name).text.toString(), findViewById<EditText>(R.id.et_id_card).text.toString())
            else -> {
            }
        }
    }

}
