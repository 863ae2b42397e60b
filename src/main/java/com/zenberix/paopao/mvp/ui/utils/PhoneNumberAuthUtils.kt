/*
 * Wraps a one-tap phone-number login SDK in a single shared helper. init must run first. It
 * creates the SDK handle with a token listener, sets the secret from app settings, preloads the
 * login page and installs the custom layouts and styling. When the listener gets a success token,
 * it sends that token to the server through oauthLogin, stores the returned user, broadcasts a
 * LoginEvent and closes the login page. The other public methods only forward to the SDK handle,
 * so each of them throws if it is called before init has assigned it.
 */
package com.zenberix.paopao.mvp.ui.utils

import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate
import com.zenberix.commonsdk.entity.LoginBean
import com.zenberix.commonsdk.entity.evnet.LoginEvent
import com.zenberix.commonsdk.entity.model.BaseBean
import com.zenberix.commonsdk.utils.GsonUtil
import com.zenberix.commonsdk.utils.ToastUtil
import com.zenberix.commonsdk.utils.sp.AppPreHelper
import com.zenberix.commonsdk.utils.sp.UserPreHelper
import com.zenberix.paopao.R
import com.zenberix.paopao.mvp.model.entity.service.appApi
import com.zenberix.paopao.mvp.ui.activity.LoginActivity
import com.zenberix.paopao.mvp.ui.activity.RichTextActivity
import com.zenberix.paopao.mvp.ui.utils.http.RetrofitNetWorkHelper
import org.simple.eventbus.EventBus

/**
 * The constructor is private, so instance is the only way to get this helper; it is built lazily
 * under a lock on first access.
 */
class PhoneNumberAuthUtils private constructor() {

    /**
     * Assigned only in init. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mAlicomAuthHelper: PhoneNumberAuthHelper
    private val SERVICE_TYPE_AUTH = 1
    private val SERVICE_TYPE_LOGIN = 2

    companion object {
        val instance: PhoneNumberAuthUtils by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            PhoneNumberAuthUtils()
        }
    }

    /**
     * Saved by init and used later by getLogin and by the phone-login link on the auth page, so it
     * must stay valid for as long as that page can be shown.
     */
    var context: Context? = null

    fun init(context: Context) {
        this.context = context
        mAlicomAuthHelper = PhoneNumberAuthHelper.getInstance(context, object: TokenResultListener {
            // Token results arrive as JSON and are parsed into TokenRet, whose code string picks
            // the branch. Codes that match no branch are ignored.
            override fun onTokenSuccess(json: String) {
                val ret = GsonUtil.GsonToBean(json, TokenRet::class.java)
                when(ret.code){
                    "600000" -> { // 取到登录Token, 请求服务端登录
                        RetrofitNetWorkHelper.request(appApi.oauthLogin(ret.token), object:RetrofitNetWorkHelper.OnRetrofitNetWorkListener<BaseBean<LoginBean>> {
                            // The user is stored before LoginEvent is posted, so subscribers that
                            // read UserPreHelper already see the logged-in state. The auth page is
                            // closed only on this success path.
                            override fun onSuccess(code: Int, message: String, mData: BaseBean<LoginBean>) {
                                ToastUtil.showShortToast("登录成功")
                                UserPreHelper.setLogin(mData.data)
                                EventBus.getDefault().post(LoginEvent())
                                mAlicomAuthHelper.hideLoginLoading()
                                mAlicomAuthHelper.quitLoginPage()
                            }

                            // On failure only the loading indicator is hidden. The auth page stays
                            // open, so the user can press the button again or pick another login
                            // link.
                            override fun onFailed(errorMsg: String) {
                                ToastUtil.showShortToast(errorMsg)
                                mAlicomAuthHelper.hideLoginLoading()
                            }
                        })
                    }
                    "600001" -> {
                    }
                    "600024" -> {
                    }
                }
            }

            override fun onTokenFailed(json: String?) {
                val ret = GsonUtil.GsonToBean(json, TokenRet::class.java)
                // The toast is posted to the main looper, so showing it does not depend on which
                // thread delivered the failure.
                Handler(Looper.getMainLooper()).post {
                    ToastUtil.showShortToast(ret.msg)
                }
            }

        })

        // The secret is read from settings once, here, so a later settings change only takes
        // effect after init runs again.
        mAlicomAuthHelper.setAuthSDKInfo(AppPreHelper.getSetting().phoneAuthSecret)
        // Preloads the login page with a 5000 timeout and a null listener, so the result of the
        // preload is not observed.
        mAlicomAuthHelper.accelerateLoginPage(5000, null)
        configLoginTokenPort()
    }

    /** 判断当前环境是否可用于认证
     *  true 可用
     *  false不可用 */
    fun isCanAuth(): Boolean = mAlicomAuthHelper.checkEnvAvailable()


    /** 获取一键登录Token */
    fun getLogin() {
        // Uses the context saved by init. The token comes back through the listener set in init,
        // not as a return value.
        mAlicomAuthHelper.getLoginToken(context, 5000)
    }

    /**
     * 异步检测认证环境, 结果通过回调返回
     */
    fun checkEnvAvailable() {
        mAlicomAuthHelper.checkEnvAvailable(SERVICE_TYPE_AUTH)
    }

    /**
     * 获取本机号码校验Token
     */
    fun getVerifyToken() {
        mAlicomAuthHelper.getVerifyToken(5000)
    }

    /** 获取当前手机运营商 */
    fun getCarrierName(): String = mAlicomAuthHelper.currentCarrierName

    /** 配置授权页的自定义布局与界面 */
    private fun configLoginTokenPort() {
        // Earlier custom views are cleared first, so calling init again replaces the three layouts
        // instead of stacking duplicates.
        mAlicomAuthHelper.removeAuthRegisterXmlConfig()
        mAlicomAuthHelper.removeAuthRegisterViewConfig()
        mAlicomAuthHelper.addAuthRegisterXmlConfig(AuthRegisterXmlConfig.Builder()
            .setLayout(R.layout.ic_oauth_head, object : AbstractPnsViewDelegate() {
                override fun onViewCreated(view: View) {
                }
            }).build())
        mAlicomAuthHelper.addAuthRegisterXmlConfig(AuthRegisterXmlConfig.Builder()
            .setLayout(R.layout.ic_oauth_more_login, object : AbstractPnsViewDelegate() {
                override fun onViewCreated(view: View) {
                    // Both links leave the SDK page open. The phone link starts LoginActivity with
                    // the context saved by init, not the view's context.
                    view.findViewById<TextView>(R.id.tv_phone_login).setOnClickListener {
                        LoginActivity.start(context)
                    }
                    view.findViewById<TextView>(R.id.tv_wx_login).setOnClickListener {
                        WXHelper.instance.login()
                    }
                }
            }).build())
        mAlicomAuthHelper.addAuthRegisterXmlConfig(AuthRegisterXmlConfig.Builder()
            .setLayout(R.layout.ic_agreement, object : AbstractPnsViewDelegate() {
                override fun onViewCreated(view: View) {
                    view.findViewById<TextView>(R.id.tv_user).setOnClickListener {
                        // Agreement text is read from settings on each click, so it reflects the
                        // current settings rather than those at init time.
                        RichTextActivity.start(view.context, "用户协议", AppPreHelper.getSetting().userAgreement)
                    }
                    view.findViewById<TextView>(R.id.tv_privacy).setOnClickListener {
                        RichTextActivity.start(view.context, "隐私政策", AppPreHelper.getSetting().privacyAgreement)
                    }
                }
            })
            .build()
        )

        var screenOrientation: Int = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        // The check is an exact equality, so only API 26 uses SCREEN_ORIENTATION_BEHIND. Every
        // other version keeps sensor portrait.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            screenOrientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND
        }
        // The privacy line reads "登录即同意" followed by vendor names wrapped in 《 and 》. The checkbox
        // is hidden and its state is set to false. The same animation pair is given for both
        // entering and leaving the page.
        mAlicomAuthHelper.setAuthUIConfig(
            AuthUIConfig.Builder()
                .setWebNavTextColor(Color.parseColor("#ff333333"))
                .setWebNavTextSize(18)
                .setWebNavReturnImgPath("public_back")
                .setWebNavColor(Color.WHITE)
                .setPrivacyBefore("登录即同意")
                .setAppPrivacyColor(Color.parseColor("#B0B0B0"), Color.parseColor("#FE6E63"))
                .setPrivacyOffsetY_B(52)
                .setPrivacyMargin(85)
                .setPrivacyState(false)
                .setCheckboxHidden(true)
                .setStatusBarColor(Color.WHITE)
                .setSwitchAccHidden(true)
                .setLightColor(true)
                .setNumberSize(18) //设置手机号码字体大小
                .setNumberColor(Color.parseColor("#ff333333")) //设置手机号码字体颜色
                .setNumFieldOffsetY(269)

                .setLogBtnTextColor(Color.parseColor("#ffffffff")) //设置登录按钮字体颜色
                .setLogBtnBackgroundPath("bg_c_red_fe6e63_r_5")
                .setLogBtnTextSize(15) //设置登录按钮字体大小
                .setLogBtnText("一键本机号码登录") //设置登录按钮文字
                .setLogBtnWidth(300) //设置登录按钮宽度
                .setLogBtnHeight(45)
                .setLogBtnOffsetY(313)
                .setSloganTextSize(12)
                .setSloganTextColor(Color.parseColor("#B0B0B0"))
                .setSloganOffsetY(246)
                .setNavHidden(true)
                .setAuthPageActIn("in_activity", "out_activity")
                .setAuthPageActOut("in_activity", "out_activity")
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setScreenOrientation(screenOrientation)
                .create()
        )
    }
}
