/*
 * Shows the user's rebate income summary, read once from the locally stored user when initData
 * runs and not refreshed afterwards. Money fields are held in fen and shown in yuan with a ￥
 * prefix, and two status labels switch text and selected state by whether a month's settled income
 * has been credited. A single ButterKnife handler serves every clickable view: four ids open other
 * screens and the rest open the injected HelpDialog with a fixed title and explanation. The
 * companion start also opens the income-rules page on top the first time while a stored flag is
 * set.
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
import com.zenberix.commonsdk.utils.MathUtils
import com.zenberix.commonsdk.utils.sp.AppPreHelper
import com.zenberix.commonsdk.utils.sp.UserPreHelper
import com.zenberix.paopao.R
import com.zenberix.paopao.di.component.DaggerMyIncomeDetailsComponent
import com.zenberix.paopao.di.module.MyIncomeDetailsModule
import com.zenberix.paopao.mvp.contract.MyIncomeDetailsContract
import com.zenberix.paopao.mvp.presenter.MyIncomeDetailsPresenter
import com.zenberix.paopao.mvp.ui.dialog.HelpDialog

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_my_income_details.*

class MyIncomeDetailsActivity : BaseActivity<MyIncomeDetailsPresenter>(),
        MyIncomeDetailsContract.View {
    // When isOpenRule is true, the details page is launched first and the rules page second, so
    // the rules page shows on top and Back returns to the details. The flag is then cleared, so
    // later calls take the plain branch; it is cleared even when context is null and nothing
    // launched.
    companion object {
        fun start(context: Context?) {
            if (AppPreHelper.isOpenRule()) {
                context?.startActivity(Intent(context, MyIncomeDetailsActivity::class.java))
                RichTextActivity.start(context,"收益规则说明",AppPreHelper.getSetting().income_txt)
                AppPreHelper.setOpenRule(false)
            } else {
                context?.startActivity(Intent(context, MyIncomeDetailsActivity::class.java))
            }
        }
    }

    // Same Dagger wiring as the other activities; this injection also supplies helpDialog, which
    // onClick needs.
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMyIncomeDetailsComponent
            .builder()
            .appComponent(appComponent)
            .myIncomeDetailsModule(MyIncomeDetailsModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_my_income_details
    }

    override fun initData(savedInstanceState: Bundle?) {
        title="我的返利收益"
        initContent()
    }

    // Every value comes from UserPreHelper.getUser().income as cached when this runs, so the
    // figures change only when the activity is created again.
    private fun initContent() {
        val income = UserPreHelper.getUser().income
        // fen2Yuan turns amounts stored in fen into yuan, so a profit of 12345 fen shows as 123.45
        // yuan. Order counts are printed as plain integers.
        tv_earnings.text = "￥${MathUtils.fen2Yuan(income.profit)}"
        tv_balance.text = "￥${MathUtils.fen2Yuan(income.balance)}"
        tv_today_order_num.text = income.todayOrders.toString()
        tv_today_earnings.text = "￥${MathUtils.fen2Yuan(income.todayEstimateIncome)}"
        tv_tv_month_order_num.text = income.monthOrders.toString()
        tv_month_estimate_earnings.text = "￥${MathUtils.fen2Yuan(income.monthEstimateIncome)}"
        tv_month_close_earnings.text = "￥${MathUtils.fen2Yuan(income.monthIncome)}"
        // isSelected drives the view's selected state for styling, so the label's look follows the
        // same boolean as its credited or not-credited text.
        if (income.monthIncomeStatus) {
            tv_month_account_status.text = "已到账"
            tv_month_account_status.isSelected = true
        } else {
            tv_month_account_status.text = "未到账"
            tv_month_account_status.isSelected = false
        }
        tv_tv_last_month_order_num.text = income.lastMonthOrder.toString()
        tv_last_month_estimate_earnings.text =
                "￥${MathUtils.fen2Yuan(income.lastMonthEstimateIncome)}"
        tv_last_month_close_earnings.text = "￥${MathUtils.fen2Yuan(income.lastMonthIncome)}"
        if (income.lastMonthIncomeStatus) {
            tv_last_month_account_status.text = "已到账"
            tv_last_month_account_status.isSelected = true
        } else {
            tv_last_month_account_status.text = "未到账"
            tv_last_month_account_status.isSelected = false
        }
    }

    // lateinit, so it is only usable after setupActivityComponent has injected it; any earlier
    // access throws UninitializedPropertyAccessException.
    @Inject
    lateinit var helpDialog:HelpDialog

    // ButterKnife routes clicks on all fourteen ids to onClick, and each id has a branch there. A
    // new clickable id needs both an entry in this list and a branch in the when; an id left out
    // of the when is clicked silently with no effect.
    @OnClick(
        R.id.tv_balance_help,
        R.id.tv_look_all_earnings,
        R.id.tv_earnings_help,
        R.id.tv_earnings_more,
        R.id.tv_today_earnings_help,
        R.id.tv_today_order_num_help,
        R.id.tv_month_estimate_help,
        R.id.tv_month_order_num_help,
        R.id.tv_month_close_help,
        R.id.tv_last_month_order_num_help,
        R.id.tv_last_month_estimate_help,
        R.id.tv_last_month_close_help,
        R.id.tv_withdraw,
        R.id.tv_withdraw_record
    )
    // Dispatches on the clicked view's id: four branches start other activities, and the other ten
    // open helpDialog with a title and a help text.
    fun onClick(v: View) {
        when (v.id) {
            R.id.tv_look_all_earnings -> {
                OrderListActivity.start(this)
            }
            R.id.tv_earnings_more -> {
                // Opens the same rules page, from the same setting text, that start shows on the
                // first visit.
                RichTextActivity.start(this,"收益规则说明",AppPreHelper.getSetting().income_txt)
            }
            R.id.tv_withdraw -> {
                WithdrawActivity.start(this)
            }
            R.id.tv_withdraw_record -> {
                RecordOfIncomeWithdrawalActivity.start(this)
            }
            R.id.tv_balance_help -> {
                helpDialog.show("可提现余额", "已到账的用户钱包余额现金，可提现到支付宝")
            }
            R.id.tv_earnings_help -> {
                helpDialog.show("累计收益", "累计过去结算过的收益总和（包括本月未到账的收益）")
            }
            R.id.tv_today_earnings_help -> {
                helpDialog.show("今日预估收益", "今日付款订单的返利收益总和")
            }
            R.id.tv_today_order_num_help -> {
                helpDialog.show("今日付款订单数", "今日已付款的订单总数")
            }
            R.id.tv_month_estimate_help -> {
                helpDialog.show("本月预估收益", "本月付款订单的返利收益总和")
            }
            R.id.tv_month_order_num_help -> {
                helpDialog.show("本月付款订单数", "本月已付款的订单总数")
            }
            R.id.tv_month_close_help -> {
                helpDialog.show("本月结算收益", "本月已确认收货的结算订单收益总和；在次月25号后到账“可提现余额”")
            }
            R.id.tv_last_month_order_num_help -> {
                helpDialog.show("上月付款订单数", "上月已付款的订单总数")
            }
            R.id.tv_last_month_estimate_help -> {
                helpDialog.show("上月预估收益", "上月付款订单的返利收益总和")
            }
            R.id.tv_last_month_close_help -> {
                helpDialog.show("上月结算收益", "上月已确认收货的结算订单收益总和；在本月25号后到账“可提现余额”")
            }
        }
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
}
