/*
 * Section list for withdrawal records, built from an initial list. BaseSectionQuickAdapter uses
 * rc_item_withdrawal_record for normal items and rc_item_withdrawal_record_head for headers; both
 * binders set nothing.
 */
package com.zenberix.paopao.mvp.ui.adapter

import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenberix.paopao.R
import com.zenberix.paopao.mvp.model.entity.WithdrawalRecordBean

class WithdrawalRecordAdapter(data: ArrayList<WithdrawalRecordBean>): BaseSectionQuickAdapter<WithdrawalRecordBean,BaseViewHolder>(R.layout.rc_item_withdrawal_record,R.layout.rc_item_withdrawal_record_head ,data) {
    override fun convert(helper: BaseViewHolder, item: WithdrawalRecordBean) {
    }

    /**
     * Header binding receives nullable holder and item, per this override's signature.
     */
    override fun convertHead(helper: BaseViewHolder?, item: WithdrawalRecordBean?) {
    }
}
