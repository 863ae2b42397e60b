/*
 * Holds a user's profile, account bindings and income as a mutable data class whose fields all
 * have defaults, so it can be built with no arguments. The nested Income groups balance, order
 * counts and estimated versus settled income for today, this month and last month.
 */
package com.zenberix.commonsdk.entity

import com.zenberix.commonsdk.utils.StringUtils

data class UserBean(
    var alipayBinding: Boolean = false,
    var alipay_account: String = "",
    var alipay_fullname: String = "",
    var avatarUrl: String = "",
    var create_time: Int = 0,
    var gender: Int = 0,
    var identity: Int = 0,
    var income: Income = Income(),
    var last_login_ip: String = "",
    var last_login_time: Int = 0,
    var nickname: String = "",
    var status: Int = 0,
    var taobaoBinding: Boolean = false,
    var telephone: String = "",
    var uid: Int = 0,
    var wechatBinding: Boolean = false,
) {
    // Always derived from nickname; a placeholder is shown when it is empty.
    var nicknameStr = ""
        get() {
            // Checked on every read, so a value assigned to nicknameStr is never returned. Being
            // declared in the body, it is left out of equals, hashCode, toString and copy.
            return if (StringUtils.isEmpty(nickname)) {
                "未命名"
            } else {
                nickname
            }
        }

    /**
     * All defaults are zero or false, so a new UserBean holds a zero-valued Income rather than
     * null.
     */
    data class Income(
        var balance: Int = 0,
        var lastMonthEstimateIncome: Int = 0,
        var lastMonthIncome: Int = 0,
        var lastMonthIncomeStatus: Boolean = false,
        var lastMonthOrder: Int = 0,
        var monthEstimateIncome: Int = 0,
        var monthIncome: Int = 0,
        var monthIncomeStatus: Boolean = false,
        var monthOrders: Int = 0,
        var profit: Int = 0,
        var todayEstimateIncome: Int = 0,
        var todayIncome: Int = 0,
        var todayOrders: Int = 0
    )
}
