/*
 * Shows a goods dialog from shared content. check first tries the first clipboard string; if no
 * dialog appears, it asks for file and storage permission and decodes a QR code from a recent
 * picture. Both paths go through doNetCheck, and the shared isNeedCheck flag makes later check
 * calls return at once.
 */
package com.zenberix.paopao.mvp.ui.utils

import android.app.Activity

import com.cqteam.getinfolib.ClipboardUtils
import com.cqteam.getinfolib.GetAlbumUtils
import com.cqteam.getinfolib.ZXingUtils
import com.zenberix.commonsdk.utils.PermissionUtils
import com.zenberix.paopao.mvp.ui.activity.SplashActivity
import com.zenberix.paopao.mvp.ui.dialog.CheckGoodsTitleDialog

object CheckShareUtils {

    /**
     * Because it lives in the object, it keeps its value for the life of the process.
     */
    var isNeedCheck = true

    fun check(context: Activity){
        if (!isNeedCheck)return
        val clipText: String = ClipboardUtils.getFirstStrFromClipboard(context)
        if (clipText.isNotEmpty()) {
            doNetCheck(context, clipText)
            // A dialog shown for the clipboard ends the check: no photo scan opens a second one.
            if (!isNeedCheck) return
        }
        PermissionUtils.requestFileAndStorage(context, false, object : PermissionUtils.OnPermissionListener {
            override fun onFailure() {
                super.onFailure()
            }

            override fun onSuccess() {
                // Scan the newest image from the last minute for a QR code
                val recentPictures: MutableList<String> =
                    GetAlbumUtils.getAllAlbum(context, System.currentTimeMillis() - 60000)
                if (recentPictures.isNotEmpty()) {
                    ZXingUtils.prasePhoto(recentPictures[0], object : ZXingUtils.CallBack {
                        override fun onSuccess(result: String) {
                            doNetCheck(context, result)
                        }
                    })
                }
            }
        })
    }

    private fun doNetCheck(
        context: Activity,
        content: String
    ) {
        try {
            // On the splash screen nothing is shown and the flag stays true, so a later check can
            // still show the dialog.
            if (context is SplashActivity) return
            if (content.isEmpty()) return
            CheckGoodsTitleDialog(context).show()
            // Set only after show() returns; if show() throws, the flag stays true.
            isNeedCheck = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
