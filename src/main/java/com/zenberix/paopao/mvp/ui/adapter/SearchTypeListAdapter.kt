/*
 * Shows each SearchTypeBean's historyTxt in the searchTv view of rc_item_search_type, for a list
 * of search terms.
 */
package com.zenberix.paopao.mvp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenberix.paopao.R
import com.zenberix.paopao.mvp.model.entity.SearchTypeBean

class SearchTypeListAdapter : BaseQuickAdapter<SearchTypeBean, BaseViewHolder>(R.layout.rc_item_search_type){
    override fun convert(helper: BaseViewHolder, item: SearchTypeBean) {
        helper.setText(R.id.searchTv,item.historyTxt)
    }

}
