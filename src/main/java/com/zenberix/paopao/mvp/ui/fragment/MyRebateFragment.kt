/*
 * A fragment that shows the signed-in user's avatar, name and income figures, lists their orders,
 * and sends taps to other screens, dialogs and help popups. Dagger fills the adapter, empty view
 * and help dialog in setupFragmentComponent. initData wires pull-to-refresh and the order list,
 * then calls refresh. refresh runs again on each pull and each LoginEvent, and picks either the
 * placeholder header or the stored user plus three presenter requests. The header text always
 * comes from the user stored in UserPreHelper, which showUser reads both at once and again when
 * updateUserData is called back.
 */
package com.zenberix.paopao.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import butterknife.OnClick

import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.zenberix.commonsdk.base.BaseFragment
import com.zenberix.commonsdk.entity.UserBean
import com.zenberix.commonsdk.entity.evnet.LoginEvent
import com.zenberix.commonsdk.utils.MathUtils
import com.zenberix.commonsdk.utils.ToastUtil
import com.zenberix.commonsdk.utils.image.GlideUtils
import com.zenberix.commonsdk.utils.sp.AppPreHelper
import com.zenberix.commonsdk.utils.sp.UserPreHelper
import com.zenberix.paopao.R
import com.zenberix.paopao.core.AppHelper
import com.zenberix.paopao.di.component.DaggerMyRebateComponent
import com.zenberix.paopao.di.module.MyRebateModule
import com.zenberix.paopao.mvp.contract.MyRebateContract
import com.zenberix.paopao.mvp.presenter.MyRebatePresenter
import com.zenberix.paopao.mvp.ui.activity.AboutAppActivity
import com.zenberix.paopao.mvp.ui.activity.MyIncomeDetailsActivity
import com.zenberix.paopao.mvp.ui.activity.OrderListActivity
import com.zenberix.paopao.mvp.ui.activity.RecordOfIncomeWithdrawalActivity
import com.zenberix.paopao.mvp.ui.activity.RichTextActivity
import com.zenberix.paopao.mvp.ui.activity.SettingActivity
import com.zenberix.paopao.mvp.ui.activity.WebActivity
import com.zenberix.paopao.mvp.ui.activity.WithdrawActivity
import com.zenberix.paopao.mvp.ui.adapter.WDFLOrderAdapter
import com.zenberix.paopao.mvp.ui.dialog.HelpDialog
import com.zenberix.paopao.mvp.ui.dialog.ShareDialog
import com.zenberix.paopao.mvp.ui.dialog.WxServiceDialog
import com.zenberix.paopao.mvp.ui.utils.PhoneNumberAuthUtils

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_my_rebate.*

import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class MyRebateFragment : BaseFragment<MyRebatePresenter>(), MyRebateContract.View {
    /**
     * Filled only by inject() in setupFragmentComponent; being lateinit, reading it before
     * injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mWDFLOrderAdapter: WDFLOrderAdapter

    @Inject
    lateinit var orderEmptyView: View

    /**
     * One dialog instance is reused by all five help taps, each passing its own title and body.
     */
    @Inject
    lateinit var helpDialog: HelpDialog


    override fun setupFragmentComponent(appComponent: AppComponent) {
        // Builds the component from the app-wide AppComponent and a module constructed with this
        // fragment, then injects the three fields above.
        DaggerMyRebateComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .myRebateModule(MyRebateModule(this))
                .build()
                .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_my_rebate, container, false)
    }

    override fun setData(data: Any?) {}


    /**
     * Pull-to-refresh and the adapter are set up before the first refresh so that a spinner stop
     * or list update from it has a target; phone-number auth init is skipped when there is no
     * context.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initRefresh()
        initOrderRc()
        initPhoneNumber()
        refresh()
    }
    private fun initRefresh(){
        // A pull reruns the same path as the first load and a login event, including the
        // logged-out branch.
        refresh.setOnRefreshListener { refresh() }
    }
    private fun initPhoneNumber() {
        context?.let { PhoneNumberAuthUtils.instance.init(it) }
    }
    /**
     * When logged out, no presenter request is made: the header switches to the placeholder and
     * the spinner stops.
     */
    private fun refresh(){
        if (!UserPreHelper.isLogin()){
            tv_login.visibility= View.VISIBLE
            showNotLogin()
            hideLoading()
        }else{
            // The header is painted from the stored user right away, before any of the three
            // independent requests return.
            tv_login.visibility= View.GONE
            showUser()
            mPresenter?.getUserData()
            mPresenter?.getOrderList()
            mPresenter?.getEarnings()
        }

    }
    private fun showNotLogin(){
        iv_head.setImageResource(R.mipmap.wdfl_head_icon)
        tv_name.text="请登录"
    }
    /**
     * Reads UserPreHelper.getUser() afresh for each field; each amount goes through
     * MathUtils.fen2Yuan and gets a ￥ prefix.
     */
    private fun showUser(){
        GlideUtils.loadHeadImage(UserPreHelper.getUser().avatarUrl,iv_head)
        tv_name.text=UserPreHelper.getUser().nicknameStr
        val income: UserBean.Income = UserPreHelper.getUser().income
        tv_earnings.text = "￥" + MathUtils.fen2Yuan(income.profit)
        tv_balance.text = "￥" + MathUtils.fen2Yuan(income.balance)
        tv_today_earnings.text = "￥" + MathUtils.fen2Yuan(income.todayEstimateIncome)
        tv_month_earnings.text = "￥" + MathUtils.fen2Yuan(income.monthEstimateIncome)
        tv_last_month_earnings.text = "￥" + MathUtils.fen2Yuan(income.lastMonthIncome)
        // The status view's selected state mirrors lastMonthIncomeStatus, so its styling switches
        // together with the text.
        if (income.lastMonthIncomeStatus) {
            tv_earnings_status.text = "已到账"
            tv_earnings_status.isSelected = true
        } else {
            tv_earnings_status.text = "未到账"
            tv_earnings_status.isSelected = false
        }
    }

    /**
     * 订单显示
     */
    private fun initOrderRc() {
        rc_order.adapter=mWDFLOrderAdapter
        mWDFLOrderAdapter.setEmptyView(orderEmptyView)
    }

    /**
     * The view callback just repaints from the stored user, so it shows only what has already been
     * saved to UserPreHelper.
     */
    override fun updateUserData(){
       showUser()
    }

    override fun showLoading() {}
    /**
     * Also called directly by refresh in the logged-out branch, so the spinner stops without any
     * request.
     */
    override fun hideLoading() {
        refresh.isRefreshing = false
    }
    override fun showMessage(message: String) { ArmsUtils.snackbarText(message) }
    override fun launchActivity(intent: Intent) { ArmsUtils.startActivity(intent) }
    override fun killMyself() {}

    /**
     * ButterKnife routes only the ids listed here; a new clickable view needs its id added here
     * and a matching branch below, or it reaches nothing.
     */
    @OnClick(R.id.iv_setting, R.id.tv_rule, R.id.tv_withdraw, R.id.tv_order_more, R.id.tv_withdraw_record, R.id.tv_wx_service, R.id.tv_problem_answer, R.id.tv_about, R.id.tv_today_earnings_help, R.id.tv_month_earnings_help, R.id.tv_earnings_help, R.id.tv_last_month_earnings_help, R.id.tv_balance_help, R.id.tv_earnings_more, R.id.tv_share_app,R.id.tv_login,R.id.tv_name,R.id.iv_head)
    fun onClick(v: View) {
        when (v.id) {
            R.id.iv_setting ->  SettingActivity.start(context)
            R.id.tv_rule -> RichTextActivity.start(context, "收益规则说明", AppPreHelper.getSetting().income_txt)
            // Branches wrapped in AppHelper.isLogin pass their launch as a block; tv_login passes
            // an empty block, so its tap does only what isLogin itself does.
            R.id.tv_order_more -> AppHelper.isLogin { OrderListActivity.start(context) }
            // context!! throws NullPointerException when the fragment has no context, while the
            // share branch below is simply skipped in that case.
            R.id.tv_wx_service -> WxServiceDialog(context!!).show()
            R.id.tv_problem_answer -> WebActivity.start(context, AppPreHelper.getSetting().txc_url, "问题与反馈")
            R.id.tv_about -> AboutAppActivity.start(context)
            R.id.tv_today_earnings_help -> helpDialog.show("今日预估收益", "今日付款订单的返利收益总和")
            R.id.tv_month_earnings_help -> helpDialog.show("本月预估收益", "本月付款订单的返利收益总和")
            R.id.tv_earnings_help -> helpDialog.show("累计收益", "累计过去结算过的收益总和（包括本月未到账的收益）")
            R.id.tv_last_month_earnings_help -> helpDialog.show("上月结算收益", "上月已确认收货的结算订单收益总和；\n在本月25号后到账，可提现")
            R.id.tv_balance_help -> helpDialog.show("可提现余额", "已到账的用户钱包余额，可提现到支付宝")
            R.id.tv_earnings_more -> AppHelper.isLogin { MyIncomeDetailsActivity.start(context) }
            R.id.tv_withdraw_record -> AppHelper.isLogin { RecordOfIncomeWithdrawalActivity.start(context)}
            R.id.tv_withdraw -> AppHelper.isLogin { WithdrawActivity.start(context) }
            R.id.tv_login -> AppHelper.isLogin { }
            R.id.iv_head->AppHelper.isLogin {  ToastUtil.showShortToast("头像") }
            R.id.tv_name->AppHelper.isLogin {  ToastUtil.showShortToast("姓名") }
            R.id.tv_share_app -> context?.let { ShareDialog(it).show() }

            else -> {
            }
        }
    }
    /**
     * Delivered on the main thread because refresh touches views; after a login it swaps the
     * placeholder header for the user and starts loading.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun loginEvent(loginEvent: LoginEvent) {
        refresh()
    }
    companion object {
        /**
         * Takes no arguments, so the fragment needs no Bundle before initData.
         */
        fun newInstance(): MyRebateFragment { return MyRebateFragment() }
    }
}
