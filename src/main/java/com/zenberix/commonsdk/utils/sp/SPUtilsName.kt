/*
 * Holds the string names passed to SPUtils. APP_TABLE and USER_TABLE select a preference store;
 * most other constants are keys inside those stores.
 */
package com.zenberix.commonsdk.utils.sp

object SPUtilsName {
    const val SETTING = "SETTING"//设置参数
    const val USER = "USER"//用户信息
    const val LOGIN = "LOGIN"//用户登录信息
    const val APP_TABLE = "APP_TABLE"//app相关
    const val SERVICE_URL = "SERVICE_URL"
    const val USER_TABLE = "USER_TABLE"//用户相关

    const val IS_OPEN_GUIDE = "IS_OPEN_GUIDE"//是否已经显示过引导图

    const val IS_OPEN_NOTIFICATION = "IS_OPEN_NOTIFICATION"//是否开启通知

    const val IS_OPEN_EARNINGS_RULE = "IS_OPEN_EARNINGS_RULE"//是否已经显示过收益规则弹窗

}
