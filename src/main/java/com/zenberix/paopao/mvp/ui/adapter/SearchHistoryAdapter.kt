/*
 * Lists saved search terms, showing each SearchTypeBean's historyTxt in a text view. It also
 * builds beans from the stored history read from SearchHistoryHelper.
 */
package com.zenberix.paopao.mvp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenberix.commonsdk.utils.sp.SearchHistoryHelper
import com.zenberix.paopao.R
import com.zenberix.paopao.mvp.model.entity.SearchTypeBean

class SearchHistoryAdapter : BaseQuickAdapter<SearchTypeBean, BaseViewHolder>(R.layout.rc_item_search_history){
    override fun convert(helper: BaseViewHolder, item: SearchTypeBean) {
        helper.setText(R.id.text,item.historyTxt)
    }

    /**
     * Returns the first min(size, history count) stored entries, in stored order, each wrapped in
     * a SearchTypeBean. For example, 3 stored entries with size 5 yield 3 beans, while 10 entries
     * yield 5. A size of zero or below yields an empty list.
     */
    fun getHistoryData(size : Int) : List<SearchTypeBean>{
        val list : MutableList<SearchTypeBean> = arrayListOf()
        val historyList = SearchHistoryHelper.getHistory()
        //获取历史记录有历史记录总数和想要的数据的总数，需要做判断
        val historySize = if(historyList.size <= size) historyList.size else size
        for(i in 0 until historySize){
           list.add(SearchTypeBean(historyList[i]))
        }
        return list
    }
}
