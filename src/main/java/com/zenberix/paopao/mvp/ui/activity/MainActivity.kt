/*
 * Hosts three fragments in a ViewPager under a fixed TabLayout whose tabs are custom views built
 * from the parallel titles and icons arrays. Two listeners mirror each other: a tapped tab moves
 * the pager, and a swiped page selects its tab. The base class drives setup: Dagger injection runs
 * through setupActivityComponent, initView hands back the layout, and initData then styles the
 * status bar and wires the navigation. The back key exits the whole app only when pressed twice
 * within 2000 ms.
 */
package com.zenberix.paopao.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.AppManager
import com.jess.arms.utils.ArmsUtils
import com.zenberix.commonsdk.adapter.BaseFragmentAdapter
import com.zenberix.commonsdk.base.BaseActivity
import com.zenberix.paopao.R
import com.zenberix.paopao.di.component.DaggerMainComponent
import com.zenberix.paopao.di.module.MainModule
import com.zenberix.paopao.mvp.contract.MainContract
import com.zenberix.paopao.mvp.presenter.MainPresenter
import com.zenberix.paopao.mvp.ui.fragment.DeliveryToSaveMoneyFragment
import com.zenberix.paopao.mvp.ui.fragment.DiscountsSearchFragment
import com.zenberix.paopao.mvp.ui.fragment.MyRebateFragment

import kotlinx.android.synthetic.main.activity_main.*

class MainActivity : BaseActivity<MainPresenter>(), MainContract.View {

    // Builds the Dagger component from the app-wide component and a MainModule given this view,
    // then injects this activity's @Inject fields, including the presenter.
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMainComponent
            .builder()
            .appComponent(appComponent)
            .mainModule(MainModule(this))
            .build()
            .inject(this)
    }

    // Sets the base-class flag isOpenBarDarkFont before handing back the layout id for the base
    // class to inflate.
    override fun initView(savedInstanceState: Bundle?): Int {
        isOpenBarDarkFont=false
        return R.layout.activity_main
    }

    // Navigation setup reads vp_content and tab_nav, so it depends on the layout from initView
    // already being inflated.
    override fun initData(savedInstanceState: Bundle?) {
        initStatus()
        initNavigation()
    }

    // Time in milliseconds of the last back press that showed the exit hint; at 0 the difference
    // from the current time always exceeds 2000, so the first press only shows the hint.
    private var mkeyTime: Long = 0
    // titles and icons are parallel arrays: index i gives tab i its text and icon and matches the
    // i-th fragment added in initNavigation, so both must keep the same length and order.
    private val titles= arrayOf("优惠搜索","外卖省钱","我的返利")
    private val icons = intArrayOf(
        R.drawable.main_nav_yhss_selector,
        R.drawable.main_nav_wmsq_selector,
        R.drawable.main_nav_wdfl_selector)

    override fun onResume() {
        super.onResume()
        goodsChecked()
    }

    private fun goodsChecked(){
    }

    private fun initStatus(){
        ImmersionBar.with(this).statusBarDarkFont(true).init()
    }
    /**
     * 初始化导航
     * */
    private fun initNavigation(){
        val mlistFragment= ArrayList<Fragment>()
        mlistFragment.add(DiscountsSearchFragment.newInstance())
        mlistFragment.add(DeliveryToSaveMoneyFragment.newInstance())
        mlistFragment.add(MyRebateFragment.newInstance())
        // The adapter pages the fragments in list order and takes its page titles from the same
        // titles array as the tabs.
        vp_content.adapter= BaseFragmentAdapter(supportFragmentManager,mlistFragment,titles)
        // GRAVITY_FILL with MODE_FIXED gives the three tabs equal shares of the width, with no
        // scrolling.
        tab_nav.tabGravity= TabLayout.GRAVITY_FILL
        tab_nav.tabMode=TabLayout.MODE_FIXED
        //添加导航栏队列
        titles.forEachIndexed { index, _ ->
            val tab=tab_nav.newTab()
            val view=layoutInflater.inflate(R.layout.navigation_item_view,null)
            view.findViewById<TextView>(R.id.tab_title).text=titles[index]
            view.findViewById<ImageView>(R.id.tab_icon).setImageResource(icons[index])
            view.tag=index
            tab.customView=view
            tab_nav.addTab(tab)
        }
        tab_nav.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            // Setting currentItem fires onPageSelected, which selects this same tab again;
            // TabLayout treats that as a reselection, so onTabSelected is not reached a second
            // time and the two listeners do not loop.
            override fun onTabSelected(tab: TabLayout.Tab) {
                val position=tab.position
                vp_content.currentItem=position
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }
        })
        vp_content.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Swiping pages keeps the tab strip in step; getTabAt returns null for an index with
            // no tab, and the safe call then skips it.
            override fun onPageSelected(position: Int) {
                tab_nav.getTabAt(position)?.select()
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

    // Example: a press at 10000 ms with mkeyTime 0 gives a difference of 10000, which is over
    // 2000, so it records the time and shows the hint; a second press at 11500 gives 1500, so
    // appExit runs. Returning true consumes the back key, so the default finish never runs, while
    // every other key goes to super.
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode== KeyEvent.KEYCODE_BACK){
            if (System.currentTimeMillis()-mkeyTime>2000){
                mkeyTime=System.currentTimeMillis()
                Toast.makeText(this,"再按一次退出程序",Toast.LENGTH_LONG).show()
            }else{
                AppManager.getAppManager().appExit()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    companion object {
        /**
         * With a null context the safe call skips the launch and nothing happens.
         */
        fun start(context: Context?) {
            context?.startActivity(Intent(context, MainActivity::class.java))
        }
    }
}
