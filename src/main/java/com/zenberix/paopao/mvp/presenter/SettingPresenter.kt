/*
 * Presenter for the settings screen whose only behavior of its own is logging out. loginOut wipes
 * stored user data, posts a LoginEvent on the default EventBus, drops Glide's memory cache using
 * the view's context and then closes the view. Because data is cleared before the event is posted,
 * a subscriber that reads stored user data sees it already cleared. The context is read before
 * killMyself finishes the view.
 */
package com.zenberix.paopao.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.zenberix.commonsdk.entity.evnet.LoginEvent
import com.zenberix.commonsdk.utils.image.GlideUtils
import com.zenberix.commonsdk.utils.sp.UserPreHelper
import com.zenberix.paopao.mvp.contract.SettingContract

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

import org.simple.eventbus.EventBus

@ActivityScope
class SettingPresenter @Inject
constructor(model: SettingContract.Model, rootView: SettingContract.View) :
        BasePresenter<SettingContract.Model, SettingContract.View>(model, rootView) {
    // Dagger fills this and the next three fields after construction.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * 登出
     */
    fun loginOut() {
        //清除用户登录信息
        UserPreHelper.clearAllData()
        //发送登出事件
        EventBus.getDefault().post(LoginEvent())
        //清除glide缓存数据
        GlideUtils.clearMemory(mRootView.bContext)

        //关闭界面
        mRootView?.killMyself()
    }


}
