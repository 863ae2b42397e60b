/*
 * Reads whether this app may post notifications and opens the system screen where the user can
 * change that.
 */
package com.zenberix.commonsdk.utils

import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat

object NotificationsUtils {

    fun isNotificationEnabled(context: Context): Boolean {
        return NotificationManagerCompat.from(context).areNotificationsEnabled()
    }

    /**
     * Opens the system notification settings of this app.
     */
    fun toSetting(context: Context) {
        // NEW_TASK lets the call work from a context that is not an activity, such as the
        // application context.
        context.startActivity(Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
