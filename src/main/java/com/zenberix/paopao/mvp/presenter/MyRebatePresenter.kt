/*
 * Loads the rebate fragment's data. getUserData caches the fetched user through UserPreHelper and
 * asks the view to redraw, getOrderList fills the injected adapter with orders of mode 0, and
 * getEarnings repeats the user request. A failure in either request only shows its error text as a
 * toast.
 */
package com.zenberix.paopao.mvp.presenter

import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.mvp.BasePresenter
import com.zenberix.commonsdk.entity.UserBean
import com.zenberix.commonsdk.entity.model.BaseBean
import com.zenberix.commonsdk.utils.ToastUtil
import com.zenberix.commonsdk.utils.sp.UserPreHelper
import com.zenberix.paopao.mvp.contract.MyRebateContract
import com.zenberix.paopao.mvp.model.entity.OrderBean
import com.zenberix.paopao.mvp.model.entity.service.userApi
import com.zenberix.paopao.mvp.ui.adapter.WDFLOrderAdapter
import com.zenberix.paopao.mvp.ui.utils.http.RetrofitNetWorkHelper

import javax.inject.Inject

@FragmentScope
class MyRebatePresenter @Inject
constructor(model: MyRebateContract.Model, rootView: MyRebateContract.View) :
        BasePresenter<MyRebateContract.Model, MyRebateContract.View>(model, rootView) {
    // The fragment's own adapter (fragment scoped), whose empty view shows when no order comes.
    @Inject
    lateinit var mWDFLOrderAdapter: WDFLOrderAdapter

    /**
     * 用户信息: stored, then the page is redrawn from the cache.
     */
    fun getUserData() {
        RetrofitNetWorkHelper.request(mRootView, userApi.getUser(),
            object : RetrofitNetWorkHelper.OnRetrofitNetWorkListener<BaseBean<UserBean>> {
                override fun onSuccess(code: Int, message: String, mData: BaseBean<UserBean>) {
                    // A reply without data leaves the cache as it was, yet updateUserData still
                    // runs and redraws from the earlier cached user.
                    mData.data?.let { UserPreHelper.setUser(it) }
                    mRootView.updateUserData()
                }

                override fun onFailed(errorMsg: String) {
                    ToastUtil.showShortToast(errorMsg)
                }
            })
    }

    /**
     * 订单 (mode 0: all)
     */
    fun getOrderList() {
        RetrofitNetWorkHelper.request(mRootView, userApi.getOrders(0),
            object : RetrofitNetWorkHelper.OnRetrofitNetWorkListener<BaseBean<OrderBean>> {
                override fun onSuccess(code: Int, message: String, mData: BaseBean<OrderBean>) {
                    // setNewData replaces the whole list: a reply carrying an OrderBean becomes a
                    // single row, and one without data clears the list.
                    mWDFLOrderAdapter.setNewData(mData.data?.let { arrayListOf(it) } ?: arrayListOf())
                }

                override fun onFailed(errorMsg: String) {
                    ToastUtil.showShortToast(errorMsg)
                }
            })
    }

    /**
     * 收益: the income rows show the user's income, so it is fetched with the user.
     */
    fun getEarnings() = getUserData()
}
