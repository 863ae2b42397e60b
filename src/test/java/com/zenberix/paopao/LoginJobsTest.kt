/*
 * Tests the my-rebate tab, the OAuth, phone and WeChat login screens, one-tap login, settings and
 * request signing under Robolectric, against the backend. Each test starts with no stored user,
 * the guide off and ButterKnife clicks enabled. An Events counter is registered on the default
 * EventBus during setUp and unregistered in tearDown, so logins counts only that test's LoginEvent
 * posts. launch runs Splash through to Main, and rebate moves Main's pager to page 2 and returns
 * the MyRebateFragment's view. fill gets a code from the backend and types it in. next returns the
 * whole queued intent, so extras and actions can be checked.
 */
package com.zenberix.paopao

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.provider.Settings
import android.provider.Telephony
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import butterknife.internal.DebouncingOnClickListener
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.zenberix.commonsdk.core.GlobalHttpHandlerImpl
import com.zenberix.commonsdk.entity.LoginBean
import com.zenberix.commonsdk.entity.evnet.LoginEvent
import com.zenberix.commonsdk.utils.sp.AppPreHelper
import com.zenberix.commonsdk.utils.sp.UserPreHelper
import com.zenberix.paopao.mvp.model.entity.service.userApi
import com.zenberix.paopao.mvp.ui.activity.*
import com.zenberix.paopao.mvp.ui.dialog.OpenNotificationDialog
import com.zenberix.paopao.mvp.ui.dialog.ShareDialog
import com.zenberix.paopao.mvp.ui.dialog.WxServiceDialog
import com.zenberix.paopao.mvp.ui.fragment.MyRebateFragment
import com.zenberix.paopao.mvp.ui.utils.PhoneNumberAuthUtils
import com.zenberix.paopao.wxapi.WXEntryActivity
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboCursor
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import java.util.concurrent.TimeUnit

/** J8-J13 and J25: the my-rebate tab, the login screens, settings and the signed requests. */
@RunWith(RobolectricTestRunner::class)
class LoginJobsTest : AppTest() {
    /**
     * Counts LoginEvent posts for the test it is registered during.
     */
    class Events {
        var logins = 0
        @Subscriber
        fun on(e: LoginEvent) { logins++ }
    }

    private val events = Events()

    @Before
    fun setUp() {
        UserPreHelper.clearAllData()
        AppPreHelper.setOpenGuide(false)
        // a click left pending by a failed test would make ButterKnife ignore every later click
        DebouncingOnClickListener::class.java.getDeclaredField("enabled").apply { isAccessible = true }.setBoolean(null, true)
        EventBus.getDefault().register(events)
    }

    @After
    fun tearDown() = EventBus.getDefault().unregister(events)

    /** From the launcher to Main: settings cached, WeChat set up. */
    private fun launch(): MainActivity {
        val splash = Host.start(SplashActivity::class.java)
        assertTrue(Host.until { splash.isFinishing })
        return Host.follow() as MainActivity
    }

    /**
     * single requires exactly one MyRebateFragment and throws otherwise.
     */
    private fun rebate(main: MainActivity): View {
        main.findViewById<ViewPager>(R.id.vp_content).currentItem = 2
        Host.idle()
        return main.supportFragmentManager.fragments.filterIsInstance<MyRebateFragment>().single().requireView()
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun View.click(id: Int) = findViewById<View>(id).performClick().also { Host.idle() }
    private fun Activity.view() = window.decorView
    private fun next() = shadowOf(Host.app()).nextStartedActivity

    /** Asks for a code and types phone and code into the login screen. */
    private fun fill(login: Activity, phone: String) {
        login.findViewById<TextView>(R.id.et_phone).text = phone
        login.view().click(R.id.tv_get_verification)
        // The code request runs on another thread, so the looper is spun until the backend has
        // recorded a code for this phone.
        assertTrue(Host.until { Host.backend.lastCode(phone) != null })
        login.findViewById<TextView>(R.id.et_verification).text = Host.backend.lastCode(phone)
    }

    @Test
    fun j8MyRebateTab() {
        val v = rebate(launch())
        assertEquals("请登录", v.text(R.id.tv_name))
        assertTrue(v.findViewById<View>(R.id.tv_login).isShown)
        val refresh = v.findViewById<SwipeRefreshLayout>(R.id.refresh)
        // pull imitates a swipe: it turns the spinner on and calls the layout's private listener,
        // and a finished refresh must turn the spinner off.
        val pull = { refresh.isRefreshing = true
            (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
                .get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh() }
        // While logged out, a pull ends at once with the spinner off.
        pull()
        assertFalse(refresh.isRefreshing)
        val phone = "13800080001"
        Host.login(phone)
        // The cache says 1234 fen while the backend has 5678, so the tab must show ￥12.34 before
        // ￥56.78.
        UserPreHelper.setUser(UserPreHelper.getUser().apply { income.balance = 1234 })
        Host.backend.setBalance(phone, 5678)
        synchronized(Host.backend) { // holds the backend's answers back: the cache shows first
            // The LoginEvent makes the tab redraw from the cache at once.
            EventBus.getDefault().post(LoginEvent())
            Host.idle()
            assertEquals("￥12.34", v.text(R.id.tv_balance))
            assertFalse(v.findViewById<View>(R.id.tv_login).isShown)
        }
        // Once the lock is released, the fetched user replaces the cached figures, and a new
        // user's name shows as 未命名.
        assertTrue(Host.until { v.text(R.id.tv_balance) == "￥56.78" })
        assertEquals("未命名", v.text(R.id.tv_name))
        // A pull after the backend moves to 8888 fetches again and must end with ￥88.88 and the
        // spinner off.
        Host.backend.setBalance(phone, 8888)
        pull()
        assertTrue(Host.until { v.text(R.id.tv_balance) == "￥88.88" && !refresh.isRefreshing })
        v.click(R.id.tv_order_more)
        assertEquals(OrderListActivity::class.java.name, next().component!!.className)
        v.click(R.id.tv_rule)
        // The rule link passes the cached income_txt setting as the content extra.
        assertEquals(AppPreHelper.getSetting().income_txt, next().getStringExtra("content"))
        v.click(R.id.iv_setting)
        assertEquals(SettingActivity::class.java.name, next().component!!.className)
        v.click(R.id.tv_balance_help)
        assertTrue(Host.texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("可提现余额"))
        v.click(R.id.tv_wx_service)
        assertTrue(ShadowDialog.getLatestDialog() is WxServiceDialog)
        v.click(R.id.tv_share_app)
        assertTrue(ShadowDialog.getLatestDialog() is ShareDialog)
    }

    @Test
    fun j9OauthScreen() {
        launch()
        val oauth = Host.start(OauthActivity::class.java).view()
        oauth.click(R.id.tv_phone_login)
        assertEquals(LoginActivity::class.java.name, next().component!!.className)
        oauth.click(R.id.tv_wx_login)
        // WeChat is not installed, so WeChat login only toasts.
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast())
        oauth.click(R.id.tv_user)
        val rich = Host.follow()!!.view()
        // The user link opens a page showing both the agreement title and its text.
        assertTrue(Host.texts(rich).joinToString().let { "用户协议" in it && "User agreement" in it })
        oauth.click(R.id.tv_privacy)
        assertEquals(AppPreHelper.getSetting().privacyAgreement, next().getStringExtra("content"))
    }

    @Test
    fun j10PhoneLogin() {
        // SMS permissions let the screen read the inbox, and the computation scheduler is swapped
        // for a TestScheduler so that the 60 second countdown can be stepped by hand.
        shadowOf(Host.app()).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.RECEIVE_SMS)
        val clock = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        try {
            val login = Host.start(LoginActivity::class.java)
            val send = login.findViewById<TextView>(R.id.tv_get_verification)
            val go = login.findViewById<TextView>(R.id.tv_login)
            val phone = "13800100001"
            login.findViewById<TextView>(R.id.et_phone).text = phone
            assertTrue(send.isEnabled)
            // A phone number alone enables sending, while the login button waits for a code.
            assertFalse(go.isEnabled)
            login.view().click(R.id.tv_get_verification)
            assertTrue(Host.until { !send.isEnabled })
            // triggerActions runs the countdown's first tick, which shows 60s.
            assertTrue(Host.until { clock.triggerActions(); send.text.toString() == "60s 后可重发" })
            // Advancing 60 seconds ends the countdown, which restores the send text and enables
            // the button.
            clock.advanceTimeBy(60, TimeUnit.SECONDS)
            Host.idle()
            assertEquals("点击获取验证码", send.text.toString())
            assertTrue(send.isEnabled)
            val code = Host.backend.lastCode(phone)
            // An inbox row holding the code is served for the inbox URI, and the change notice
            // makes the screen read it into the bubble; tapping the bubble copies it into the code
            // box.
            shadowOf(login.contentResolver).setCursor(Telephony.Sms.Inbox.CONTENT_URI,
                RoboCursor().apply { setColumnNames(listOf(Telephony.Sms.BODY)); setResults(arrayOf(arrayOf("验证码 $code，5分钟内有效"))) })
            login.contentResolver.notifyChange(Telephony.Sms.CONTENT_URI, null)
            Host.idle()
            assertEquals(code, login.view().text(R.id.tv_qipao))
            login.view().click(R.id.tv_qipao)
            assertEquals(code, login.view().text(R.id.et_verification))
            assertTrue(go.isEnabled)
            login.view().click(R.id.tv_login)
            // Login ends with the screen finished, one LoginEvent, a stored login and Main asked
            // for.
            assertTrue(Host.until { login.isFinishing && events.logins == 1 })
            assertTrue(UserPreHelper.isLogin())
            assertEquals(MainActivity::class.java.name, next().component!!.className)
        } finally {
            // The handler is reset even when the test fails, so later tests get the real
            // computation scheduler.
            RxJavaPlugins.setComputationSchedulerHandler(null)
        }
    }

    /**
     * wechat starts the WeChat entry screen and hands it an auth response with the given code and
     * error code.
     */
    private fun wechat(code: String?, error: Int = BaseResp.ErrCode.ERR_OK) = Host.start(WXEntryActivity::class.java)
        .also { it.onResp(SendAuth.Resp().apply { this.code = code; errCode = error }) }

    @Test
    fun j11WeChatLogin() {
        launch()
        // A cancelled response only finishes the screen.
        assertTrue(wechat(null, BaseResp.ErrCode.ERR_USER_CANCEL).isFinishing)
        val code = "wx${System.nanoTime()}"
        // A new code logs nobody in; instead it opens the login screen with the bind hint, where a
        // phone is bound.
        val first = wechat(code)
        assertTrue(Host.until { first.isFinishing })
        assertFalse(UserPreHelper.isLogin())
        val bind = Host.follow() as LoginActivity
        assertEquals("绑定即可领取优惠返利", bind.view().text(R.id.tv_top_hint))
        fill(bind, "13800110001")
        bind.view().click(R.id.tv_login)
        assertTrue(Host.until { bind.isFinishing })
        // After the stored login is cleared, the same code logs in directly and brings the count
        // to two LoginEvents.
        UserPreHelper.clearAllData()
        // Start intents left over from the bind are dropped so that next sees only what the second
        // login asks for.
        shadowOf(Host.app()).clearNextStartedActivities()
        val again = wechat(code)
        assertTrue(Host.until { again.isFinishing && events.logins == 2 })
        assertTrue(UserPreHelper.isLogin())
        assertEquals(MainActivity::class.java.name, next().component!!.className)
    }

    @Test
    fun j12OneTapLogin() {
        val v = rebate(launch())
        // One-tap login cannot be used here, so asking for it only toasts, and the login row opens
        // the OAuth screen instead.
        assertFalse(PhoneNumberAuthUtils.instance.isCanAuth())
        PhoneNumberAuthUtils.instance.getLogin()
        Host.idle()
        assertNotNull(ShadowToast.getTextOfLatestToast())
        v.click(R.id.tv_login)
        assertEquals(OauthActivity::class.java.name, next().component!!.className)
    }

    @Test
    fun j13Settings() {
        val out = Host.start(SettingActivity::class.java)
        // While logged out, the logout row is hidden.
        assertFalse(out.findViewById<View>(R.id.tv_login_out).isShown)
        val box = out.findViewById<CompoundButton>(R.id.cb_notification)
        val was = AppPreHelper.isOpenNotification()
        // While the system allows notifications, a tap flips the stored setting.
        box.performClick()
        assertEquals(!was, AppPreHelper.isOpenNotification())
        // Once the system blocks notifications, a tap leaves the box as it was and shows a dialog
        // whose button opens the app's notification settings.
        shadowOf(Host.app().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).setNotificationsEnabled(false)
        box.performClick()
        assertEquals(!was, box.isChecked)
        val dialog = ShadowDialog.getLatestDialog() as OpenNotificationDialog
        dialog.window!!.decorView.click(R.id.tv_btn)
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, next().action)
        Host.login("13800130001")
        val s = Host.start(SettingActivity::class.java)
        // Logging out clears the login, finishes the screen and posts one LoginEvent.
        s.view().click(R.id.tv_login_out)
        assertFalse(UserPreHelper.isLogin())
        assertTrue(Host.until { s.isFinishing && events.logins == 1 })
    }

    @Test
    fun j25SignedRequests() {
        Host.login("13800250001")
        // A logged-in request succeeds with code 1.
        assertEquals(1, userApi.changeNickname("小泡").blockingFirst().code)
        val url = Host.backend.url() + "v1/auth/sms?telephone=13800250002&scene=1"
        // A bare request passed through onHttpRequestBefore comes back with the app's signing
        // added.
        val signed = GlobalHttpHandlerImpl(Host.app()).let { val r = Request.Builder().url(url).build(); it.onHttpRequestBefore(chainOf(r), r) }
        val http = OkHttpClient()
        // Changing only the phone in the signed URL gets "sign error", while the untouched signed
        // request succeeds, so the signature covers the query.
        val forged = signed.newBuilder().url(url.replace("250002", "250003")).build()
        assertTrue(http.newCall(forged).execute().body()!!.string().contains("sign error"))
        assertTrue(http.newCall(signed).execute().body()!!.string().contains("\"code\":1"))
        // An unknown token gets code 0 from the user request.
        UserPreHelper.setLogin(LoginBean("nosuchtoken"))
        assertEquals(0, userApi.getUser().blockingFirst().code)
    }
}
