/*
 * Fills rc_item_wdfl_order rows for OrderBean items with formatted pay and gain lines and a
 * rounded cover image.
 */
package com.zenberix.paopao.mvp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenberix.commonsdk.utils.image.GlideUtils
import com.zenberix.paopao.R
import com.zenberix.paopao.mvp.model.entity.OrderBean
import android.widget.ImageView

class WDFLOrderAdapter : BaseQuickAdapter<OrderBean, BaseViewHolder>(R.layout.rc_item_wdfl_order) {
    override fun convert(helper: BaseViewHolder, item: OrderBean) {
        // Unlike the pay line in OrdersAdapter, the formatted R.string.pay text is set as a plain
        // string and is not passed through Html.fromHtml.
        helper.setText(R.id.tv_pay, String.format(mContext.getString(R.string.pay), "100.00"))
            .setText(R.id.tv_gain, String.format(mContext.getString(R.string.gain), "100.00"))
        // GlideUtils loads into iv_cover with a corner radius of 5f.
        GlideUtils.loadRoundedImage(mContext, "", helper.itemView.findViewById<ImageView>(R.id.iv_cover), 5f)
    }
}
