/*
 * Shows a three-page guide in a ViewPager, where each page is a GuideItemFragment built with index
 * 0, 1 or 2. Dagger injects the GuidePresenter in setupActivityComponent. Page changes can also
 * come from outside the pager: any GuideEvent posted on the event bus moves the pager to the
 * event's position.
 */
package com.zenberix.paopao.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.zenberix.commonsdk.adapter.BaseFragmentAdapter
import com.zenberix.commonsdk.base.BaseActivity
import com.zenberix.paopao.R
import com.zenberix.paopao.di.component.DaggerGuideComponent
import com.zenberix.paopao.di.module.GuideModule
import com.zenberix.paopao.mvp.contract.GuideContract
import com.zenberix.paopao.mvp.model.event.GuideEvent
import com.zenberix.paopao.mvp.presenter.GuidePresenter
import com.zenberix.paopao.mvp.ui.fragment.GuideItemFragment
import kotlinx.android.synthetic.main.activity_guide.*
import org.simple.eventbus.Subscriber

class GuideActivity : BaseActivity<GuidePresenter>(), GuideContract.View {

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerGuideComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .guideModule(GuideModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        isOpenBarDarkFont = false
        return R.layout.activity_guide
    }

    override fun initData(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).init()

        // Page order here decides which index each pager position shows; guideEvent relies on
        // positions 0 to 2 existing.
        var list = ArrayList<Fragment>()
        list.add(GuideItemFragment.newInstance(0))
        list.add(GuideItemFragment.newInstance(1))
        list.add(GuideItemFragment.newInstance(2))
        view_pager.adapter = BaseFragmentAdapter(supportFragmentManager, list,null)
    }

    /**
     * Receives GuideEvent from the event bus; only positions 0 to 2 have pages, and ViewPager
     * clamps anything outside that range to the first or last page.
     */
    @Subscriber
    fun guideEvent(guideEvent: GuideEvent){
        view_pager.currentItem = guideEvent.position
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

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    companion object {
        /**
         * A null context is ignored silently, so callers get no error and no screen.
         */
        fun start(context: Context?) {
            if (context == null)
                return
            val intent = Intent(context, GuideActivity::class.java)
            context.startActivity(intent)
        }
    }
}
