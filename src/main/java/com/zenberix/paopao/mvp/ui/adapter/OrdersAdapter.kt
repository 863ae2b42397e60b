/*
 * Shows order rows by filling rc_item_order with a pay line, a gain line and a cover image for
 * each OrderBean. Both amounts are formatted into string resources, and the pay line is parsed as
 * HTML before display.
 */
package com.zenberix.paopao.mvp.ui.adapter

import android.text.Html
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenberix.commonsdk.utils.image.GlideUtils
import com.zenberix.paopao.R
import com.zenberix.paopao.mvp.model.entity.OrderBean

class OrdersAdapter : BaseQuickAdapter<OrderBean, BaseViewHolder>(R.layout.rc_item_order) {
    override fun convert(helper: BaseViewHolder, item: OrderBean) {
        // The amount is put into the placeholder of R.string.pay by String.format, and
        // Html.fromHtml then parses the result, so any markup in that resource is shown as styled
        // text. The two setText calls are chained because each one returns the holder.
        helper.setText(R.id.tv_pay, Html.fromHtml(String.format(mContext.getString(R.string.pay), "100.00")))
            .setText(R.id.tv_gain, String.format(mContext.getString(R.string.gain), "100.00"))
        // GlideUtils draws the image into iv_cover with rounded corners of radius 5f.
        GlideUtils.loadRoundedImage(mContext, "", helper.itemView.findViewById<ImageView>(R.id.iv_cover), 5f)
    }

}
