/*
 * Stores the login data and the user profile as JSON strings in the USER_TABLE store. From them it
 * derives login state, formatted amounts and certification. Every getter re-reads and re-parses
 * the JSON. Nothing is kept in memory, so a write is seen by the next read.
 */
package com.zenberix.commonsdk.utils.sp

import com.zenberix.commonsdk.entity.LoginBean
import com.zenberix.commonsdk.entity.UserBean
import com.zenberix.commonsdk.utils.AmountUtil
import com.zenberix.commonsdk.utils.GsonUtil
import com.zenberix.commonsdk.utils.StringUtils

object UserPreHelper {

    private fun getUserShares(): SPUtils {
        return SPUtils.getInstance(SPUtilsName.USER_TABLE)
    }

    fun setLogin(loginBean: LoginBean?) {
        getUserShares().put(SPUtilsName.LOGIN, GsonUtil.GsonString(loginBean))
    }

    /**
     * Unlike getUser, this has no default object, so callers must handle null.
     */
    fun getLogin(): LoginBean? {
        val json = getUserShares().getString(SPUtilsName.LOGIN)
        return GsonUtil.GsonToBean<LoginBean>(json, LoginBean::class.java)
    }

    fun getToken(): String? {
        return getLogin()?.token
    }

    fun setUser(userBean: UserBean) {
        getUserShares().put(SPUtilsName.USER, GsonUtil.GsonString(userBean))
    }

    fun getUser(): UserBean {
        val json = getUserShares().getString(SPUtilsName.USER)
        return GsonUtil.GsonToBean<UserBean>(json, UserBean::class.java) ?: UserBean()
    }

    /**
     * A missing login, a null token or an empty token all count as logged out, as judged by
     * StringUtils.isEmpty.
     */
    fun isLogin(): Boolean {
        val token = getToken()
        return !StringUtils.isEmpty(token)
    }

    fun getBalanceStr(): String {
        // income.balance is converted to Long before AmountUtil.changeF2Y formats it.
        return AmountUtil.changeF2Y(getUser().income.balance.toLong())
    }

    @Throws(Exception::class)
    fun getProfitStr(): String {
        return AmountUtil.changeF2Y(getUser().income.profit.toLong())
    }

    /**
     * 是否实名认证
     */
    fun isCertification(): Boolean {
        // Only identity 1 counts as certified. Any other value, including 0, reads as false.
        return getUser().identity == 1
    }

    /**
     * 设置是否是实名认证
     */
    fun setCertification(value: Boolean) {
        // The whole stored user is read, changed and written back, so its other fields keep their
        // current values.
        val user = getUser()
        if (value) {
            user.identity = 1
        } else {
            user.identity = 0
        }
        setUser(user)
    }

    /**
     * 删除所有用户相关数据
     */
    fun clearAllData() {
        // Wipes every key in USER_TABLE, both LOGIN and USER, so isLogin then depends on no login
        // being stored.
        getUserShares().clear()
    }

}
