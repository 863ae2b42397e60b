/*
 * Hosts a scrolling page with a floating click view that appears only after the user scrolls past
 * an image. The threshold is measured once in onResume and stored in ivBottomPosition. The scroll
 * listener set up from initData reads it and treats -1 as not yet known. Dagger injects the
 * presenter through setupFragmentComponent, and both click views show a toast from onClick.
 */
package com.zenberix.paopao.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.widget.NestedScrollView
import butterknife.OnClick
import com.blankj.utilcode.util.ToastUtils
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.zenberix.commonsdk.base.BaseFragment
import com.zenberix.commonsdk.utils.UIUtils
import com.zenberix.paopao.R
import com.zenberix.paopao.di.component.DaggerDeliveryToSaveMoneyComponent
import com.zenberix.paopao.di.module.DeliveryToSaveMoneyModule
import com.zenberix.paopao.mvp.contract.DeliveryToSaveMoneyContract
import com.zenberix.paopao.mvp.presenter.DeliveryToSaveMoneyPresenter

class DeliveryToSaveMoneyFragment :
    BaseFragment<DeliveryToSaveMoneyPresenter>(), DeliveryToSaveMoneyContract.View {

    companion object {
        fun newInstance(): DeliveryToSaveMoneyFragment {
            return DeliveryToSaveMoneyFragment()
        }
    }

    // Scroll offset past which the floating click view is shown; -1 until measured
    private var ivBottomPosition = -1

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerDeliveryToSaveMoneyComponent
            .builder()
            .appComponent(appComponent)
            .deliveryToSaveMoneyModule(DeliveryToSaveMoneyModule(this))
            .build()
            .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_delivery_to_save_money, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        initListener()
    }

    private fun initListener() {
        requireView().findViewById<NestedScrollView>(R.id.scrollView)
            .setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                if (ivBottomPosition == -1) return@OnScrollChangeListener
                // Example: with a threshold of 513px, scrollY 514 shows clickView2, and 513 or
                // less hides it.
                requireView().findViewById<FrameLayout>(R.id.clickView2).visibility = if (scrollY > ivBottomPosition) View.VISIBLE else View.GONE
            })
    }

    @OnClick(R.id.tv_jindong, R.id.tv_taobao, R.id.tv_pinduoduo, R.id.clickView, R.id.clickView2)
    fun onClick(v: View) {
        // Only the two click views have a branch; taps on the three text ids match none and do
        // nothing here.
        when(v.id) {
            R.id.clickView, R.id.clickView2 -> ToastUtils.showShort("去饿了么")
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
    }

    override fun onResume() {
        super.onResume()
        if (ivBottomPosition == -1) {
            // measure(0, 0) passes UNSPECIFIED specs, so measuredHeight is the height iv_dc wants,
            // with no limit from its parent.
            requireView().findViewById<ImageView>(R.id.iv_dc).measure(0, 0)
            // Example: a 600px image minus 29dp (87px at density 3) gives a threshold of 513px;
            // the -1 check means this runs only on the first resume.
            ivBottomPosition = requireView().findViewById<ImageView>(R.id.iv_dc).measuredHeight -
                    UIUtils.dip2px(context, 29f)
        }
    }

    override fun setData(data: Any?) {

    }

}
