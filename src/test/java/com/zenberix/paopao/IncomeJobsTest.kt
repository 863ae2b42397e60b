/*
 * Drives the income, withdrawal, certification, page and sharing screens end to end under
 * Robolectric, against the backend that Host starts. Most tests begin with launch, which clears
 * the stored user and skips the guide. It can also give a phone a balance in fen and log that
 * phone in. It then runs Splash until it finishes and follows it to Main. Screens the app asks for
 * are then either started with Host.follow or only named with next, which takes the next queued
 * start intent off the queue. certify completes a certification directly through the API.
 */
package com.zenberix.paopao

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.style.StyleSpan
import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.google.android.material.tabs.TabLayout
import com.zenberix.commonsdk.base.BaseActivity
import com.zenberix.commonsdk.utils.sp.AppPreHelper
import com.zenberix.commonsdk.utils.sp.UserPreHelper
import com.zenberix.paopao.mvp.model.entity.PlatformScreenBean
import com.zenberix.paopao.mvp.model.entity.service.userApi
import com.zenberix.paopao.mvp.model.event.CertificationEvent
import com.zenberix.paopao.mvp.presenter.CertificationPresenter
import com.zenberix.paopao.mvp.ui.activity.*
import com.zenberix.paopao.mvp.ui.dialog.CheckGoodsTitleDialog
import com.zenberix.paopao.mvp.ui.dialog.ShareDialog
import com.zenberix.paopao.mvp.ui.utils.CheckShareUtils
import com.zenberix.paopao.mvp.ui.utils.WXHelper
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

/** J14-J24, J26, J27: the income, withdrawal and page jobs, from the app's start. */
@RunWith(RobolectricTestRunner::class)
class IncomeJobsTest : AppTest() {

    /** Starts the app (Splash fetches the settings, sets up WeChat) as a new user or [phone] with [fen], returns Main. */
    private fun launch(phone: String? = null, fen: Int = 0): Activity {
        // Clearing user data keeps a login from an earlier test out of this one, and turning the
        // guide flag off sends Splash to Main instead of the guide.
        UserPreHelper.clearAllData()
        AppPreHelper.setOpenGuide(false)
        // The balance is set on the backend before the login, so the user that Host.login fetches
        // and stores already carries it.
        if (phone != null) Host.backend.setBalance(phone, fen).also { Host.login(phone) }
        val splash = Host.start(SplashActivity::class.java)
        // Requests run on other threads, so the looper is spun until Splash finishes; the !! fails
        // the test at once if Splash asked for no screen.
        Host.until { splash.isFinishing }
        return Host.follow()!!
    }

    /**
     * open runs a start call and then starts the screen it asked for, failing if nothing was
     * asked.
     */
    private fun open(start: () -> Unit): Activity = start().let { Host.follow()!! }
    private fun click(a: Activity, id: Int) = a.findViewById<View>(id).performClick().also { Host.idle() }
    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()
    private fun type(a: Activity, id: Int, s: String) = a.findViewById<EditText>(id).setText(s).also { Host.idle() }
    private fun toast() = ShadowToast.getTextOfLatestToast()
    /**
     * next consumes one queued start intent and returns only its simple class name, or null when
     * no screen was asked for.
     */
    private fun next() = shadowOf(Host.app()).nextStartedActivity?.component?.shortClassName?.substringAfterLast('.')
    /**
     * Asks for a certification and then its result by the returned certifyId, then stores the
     * refreshed user so that screens reading the cache see the new state.
     */
    private fun certify(name: String, id: String) {
        userApi.identityResult(userApi.zfbCertification(name, id).blockingFirst().data!!.certifyId!!).blockingFirst()
        UserPreHelper.setUser(userApi.getUser().blockingFirst().data!!)
    }

    @Test
    fun aboutRowsOpenAgreements() {
        val about = open { AboutAppActivity.start(launch()) }
        click(about, R.id.rv_version)
        // The version row starts no screen, while each agreement row opens its own titled page.
        assertNull(next())
        click(about, R.id.rv_yhxy)
        val agreement = Host.follow()!!
        assertEquals("用户协议", agreement.title)
        assertTrue(text(agreement, R.id.tv_content).startsWith("User agreement"))
        click(about, R.id.rv_yszc)
        assertEquals("隐私政策", Host.follow()!!.title)
    }

    @Test
    fun richTextShowsTitleAndHtml() {
        val page = open { RichTextActivity.start(launch(), "规则", "<b>Bold</b> rule") }
        assertEquals("规则", text(page, R.id.toolbar_title))
        val content = page.findViewById<TextView>(R.id.tv_content).text as android.text.Spanned
        assertEquals("Bold rule", content.toString())
        // Exactly one StyleSpan lies over the first four characters, so the <b> tag came through
        // as bold and not as text.
        assertEquals(1, content.getSpans(0, 4, StyleSpan::class.java).size)
    }

    @Test
    fun webPageLoadsAndStepsBack() {
        val main = launch()
        // A page with an empty URL is refused: no screen is started.
        WebActivity.start(main, "", "空")
        assertNull(next())
        val web = open { WebActivity.start(main, AppPreHelper.getSetting().txc_url, "问题与反馈") }
        assertEquals("问题与反馈", text(web, R.id.toolbar_title))
        val view = web.findViewById<android.view.ViewGroup>(R.id.fl_web).getChildAt(0) as WebView
        assertEquals("https://feedback.example/", shadowOf(view).lastLoadedUrl)
        // Two history entries are pushed so that the back key has a page to return to.
        shadowOf(view).run { pushEntryToHistory(lastLoadedUrl); pushEntryToHistory("https://feedback.example/topic") }
        // Back is consumed by the WebView, which steps back one page, and the activity stays open.
        assertTrue(web.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)))
        assertEquals("https://feedback.example/", view.url)
        assertFalse(web.isFinishing)
    }

    @Test
    fun faqAndGoodsDetailsOpen() {
        val main = launch()
        val faq = open { FAQActivity.start(main) }
        assertTrue(shadowOf(faq.findViewById<WebView>(R.id.webView)).lastLoadedUrl.startsWith("https://support.qq.com/"))
        // An empty goods id starts no screen, while "42" reaches the activity's id field.
        GoodsDetailsActivity.start(main, "")
        assertNull(next())
        assertEquals("42", (open { GoodsDetailsActivity.start(main, "42") } as GoodsDetailsActivity).id)
    }

    @Test
    fun incomeDetailsShowCachedFigures() {
        val main = launch("13800030018", 12345)
        // The backend holds 12345 fen, and profit 250 is written to the cached user only; the
        // screen shows ￥123.45 and ￥2.5, so it reads the cached figures.
        UserPreHelper.setUser(UserPreHelper.getUser().apply { income.profit = 250; income.monthIncomeStatus = true })
        // With the rule flag set, opening the details first queues the rule screen and then the
        // details screen, and they are followed in that order.
        AppPreHelper.setOpenRule(true)
        MyIncomeDetailsActivity.start(main)
        assertEquals("收益规则说明", Host.follow()!!.title)
        val details = Host.follow()!!
        assertEquals("￥123.45", text(details, R.id.tv_balance))
        assertEquals("￥2.5", text(details, R.id.tv_earnings))
        assertEquals("已到账", text(details, R.id.tv_month_account_status))
        assertTrue(details.findViewById<View>(R.id.tv_month_account_status).isSelected)
        assertEquals("未到账", text(details, R.id.tv_last_month_account_status))
        assertFalse(details.findViewById<View>(R.id.tv_last_month_account_status).isSelected)
        // On a second start only the details screen is asked for, so the rule screen does not show
        // again.
        MyIncomeDetailsActivity.start(main)
        assertEquals("MyIncomeDetailsActivity", next())
        assertNull(next())
        click(details, R.id.tv_balance_help)
        assertTrue(Host.texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("可提现余额"))
        // Each link is clicked, and the one screen it starts is checked by simple class name.
        val links = mapOf(R.id.tv_look_all_earnings to "OrderListActivity", R.id.tv_withdraw to "WithdrawActivity",
                R.id.tv_withdraw_record to "RecordOfIncomeWithdrawalActivity", R.id.tv_earnings_more to "RichTextActivity")
        links.forEach { (id, screen) -> click(details, id); assertEquals(screen, next()) }
    }

    @Test
    fun orderListPicksOnePlatform() {
        val orders = open { OrderListActivity.start(launch("13800030019")) }
        val cb = orders.findViewById<CheckBox>(R.id.toolbar_cb_title)
        assertEquals(View.GONE, orders.findViewById<View>(R.id.toolbar_title).visibility)
        assertEquals("全部平台", cb.text.toString())
        cb.performClick(); Host.idle()
        val pop = shadowOf(Host.app()).latestPopupWindow
        assertTrue(pop.isShowing)
        val rc = pop.contentView.findViewById<RecyclerView>(R.id.rc)
        // The popup list is measured and laid out by hand so that view holders exist to click.
        rc.measure(0, 0); rc.layout(0, 0, 480, 800)
        // After position 2 is picked, only that entry is checked, the title takes its name and the
        // popup closes.
        rc.findViewHolderForAdapterPosition(2)!!.itemView.performClick(); Host.idle()
        assertEquals("京东订单", cb.text.toString())
        assertFalse(cb.isChecked || pop.isShowing)
        @Suppress("UNCHECKED_CAST")
        assertEquals(listOf(false, false, true, false, false), (rc.adapter as com.chad.library.adapter.base.BaseQuickAdapter<PlatformScreenBean, *>).data.map { it.isChecked })
        val tabs = orders.findViewById<SlidingTabLayout>(R.id.tab)
        assertEquals(listOf("全部", "已付款", "已结算", "失效"), (0 until tabs.tabCount).map { tabs.getTitleView(it).text.toString() })
        assertEquals(4, orders.findViewById<ViewPager>(R.id.view_pager).adapter!!.count)
    }

    @Test
    fun withdrawChecksAndPosts() {
        val phone = "13800030020"
        val main = launch(phone, 12345)
        UserPreHelper.setUser(UserPreHelper.getUser().apply { alipay_account = "pay@example.com" })
        val w = open { WithdrawActivity.start(main) }
        assertEquals("123.45", text(w, R.id.tv_balance))
        assertEquals("pay@example.com", text(w, R.id.tv_zfb_phone))
        // 1001 is above the filter's 1000 cap, so setting it in one go is refused whole and the
        // field stays empty.
        type(w, R.id.et_tx_price, "1001")
        assertEquals("", text(w, R.id.et_tx_price))
        // 200 passes the filter but exceeds the 123.45 balance, so the screen toasts and clears
        // the field.
        type(w, R.id.et_tx_price, "200")
        assertEquals("不可大于余额金额", toast())
        assertEquals("", text(w, R.id.et_tx_price))
        // The all button fills in the whole balance.
        click(w, R.id.tv_tx_btn)
        assertEquals("123.45", text(w, R.id.et_tx_price))
        // The user is not yet certified, so posting sends them to the certification screen
        // instead.
        click(w, R.id.tv_post_tx)
        assertEquals("CertificationActivity", next())
        certify("张三", "11010519491231002X")
        click(w, R.id.tv_post_tx)
        // After certification, the rules checkbox is checked next, and an empty amount after that.
        assertEquals("提现需先同意提现规则", toast())
        w.findViewById<CheckBox>(R.id.cb_agreement).isChecked = true
        type(w, R.id.et_tx_price, "")
        click(w, R.id.tv_post_tx)
        assertEquals("请先输入金额", toast())
        type(w, R.id.et_tx_price, "100")
        click(w, R.id.tv_post_tx)
        // The post is answered on another thread, so the looper runs until the result dialog
        // shows.
        assertTrue(Host.until { ShadowDialog.getLatestDialog()?.isShowing == true })
        assertTrue(Host.texts(ShadowDialog.getLatestDialog().window!!.decorView).any { it.startsWith("提现申请已提交") })
        // Withdrawing 100 yuan from 12345 fen leaves 12345 - 10000 = 2345 fen, read back with a
        // fresh user request.
        assertEquals(2345, userApi.getUser().blockingFirst().data!!.income.balance)
        click(w, R.id.toolbar_tv_right)
        assertEquals("RecordOfIncomeWithdrawalActivity", next())
    }

    @Test
    fun recordsShowSections() {
        val records = open { RecordOfIncomeWithdrawalActivity.start(launch("13800030021")) }
        assertEquals("收益提现记录", text(records, R.id.toolbar_title))
        val rc = records.findViewById<RecyclerView>(R.id.rc)
        // Laying the list out at 480 by 1200 binds the rows that fit, and the counts below are
        // taken over those rows' visible texts.
        rc.measure(0, 0); rc.layout(0, 0, 480, 1200)
        val texts = Host.texts(rc)
        assertEquals(2, texts.count { it == "本月" })
        assertEquals(7, texts.count { it == "提现" })
    }

    /**
     * Counts CertificationEvent posts while it is registered on the default EventBus.
     */
    class Events {
        var certified = 0
        @Subscriber
        fun on(e: CertificationEvent) { certified++ }
    }

    @Test
    fun certificationCompletesAfterAlipay() {
        val phone = "13800030022"
        val cert = open { CertificationActivity.start(launch(phone)) }
        // The presenter is read by reflection so that its certifyId and Alipay callback can be
        // reached.
        val presenter = BaseActivity::class.java.getDeclaredField("mPresenter").apply { isAccessible = true }.get(cert) as CertificationPresenter
        type(cert, R.id.et_real_name, "李四")
        type(cert, R.id.et_id_card, "440524188001010014")
        click(cert, R.id.tv_complete)
        // certifyId being filled shows that the request came back, but the screen must stay open
        // until the Alipay step answers.
        assertTrue(Host.until { presenter.certifyId.isNotEmpty() })
        Host.idle()
        assertFalse(cert.isFinishing)
        // The counter is registered only now, so it sees just the event that follows the callback.
        val events = Events().also { EventBus.getDefault().register(it) }
        // The Alipay callback is called directly with 9000; the screen must then toast, store the
        // certification, post one event and finish.
        presenter.openAuthCallback.onResult(9000, "", Bundle())
        assertTrue(Host.until { cert.isFinishing })
        // Unregistering keeps this counter out of later tests.
        EventBus.getDefault().unregister(events)
        assertEquals("实名认证成功", toast())
        assertTrue(UserPreHelper.isCertification())
        assertEquals(1, events.certified)
        assertEquals(1, userApi.getUser().blockingFirst().data!!.identity)
    }

    @Test
    fun bindAlipayAsksToCertifyThenAuthorises() {
        val bind = open { BindingZFBActivity.start(launch("13800030023")) }
        click(bind, R.id.tv_binding)
        assertEquals("请输入真实姓名", toast())
        type(bind, R.id.et_input_name, "王五")
        click(bind, R.id.tv_binding)
        assertEquals("请输入支付宝账号", toast())
        // For an uncertified user, the bind row shows a tips dialog whose sure button opens the
        // certification screen.
        click(bind, R.id.fl_bind)
        val tips = ShadowDialog.getLatestDialog()
        assertTrue(Host.texts(tips.window!!.decorView).any { it.startsWith("提现需进行实名认证") })
        tips.findViewById<View>(R.id.tv_sure).performClick(); Host.idle()
        assertEquals("CertificationActivity", next())
        certify("王五", "440524188001010014")
        // Toasts are reset so that the wait below can only match a toast from the second tap.
        ShadowToast.reset()
        click(bind, R.id.fl_bind)
        // Once the user is certified, the tap goes on to Alipay authorisation, which ends here in
        // a failure toast.
        assertTrue(Host.until { toast() == "授权失败" })
    }

    @Test
    fun clipboardTextOpensCheckDialogOnReturn() {
        UserPreHelper.clearAllData()
        AppPreHelper.setOpenGuide(false)
        // isNeedCheck makes the app look at the clipboard, which holds goods text between ¥ signs.
        CheckShareUtils.isNeedCheck = true
        (Host.app().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("", "好物 ¥abc¥"))
        val shown = { ShadowDialog.getShownDialogs().count { it is CheckGoodsTitleDialog } }
        // Splash and Main are built by hand so that their lifecycles can be stepped one call at a
        // time; Host.closeAll does not track them.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        Host.until { splash.get().isFinishing }
        assertEquals(0, shown())
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(Host.app()).nextStartedActivity).setup()
        // The check dialog appears only once Splash is destroyed and Main is left in front.
        splash.pause().stop().destroy(); Host.idle()
        assertEquals(1, shown())
        ShadowDialog.getLatestDialog().dismiss()
        // A pause and resume does not show the dialog again; only a stop followed by a restart
        // shows it a second time.
        main.pause().resume(); Host.idle()
        assertEquals(1, shown())
        main.pause().stop(); Host.idle()
        main.restart().resume(); Host.idle()
        assertEquals(2, shown())
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun shareDialogSendsToWeChat() {
        val main = launch()
        // Tab 2 holds the page with the share button.
        main.findViewById<TabLayout>(R.id.tab_nav).getTabAt(2)!!.select(); Host.idle()
        click(main, R.id.tv_share_app)
        val share = ShadowDialog.getLatestDialog()
        assertTrue(share is ShareDialog && share.isShowing)
        share.findViewById<View>(R.id.tv_wx).performClick(); Host.idle()
        // WeChat reports as not installed, yet the SDK log shows that a request was sent, and the
        // dialog stays open.
        assertFalse(WXHelper.instance.api.isWXAppInstalled)
        assertTrue(ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").any { it.msg.startsWith("sendReq") })
        assertTrue(share.isShowing)
    }
}
