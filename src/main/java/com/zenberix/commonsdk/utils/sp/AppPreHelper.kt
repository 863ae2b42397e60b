/*
 * Reads and writes app-wide preferences in the APP_TABLE SPUtils store. It keeps three boolean
 * flags (guide, earnings-rule dialog, notifications) and a SettingBean stored as JSON. Every call
 * fetches the store through SPUtils.getInstance. All flags read true until something else is
 * written.
 */
package com.zenberix.commonsdk.utils.sp

import com.zenberix.commonsdk.core.AppLifecyclesImpl
import com.zenberix.commonsdk.entity.SettingBean
import com.zenberix.commonsdk.utils.GsonUtil
import com.zenberix.commonsdk.utils.LogUtil
import com.zenberix.commonsdk.utils.NotificationsUtils

object AppPreHelper {

    private fun getAppPreShares(): SPUtils {
        return SPUtils.getInstance(SPUtilsName.APP_TABLE)
    }

    /**
     * 第一次启动是否显示引导图
     */
    fun setOpenGuide(value: Boolean) {
        getAppPreShares().put(SPUtilsName.IS_OPEN_GUIDE, value)
    }

    /**
     * Nothing stored means true, so the guide counts as pending until setOpenGuide(false) is
     * called.
     */
    fun isOpenGuide(): Boolean {
        return getAppPreShares().getBoolean(SPUtilsName.IS_OPEN_GUIDE, true)
    }

    /**
     * 是否第一次进入获益规则弹窗
     */
    fun setOpenRule(value: Boolean) {
        getAppPreShares().put(SPUtilsName.IS_OPEN_EARNINGS_RULE, value)
    }

    fun isOpenRule(): Boolean {
        return getAppPreShares().getBoolean(SPUtilsName.IS_OPEN_EARNINGS_RULE, true)
    }

    /**
     * 是否开启通知，缺一不可
     */
    fun setOpenNotification(value: Boolean) {
        getAppPreShares().put(SPUtilsName.IS_OPEN_NOTIFICATION, value)
    }

    /**
     * Because the stored switch defaults to true, with nothing saved the result rests on
     * NotificationsUtils alone.
     */
    fun isOpenNotification(): Boolean {
        return getAppPreShares().getBoolean(SPUtilsName.IS_OPEN_NOTIFICATION, true) && NotificationsUtils.isNotificationEnabled(
            AppLifecyclesImpl.mContext
        )
    }

    fun setSetting(settingBean: SettingBean) {
        getAppPreShares().put(SPUtilsName.SETTING, GsonUtil.GsonString(settingBean))
    }

    /**
     * GlideUtils calls this on every image load, so each load re-reads, logs and parses the JSON.
     * If parsing yields null, a fresh SettingBean is returned, and its imgUrl becomes the URL
     * prefix.
     */
    fun getSetting(): SettingBean {
        val json = getAppPreShares().getString(SPUtilsName.SETTING)
        LogUtil.i("SettingBean", json)
        return GsonUtil.GsonToBean<SettingBean>(json, SettingBean::class.java) ?: SettingBean()
    }
}
