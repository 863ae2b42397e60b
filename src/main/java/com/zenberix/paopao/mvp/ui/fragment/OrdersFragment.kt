/*
 * Shows an orders list screen. Dagger builds the component from the app component and a module
 * wrapping this fragment, and injection fills the lateinit adapter. initView inflates the layout,
 * then initData puts six empty OrderBean items into the adapter and attaches it to the
 * RecyclerView. newInstance passes an int under the key "type" through the arguments bundle. Of
 * the view callbacks, only showMessage and launchActivity act, both by handing off to ArmsUtils.
 */
package com.zenberix.paopao.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.zenberix.commonsdk.base.BaseFragment
import com.zenberix.paopao.R
import com.zenberix.paopao.di.component.DaggerOrdersComponent
import com.zenberix.paopao.di.module.OrdersModule
import com.zenberix.paopao.mvp.contract.OrdersContract
import com.zenberix.paopao.mvp.model.entity.OrderBean
import com.zenberix.paopao.mvp.presenter.OrdersPresenter
import com.zenberix.paopao.mvp.ui.adapter.OrdersAdapter

import javax.inject.Inject

class OrdersFragment : BaseFragment<OrdersPresenter>(), OrdersContract.View {

    /**
     * Lateinit, so reading it before inject(this) has run throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var ordersAdapter: OrdersAdapter

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerOrdersComponent
            .builder()
            .appComponent(appComponent)
            .ordersModule(OrdersModule(this))
            .build()
            .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_orders, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        initBundle()
        initRc()
    }

    private fun initBundle() {
        // Yields 0 when the key is missing, and null when the fragment has no arguments at all.
        var type = arguments?.getInt("type", 0)
    }

    // Fills the list with placeholder orders.
    private fun initRc() {
        ordersAdapter.setNewData(
            arrayListOf(
                OrderBean(),
                OrderBean(),
                OrderBean(),
                OrderBean(),
                OrderBean(),
                OrderBean()
            )
        )
        // view is non-null only after the layout from initView has been returned, so this must run
        // after onCreateView.
        var rv: RecyclerView = view!!.findViewById(R.id.rc)
        rv.adapter = ordersAdapter
    }

    companion object {
        fun newInstance(type: Int): OrdersFragment{
            val fragment = OrdersFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }
    override fun setData(data: Any?) {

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

}
