/*
 * Shows the discount search page and routes two of its buttons: the video button opens
 * VideoActivity and the search button opens SearchActivity, both given the fragment's context.
 * Dagger builds a component from the app component and a DiscountsSearchModule holding this view,
 * then injects the presenter. The view callbacks show messages as a snackbar and start activities
 * through ArmsUtils; the loading callbacks have no body.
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
import com.zenberix.paopao.R
import com.zenberix.paopao.di.component.DaggerDiscountsSearchComponent
import com.zenberix.paopao.di.module.DiscountsSearchModule
import com.zenberix.paopao.mvp.contract.DiscountsSearchContract
import com.zenberix.paopao.mvp.presenter.DiscountsSearchPresenter
import com.zenberix.paopao.mvp.ui.activity.SearchActivity
import com.zenberix.paopao.mvp.ui.activity.VideoActivity

class DiscountsSearchFragment :
    BaseFragment<DiscountsSearchPresenter>(), DiscountsSearchContract.View {

    companion object {
        fun newInstance(): DiscountsSearchFragment {
            return DiscountsSearchFragment()
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerDiscountsSearchComponent
            .builder()
            .appComponent(appComponent)
            .discountsSearchModule(DiscountsSearchModule(this))
            .build()
            .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_discounts_search, container, false)
    }

    /**
     * No data is loaded here; the page shows only what the layout contains.
     */
    override fun initData(savedInstanceState: Bundle?) {

    }

    /**
     * The four category ids are bound here too but have no branch in the when, so tapping them has
     * no effect in this method.
     */
    @OnClick(R.id.tv_jingxuan, R.id.tv_haoliu, R.id.tv_jingfen, R.id.tv_chaozhi, R.id.tv_search, R.id.tv_play_video)
    fun onClick(v: View) {
        when(v.id) {
            R.id.tv_play_video -> VideoActivity.invoke(context)
            R.id.tv_search -> SearchActivity.start(context)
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

    override fun setData(data: Any?) {

    }

}
