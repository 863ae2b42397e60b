/*
 * Runs a phone-number and SMS-code login screen, optionally binding an external account whose
 * oauth_id arrives as an intent extra. Text watchers on the phone and code fields keep the "get
 * code" and "login" buttons enabled only when the inputs allow it. A code request goes to the
 * presenter, whose success callback getVerificationCodeSuccess starts a 60-second countdown
 * guarded by isCountdown. If SMS permission is granted, a read code appears in a bubble that the
 * user can tap to fill the code field. Login re-checks the phone format and the agreement checkbox
 * before handing phone, code and oauthId to the presenter, and the countdown subscription is
 * disposed in onDestroy.
 */
package com.zenberix.paopao.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import butterknife.OnClick
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.StringUtils
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.zenberix.commonsdk.base.BaseActivity
import com.zenberix.commonsdk.utils.PermissionUtils
import com.zenberix.commonsdk.utils.SmSHelper
import com.zenberix.commonsdk.utils.ToastUtil
import com.zenberix.commonsdk.utils.sp.AppPreHelper
import com.zenberix.paopao.R
import com.zenberix.paopao.di.component.DaggerLoginComponent
import com.zenberix.paopao.di.module.LoginModule
import com.zenberix.paopao.mvp.contract.LoginContract
import com.zenberix.paopao.mvp.model.event.WXLoginEvent
import com.zenberix.paopao.mvp.presenter.LoginPresenter
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.activity_login.*
import org.simple.eventbus.Subscriber

class LoginActivity : BaseActivity<LoginPresenter>(), LoginContract.View {

    /**
     * True from a successful code request until the countdown completes, so that typing a valid
     * number meanwhile does not re-enable the "get code" button.
     */
    var isCountdown = false

    /**
     * Holds the countdown subscription so onDestroy can stop its UI updates; it stays null until a
     * code has been requested.
     */
    private var disposable: Disposable? = null
    /**
     * Null means a plain login; non-null switches the hint texts to the binding wording and is
     * forwarded to the presenter's login.
     */
    var oauthId: String? = null

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerLoginComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .loginModule(LoginModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_login
    }

    override fun initData(savedInstanceState: Bundle?) {
        initHint()
        initEdit()
        initSMS()
        initAgreement()
    }

    override fun setTitle(id: Int) {
        super.setTitle(id)
        // Calling the CharSequence overload with an empty string blanks whatever title the
        // resource id set.
        setTitle("")
    }

    private fun initAgreement() {
        // The agreement starts accepted, so login passes the agreement check unless the user taps
        // to untick it.
        iv_agree_agreement.isSelected = true
    }

    private fun initHint() {
        oauthId = intent.getStringExtra("oauth_id")

        if (oauthId != null){
            tv_top_hint.text = "绑定即可领取优惠返利"
            tv_mid_hint.text = "未注册也可以直接绑定"
        }
    }

    private fun initSMS() {
        PermissionUtils.requestSMS(this, false, object :
            PermissionUtils.OnPermissionListener {
            override fun onSuccess() {
                SmSHelper.getCode(this@LoginActivity, object :
                    SmSHelper.OnSmSHelperListener {
                    override fun code(code: String) {
                        // Empty codes are ignored, so the bubble only appears once there is
                        // something to paste.
                        if (!StringUtils.isEmpty(code)) {
                            tv_qipao.text = code
                            tv_qipao.visibility = View.VISIBLE
                        }
                    }
                })
            }
        })
    }

    private fun initEdit() {
        et_phone.addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Both conditions must hold; for example, during a countdown a valid number still
                // leaves the button disabled.
                tv_get_verification.isEnabled =
                    RegexUtils.isMobileSimple(s) && !isCountdown
                // Only non-emptiness is checked here; the phone format is checked again on click,
                // so the button can be enabled for a malformed number.
                tv_login.isEnabled =
                    !StringUtils.isEmpty(s) && !StringUtils.isEmpty(et_verification.text.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        et_verification.addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Mirrors the phone watcher so the login button updates whichever field is filled
                // last.
                tv_login.isEnabled =
                    !StringUtils.isEmpty(s) && !StringUtils.isEmpty(et_phone.text.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
    }

    override fun showLoading() {

    }

    override fun hideLoading() {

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

    override fun getVerificationCodeSuccess() {
        // The button is disabled and the flag is set before the countdown starts, so the first
        // tick already finds the watchers blocked.
        tv_get_verification.isEnabled = false
        isCountdown = true

        initCountdown()

        ToastUtil.showShortToast("登录验证码将发送到您的手机上，请稍等注意查收")
    }

    @OnClick(
        R.id.iv_agree_agreement,
        R.id.tv_user,
        R.id.tv_privacy,
        R.id.tv_login,
        R.id.tv_qipao,
        R.id.tv_get_verification
    )
    fun onClick(v: View) {
        when (v.id) {
            R.id.iv_agree_agreement -> iv_agree_agreement.isSelected = !iv_agree_agreement.isSelected
            R.id.tv_user -> RichTextActivity.start(this,"用户协议",AppPreHelper.getSetting().userAgreement)
            R.id.tv_privacy -> RichTextActivity.start(this,"隐私政策",AppPreHelper.getSetting().privacyAgreement)
            R.id.tv_qipao -> {
                // Setting the text fires the code field's watcher, which may enable the login
                // button.
                et_verification.setText(tv_qipao.text)
                tv_qipao.visibility = View.GONE
            }
            R.id.tv_get_verification -> {
                // The number is sent as typed; the button is only enabled by the watcher when it
                // matches the simple mobile pattern.
                mPresenter?.getVerificationCode(et_phone.text.toString())
            }

            R.id.tv_login -> {
                if (!RegexUtils.isMobileSimple(et_phone.text)) {
                    ToastUtil.showShortToast("手机号码有误，请重新输入")
                    return
                }

                if (!iv_agree_agreement.isSelected){
                    ToastUtil.showShortToast("需同意《用户协议》和《隐私政策》")
                    return
                }

                // oauthId may be null here, meaning no account binding.
                mPresenter?.login(et_phone.text.toString(), et_verification.text.toString(),oauthId)
            }
        }
    }

    private fun initCountdown() {
        // Emits 0 through 60, the first immediately and then one per second: 61 ticks showing
        // "60s" down to "0s", completing about 60 seconds after the start.
        disposable = Flowable.intervalRange(0, 61, 0, 1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                tv_get_verification.text = "${60 - it}s 后可重发"
            }
            .doOnComplete {
                // Restores the label, clears the flag, then re-evaluates the button against the
                // current phone text rather than simply enabling it.
                tv_get_verification.text = "点击获取验证码"
                isCountdown = false
                tv_get_verification.isEnabled =
                    RegexUtils.isMobileSimple(et_phone.text) && !isCountdown
            }
            .subscribe()

    }

    override fun onDestroy() {
        super.onDestroy()

        disposable?.dispose()//如果上次存在没有关闭的 取消它
    }

    @Subscriber
    fun wxLogin(wxLoginEvent: WXLoginEvent) {
    }

    companion object {
        /**
         * The extra is put even when it is null, and initHint then reads it back as null, which
         * selects the plain-login hints.
         */
        fun start(context: Context?, oauth_id:String? = null) {
            if (context == null)
                return
            val intent = Intent(context, LoginActivity::class.java)
            intent.putExtra("oauth_id",oauth_id)
            context.startActivity(intent)
        }
    }
}
