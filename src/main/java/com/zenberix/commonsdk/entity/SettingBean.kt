/*
 * Holds app-wide settings as a serializable data class, with every string field and the nested
 * share block defaulting to empty so an instance can be built with no arguments.
 */
package com.zenberix.commonsdk.entity

import java.io.Serializable

/**
 * Java serialization walks every field, so the nested Share type must also implement Serializable
 * or writing an instance throws NotSerializableException.
 */
data class SettingBean(
    val alipay_appid: String = "",
    val contactWechat: String = "",
    val contactWechatImg: String = "",
    val firstWithdrawal: String = "",//是否要首次提现
    val imgUrl: String = "",
    val income_txt: String = "",
    val isWithdrawal: String = "",//是否提现
    val logo: String = "",
    val phoneAuthSecret: String = "",
    val privacyAgreement: String = "",
    val share: Share = Share(),
    val txc_url: String = "",
    val userAgreement: String = "",
    val withdrawalAgreement: String = "",
    val withdrawal_date: String = "",
    val wx_open_appid: String = ""

):Serializable{
    /**
     * All three fields default to empty strings, which gives the outer share field its empty
     * default.
     */
    data class Share(
        val download_url: String = "",
        val keyword: String = "",
        val title: String = ""
    ):Serializable
}
