/*
 * Shows orders in four tabs, each backed by an OrdersFragment in a ViewPager. A toolbar checkbox
 * opens a dimmed drop-down list for picking a platform. initData builds the title checkbox and its
 * popup first, then the pager and the tabs. The checkbox and the popup stay tied both ways:
 * checking the box shows the popup, unchecking it dismisses the popup, and any dismissal of the
 * popup unchecks the box. Picking a platform updates the checkbox text and the check marks in the
 * list.
 */
package com.zenberix.paopao.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.PopupWindow
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import bakerj.backgrounddarkpopupwindow.BackgroundDarkPopupWindow

import com.chad.library.adapter.base.BaseQuickAdapter
import com.flyco.tablayout.SlidingTabLayout
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.zenberix.commonsdk.base.BaseActivity
import com.zenberix.paopao.R
import com.zenberix.paopao.di.component.DaggerOrderListComponent
import com.zenberix.paopao.di.module.OrderListModule
import com.zenberix.paopao.mvp.contract.OrderListContract
import com.zenberix.paopao.mvp.model.entity.PlatformScreenBean
import com.zenberix.paopao.mvp.presenter.OrderListPresenter
import com.zenberix.paopao.mvp.ui.fragment.OrdersFragment
import com.zenberix.paopao.mvp.ui.utils.PopWindowUtil

class OrderListActivity : BaseActivity<OrderListPresenter>(), OrderListContract.View{
    companion object {
        fun start(context: Context?) {
            context?.startActivity(Intent(context, OrderListActivity::class.java))
        }
    }
    /**
     * Tab labels, read by index. Their order must match the fragment indexes 0..3 created in
     * initNav.
     */
    private val titles: Array<String> = arrayOf("全部","已付款","已结算","失效")

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerOrderListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .orderListModule(OrderListModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_order_list
    }

    override fun initData(savedInstanceState: Bundle?) {
        initTitle()
        initNav()
    }

    private fun initTitle() {
        // Hides the plain toolbar title so the checkbox can stand in its place as a tappable
        // title.
        val stv = findViewById<View>(R.id.ic_title).findViewById<TextView>(R.id.toolbar_title)
        stv.visibility = View.GONE
        val stvCb = findViewById<View>(R.id.ic_title).findViewById<CheckBox>(R.id.toolbar_cb_title)
        stvCb.visibility = View.VISIBLE
        stvCb.text = "全部平台"
        // Only the first entry starts checked, which matches the "全部平台" text just set on the
        // checkbox.
        val list = arrayListOf(
                PlatformScreenBean("全部平台", isChecked = true),
                PlatformScreenBean("淘宝订单"),
                PlatformScreenBean("京东订单"),
                PlatformScreenBean("拼多多订单"),
                PlatformScreenBean("饿了么订单")
        )
        // The click listener uses position to index list for the label and adapter.data for the
        // check marks, so both must keep the same order. For example, tapping position 2 shows the
        // third title and leaves only index 2 checked.
        val platformPop = PopWindowUtil.createDarkPlatformPop(this, list, BaseQuickAdapter.OnItemClickListener { adapter, _, position ->
            stvCb.text = list[position].title
            // only the clicked platform stays checked
            val size = adapter.data.size
            // With five entries and position 2, indexes 0, 1, 3 and 4 become false and index 2
            // becomes true.
            for (i in 0 until size) {
                (adapter.data[i] as PlatformScreenBean).isChecked = i == position
            }
            // Every row's flag may have been rewritten, so the whole list is redrawn rather than a
            // single row.
            adapter.notifyDataSetChanged()
        }, PopupWindow.OnDismissListener { stvCb.isChecked = false })
        // Checking the box opens the popup. The dismiss listener passed above resets the box to
        // unchecked, which brings this listener back with false.
        stvCb.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked){
                showScreen(platformPop)
            } else {
                platformPop.dismiss()
            }
        }
    }

    private fun showScreen(bdp:BackgroundDarkPopupWindow) {
        // Making the popup focusable lets it receive touches and key events, so an outside tap or
        // Back can close it.
        bdp.isFocusable = true
        bdp.setDarkStyle(-1)
        // ARGB value: black at alpha 0x80 out of 0xFF, roughly half opacity.
        bdp.setDarkColor(Color.parseColor("#80000000"))
        bdp.resetDarkPosition()
        // The dimmed area and the drop-down are both anchored to the same title view.
        bdp.darkBelow(findViewById(R.id.ic_title))
        bdp.showAsDropDown(findViewById(R.id.ic_title),0,0)
    }

    private fun initNav() {
        val fragments = ArrayList<OrdersFragment>()
        // Each fragment gets its index i, and that index lines up with titles[i] in the tab strip.
        for (i in 0..3){
            fragments.add(OrdersFragment.newInstance(i))
        }
        findViewById<ViewPager>(R.id.view_pager).adapter = com.zenberix.paopao.mvp.ui.adapter.PagerAdapter(supportFragmentManager, fragments)
        findViewById<SlidingTabLayout>(R.id.tab).setViewPager(findViewById(R.id.view_pager), titles)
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
