/*
 * Shows one page of a three-page guide, chosen by the position stored in its arguments.
 * newInstance writes the position under the key position, and initData reads it back. initData
 * then sets the page picture and button picture and makes both react the same way to taps. On
 * pages 0 and 1 a tap posts a GuideEvent carrying the next page index on the default EventBus; on
 * page 2 it starts MainActivity and clears the open-guide setting.
 */
package com.zenberix.paopao.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.zenberix.commonsdk.base.BaseFragment
import com.zenberix.commonsdk.utils.sp.AppPreHelper
import com.zenberix.paopao.R
import com.zenberix.paopao.di.component.DaggerGuideItemComponent
import com.zenberix.paopao.di.module.GuideItemModule
import com.zenberix.paopao.mvp.contract.GuideItemContract
import com.zenberix.paopao.mvp.model.event.GuideEvent
import com.zenberix.paopao.mvp.presenter.GuideItemPresenter
import com.zenberix.paopao.mvp.ui.activity.MainActivity
import org.simple.eventbus.EventBus

class GuideItemFragment :
    BaseFragment<GuideItemPresenter>(), GuideItemContract.View {

    companion object {
        fun newInstance(position: Int): GuideItemFragment {
            val fragment = GuideItemFragment()
            // Passing the index through arguments rather than a constructor lets the framework
            // restore it when it recreates the fragment.
            val bundle = Bundle()
            bundle.putInt("position", position)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerGuideItemComponent
            .builder()
            .appComponent(appComponent)
            .guideItemModule(GuideItemModule(this))
            .build()
            .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_guide_item, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Null when no arguments were set. In that case, or for any value other than 0, 1 or 2, no
        // branch runs, the images keep their layout defaults and taps do nothing.
        val position = arguments?.getInt("position")
        when (position) {
            0 -> {
                requireView().findViewById<ImageView>(R.id.iv_guide).setImageResource(R.mipmap.guide_1)
                requireView().findViewById<ImageView>(R.id.iv_btn).setImageResource(R.mipmap.guide_btn_1)
            }
            1 -> {
                requireView().findViewById<ImageView>(R.id.iv_guide).setImageResource(R.mipmap.guide_2)
                requireView().findViewById<ImageView>(R.id.iv_btn).setImageResource(R.mipmap.guide_btn_2)
            }
            2 -> {
                requireView().findViewById<ImageView>(R.id.iv_guide).setImageResource(R.mipmap.guide_3)
                requireView().findViewById<ImageView>(R.id.iv_btn).setImageResource(R.mipmap.guide_btn_3)
            }
        }
        // Pages 0 and 1 advance the guide; the last page opens the main screen
        requireView().findViewById<ImageView>(R.id.iv_guide).setOnClickListener {
            // position is captured from initData, so each page's listener keeps the index it was
            // built with; for example, page 1 posts GuideEvent(2).
            when(position) {
                0 -> EventBus.getDefault().post(GuideEvent(1))
                1 -> EventBus.getDefault().post(GuideEvent(2))
                2 -> {
                    MainActivity.start(context)
                    // Only page 2 changes this setting; leaving the guide from an earlier page
                    // leaves it as it was.
                    AppPreHelper.setOpenGuide(false)
                }
            }
        }
        // The button repeats the picture's handler, so a tap on either one moves the guide on.
        requireView().findViewById<ImageView>(R.id.iv_btn).setOnClickListener {
            when(position) {
                0 -> EventBus.getDefault().post(GuideEvent(1))
                1 -> EventBus.getDefault().post(GuideEvent(2))
                2 -> {
                    MainActivity.start(context)
                    AppPreHelper.setOpenGuide(false)
                }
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
    }

    override fun setData(data: Any?) {

    }

}
