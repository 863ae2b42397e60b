/*
 * Lets the user withdraw their balance to a bound Alipay account. Balance, account and real name
 * are read once from the cached user in UserPreHelper. The amount field carries an
 * InputFilterMinMax. After each edit, the text is converted through AmountUtil.changeY2F and
 * cleared if it exceeds the cached income balance. The submit button first requires identity to be
 * nonzero (otherwise it opens certification), then requires the agreement box to be ticked, and
 * only then passes the typed text to the presenter. The toolbar's right text opens the withdrawal
 * record screen, and tv_zfb_change opens the Alipay binding screen.
 */
package com.zenberix.paopao.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import butterknife.OnClick
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.zenberix.commonsdk.base.BaseActivity
import com.zenberix.commonsdk.utils.AmountUtil
import com.zenberix.commonsdk.utils.InputFilterMinMax
import com.zenberix.commonsdk.utils.ToastUtil
import com.zenberix.commonsdk.utils.sp.UserPreHelper
import com.zenberix.paopao.R
import com.zenberix.paopao.di.component.DaggerWithdrawComponent
import com.zenberix.paopao.di.module.WithdrawModule
import com.zenberix.paopao.mvp.contract.WithdrawContract
import com.zenberix.paopao.mvp.presenter.WithdrawPresenter

class WithdrawActivity : BaseActivity<WithdrawPresenter>(), WithdrawContract.View {

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerWithdrawComponent
                .builder()
                .appComponent(appComponent)
                .withdrawModule(WithdrawModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_withdraw
    }

    override fun initData(savedInstanceState: Bundle?) {
        initTitle()
        initEdit()
        initData()
    }

    private fun initEdit() {
        // Bounds are passed to InputFilterMinMax as the strings "5" and "1000". The filter is
        // applied to typed text and to text set in code alike.
        val inputFilter = arrayOf<InputFilter>(InputFilterMinMax("5", "1000"))
        findViewById<EditText>(R.id.et_tx_price).filters = inputFilter
        findViewById<EditText>(R.id.et_tx_price).addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    // The typed text goes through changeY2F, and the result, parsed as an Int, is
                    // compared with the cached income.balance. A larger value shows a toast and
                    // empties the field.
                    val fenText = AmountUtil.changeY2F(s.toString())
                    if (fenText.toInt() > UserPreHelper.getUser().income.balance) {
                        ToastUtil.showShortToast("不可大于余额金额")
                        findViewById<EditText>(R.id.et_tx_price).setText("")
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
    }

    private fun initData() {
        // These labels are filled once when the screen opens, from the user data cached at that
        // moment.
        findViewById<TextView>(R.id.tv_balance).text = UserPreHelper.getBalanceStr()
        findViewById<TextView>(R.id.tv_zfb_phone).text = UserPreHelper.getUser().alipay_account
        findViewById<TextView>(R.id.tv_real_name_content).text = UserPreHelper.getUser().alipay_fullname
    }

    private fun initTitle() {
        setTitle("提现")
        val icTitle = findViewById<View>(R.id.ic_title)
        // toolbar_tv_right sits inside the included ic_title layout. It is made visible here only
        // for this screen and opens the income and withdrawal record list.
        val textView = icTitle.findViewById<TextView>(R.id.toolbar_tv_right)
        textView.run {
            visibility = View.VISIBLE
            setOnClickListener {
                RecordOfIncomeWithdrawalActivity.start(this@WithdrawActivity)
            }
        }
    }

    override fun showMessage(message: String) {
        checkNotNull(message)
        ArmsUtils.snackbarText(message)
    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    override fun launchActivity(intent: Intent) {
        checkNotNull(intent)
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }

    @OnClick(R.id.tv_tx_btn, R.id.tv_post_tx,R.id.tv_zfb_change)
    fun onClick(view: View) {
        when (view.id) {
            R.id.tv_tx_btn -> {
                // Fills the amount with the full balance string. Like typed input, this passes
                // through the field's filters and the balance watcher.
                findViewById<EditText>(R.id.et_tx_price).setText(UserPreHelper.getBalanceStr())
            }
            R.id.tv_post_tx -> {
                // identity 0 blocks the withdrawal, shows the policy toast and opens
                // certification. Any other value goes on to the agreement check.
                if (UserPreHelper.getUser().identity == 0) {
                    ToastUtil.showShortToast("由于国家政策法规规定，提现需进行实名认证")
                    CertificationActivity.start(this)
                } else {
                    if (findViewById<CheckBox>(R.id.cb_agreement).isChecked) {
                        // The raw field text is handed to the presenter unchanged. The safe call
                        // means nothing happens if no presenter was injected.
                        mPresenter?.withdraw(findViewById<EditText>(R.id.et_tx_price).text.toString())
                    } else {
                        ToastUtil.showShortToast("提现需先同意提现规则")
                    }
                }
            }
            R.id.tv_zfb_change -> {
                BindingZFBActivity.start(this)
            }
        }
    }

    companion object {
        /**
         * A null context does nothing. Otherwise the context starts the screen with a plain Intent
         * that carries no extras.
         */
        fun start(context: Context?) {
            context?.run {
                startActivity(Intent(context, WithdrawActivity::class.java))
            }
        }
    }
}
