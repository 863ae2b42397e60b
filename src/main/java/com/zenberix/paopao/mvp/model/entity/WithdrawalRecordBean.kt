/*
 * Sectioned-list row, built either as a titled header or by wrapping a record.
 */
package com.zenberix.paopao.mvp.model.entity

import com.chad.library.adapter.base.entity.SectionEntity

class WithdrawalRecordBean: SectionEntity<WithdrawalRecordBean> {

    constructor(isHeader: Boolean, header: String): super(isHeader, header)

    constructor(bean: WithdrawalRecordBean): super(bean)

}
