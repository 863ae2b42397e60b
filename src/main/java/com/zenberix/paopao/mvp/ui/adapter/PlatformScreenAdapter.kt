/*
 * Draws the rows of a platform screen list, showing each PlatformScreenBean's title in a TextView.
 * The row's colors follow the bean's isChecked flag.
 */
package com.zenberix.paopao.mvp.ui.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenberix.paopao.R
import com.zenberix.paopao.mvp.model.entity.PlatformScreenBean

class PlatformScreenAdapter : BaseQuickAdapter<PlatformScreenBean,BaseViewHolder>(R.layout.rc_item_pop_platform_screen){
    override fun convert(helper: BaseViewHolder, item: PlatformScreenBean) {
        helper.itemView.run {
            findViewById<TextView>(R.id.tv).text = item.title
            // Both branches set the background and the text color, because a recycled row keeps
            // whatever colors its last item gave it. Checked rows get an f7f7f7 background with
            // black text, and unchecked rows get white with f747474 text.
            if (item.isChecked){
                findViewById<TextView>(R.id.tv).setBackgroundColor(ContextCompat.getColor(mContext, R.color.f7f7f7))
                findViewById<TextView>(R.id.tv).setTextColor(ContextCompat.getColor(mContext, R.color.black))
            }else{
                findViewById<TextView>(R.id.tv).setBackgroundColor(ContextCompat.getColor(mContext, R.color.white))
                findViewById<TextView>(R.id.tv).setTextColor(ContextCompat.getColor(mContext, R.color.f747474))
            }
        }
    }

}
