/*
 * Pairs SearchGoodsBean items with the rc_item_search_goods row layout; convert sets no views, so
 * each row shows the layout as defined.
 */
package com.zenberix.paopao.mvp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenberix.paopao.R
import com.zenberix.paopao.mvp.model.entity.SearchGoodsBean

class SearchGoodsAdapter : BaseQuickAdapter<SearchGoodsBean, BaseViewHolder>(R.layout.rc_item_search_goods) {
    override fun convert(helper: BaseViewHolder, item: SearchGoodsBean) {

    }
}
