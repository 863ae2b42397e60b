/*
 * Opens a goods details screen for one item id passed through the intent under the key "id". The
 * static start method refuses an empty id before launching. initData copies the id into a field,
 * and the presenter comes from the Dagger component.
 */
package com.zenberix.paopao.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.zenberix.commonsdk.base.BaseActivity
import com.zenberix.commonsdk.utils.StringUtils
import com.zenberix.paopao.R
import com.zenberix.paopao.di.component.DaggerGoodsDetailsComponent
import com.zenberix.paopao.di.module.GoodsDetailsModule
import com.zenberix.paopao.mvp.contract.GoodsDetailsContract
import com.zenberix.paopao.mvp.presenter.GoodsDetailsPresenter

/**
 * 商品详情页面
 */
class GoodsDetailsActivity : BaseActivity<GoodsDetailsPresenter>(), GoodsDetailsContract.View {

    /**
     * The item id of this screen. It starts empty and is set in initData from the intent.
     */
    var id: String = ""

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerGoodsDetailsComponent
                .builder()
                .appComponent(appComponent)
                .goodsDetailsModule(GoodsDetailsModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_goods_details
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Reads the "id" extra written by start(), so the key must match the one used there.
        id = intent.getStringExtra("id")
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

    /**
     * 启动页面
     */
    companion object {
        /**
         * The intent is built first, then the method returns early on an empty id, so no screen
         * opens. For example, start(ctx, "") does nothing, while start(ctx, "42") opens the screen
         * with id "42". A null context also starts nothing.
         */
        fun start(context: Context?, id: String) {
            var intent = Intent(context, GoodsDetailsActivity::class.java)
            if (StringUtils.isEmpty(id)) {
                return
            }
            intent.putExtra("id", id)
            context?.let {
                context.startActivity(intent)
            }
        }
    }
}
