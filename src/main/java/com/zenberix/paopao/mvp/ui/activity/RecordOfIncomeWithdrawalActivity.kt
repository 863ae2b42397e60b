/*
 * Shows income withdrawal records in a RecyclerView whose adapter Dagger injects.
 * setupActivityComponent must run before initData, because initRc reads the lateinit adapter.
 * initData sets the screen title and then fills the adapter with a fixed list of nine records,
 * grouped under two day labels.
 */
package com.zenberix.paopao.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.RecyclerView

import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.zenberix.commonsdk.base.BaseActivity
import com.zenberix.paopao.R
import com.zenberix.paopao.di.component.DaggerRecordOfIncomeWithdrawalComponent
import com.zenberix.paopao.di.module.RecordOfIncomeWithdrawalModule
import com.zenberix.paopao.mvp.contract.RecordOfIncomeWithdrawalContract
import com.zenberix.paopao.mvp.model.entity.WithdrawalRecordBean
import com.zenberix.paopao.mvp.presenter.RecordOfIncomeWithdrawalPresenter
import com.zenberix.paopao.mvp.ui.adapter.WithdrawalRecordAdapter

import javax.inject.Inject

class RecordOfIncomeWithdrawalActivity : BaseActivity<RecordOfIncomeWithdrawalPresenter>(), RecordOfIncomeWithdrawalContract.View{
    companion object {
        fun start(context: Context?) {
            context?.startActivity(Intent(context, RecordOfIncomeWithdrawalActivity::class.java))
        }
    }

    /**
     * Filled only by inject(this) in setupActivityComponent. Reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var withdrawalRecordAdapter: WithdrawalRecordAdapter

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerRecordOfIncomeWithdrawalComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .recordOfIncomeWithdrawalModule(RecordOfIncomeWithdrawalModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_record_of_income_withdrawal
    }

    override fun initData(savedInstanceState: Bundle?) {
        initTitle()
        initRc()
    }

    private fun initTitle() {
        // Assigns the Activity's title property. Whether it appears depends on how the layout and
        // the base class show titles.
        title = "收益提现记录"
    }

    private fun initRc() {
        // Only the adapter is set here, so any layout manager must come from the layout file.
        val rc = findViewById<RecyclerView>(R.id.rc)
        rc.adapter = withdrawalRecordAdapter
        // In each day group the true record comes first: one true and four false for 24日, then one
        // true and three false for 25日.
        val records = arrayListOf<WithdrawalRecordBean>(
            WithdrawalRecordBean(true, "24日"),
            WithdrawalRecordBean(false, "24日"),
            WithdrawalRecordBean(false, "24日"),
            WithdrawalRecordBean(false, "24日"),
            WithdrawalRecordBean(false, "24日"),
            WithdrawalRecordBean(true, "25日"),
            WithdrawalRecordBean(false, "25日"),
            WithdrawalRecordBean(false, "25日"),
            WithdrawalRecordBean(false, "25日")
        )
        // setNewData gives the adapter these nine records as its data set.
        withdrawalRecordAdapter.setNewData(records)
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
}
