/*
 * Requests groups of Android runtime permissions through PermissionUtil and reports the result to
 * an OnPermissionListener. The groups are camera with storage, coarse location, storage alone,
 * SMS, and phone state. Each request function first resolves its Any-typed caller to an Activity
 * or a Fragment. From that caller it builds an RxPermissions instance and an RxErrorHandler bound
 * to the caller's Context. It then passes both, with its fixed permission list, to
 * PermissionUtil.requestPermission. PermissionUtil answers asynchronously with success, plain
 * denial or never-ask-again denial. Both kinds of denial end in onFailure, and the Chinese toast
 * is shown only when isShowErrorToast is true.
 */
package com.zenberix.commonsdk.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.jess.arms.utils.PermissionUtil
import com.tbruyelle.rxpermissions2.RxPermissions
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener

object PermissionUtils {
    /**
     * Asks for write storage, read storage and camera as one set. onSuccess fires when
     * PermissionUtil reports success for the set. isShowErrorToast decides only whether a toast
     * appears; it never decides whether onFailure is called.
     */
    fun requestCameraAndStorage(context: Any, isShowErrorToast: Boolean = false, onPermissionListener: OnPermissionListener) {
        // Both variables start null and exactly one branch below fills them. The else branch
        // returns before either is read, so rxPermissions is always set when the request call
        // runs.
        var rxPermissions: RxPermissions? = null
        var handlerContext: Context? = null
        // An Activity passed here must also be a FragmentActivity, because RxPermissions is built
        // from the cast.
        if (context is Activity) {
            rxPermissions = RxPermissions(context as FragmentActivity)
            handlerContext = context
        } else if (context is Fragment) {
            rxPermissions = RxPermissions(context)
            // Fragment.getContext() gives the host's Context and is null while the Fragment is
            // detached.
            handlerContext = context.context
        } else {
            ToastUtil.showShortToast("由于PermissionUtil框架限制，context请传入Fragment or Activity，现在你的代码并没有继续执行")
            return
        }
        // The anonymous RequestPermission object adapts PermissionUtil's three outcomes onto the
        // listener's two callbacks.
        PermissionUtil.requestPermission(object : PermissionUtil.RequestPermission {
            override fun onRequestPermissionSuccess() {
                onPermissionListener.onSuccess()
            }

            // A plain denial and the never-ask-again denial below run identical code: an optional
            // toast, then onFailure. The listener therefore cannot tell a permanent refusal from a
            // one-time refusal.
            override fun onRequestPermissionFailure(permissions: List<String>) {
                if (isShowErrorToast) ToastUtil.showShortToast("请开启相机及存储权限")
                onPermissionListener.onFailure()
            }

            override fun onRequestPermissionFailureWithAskNeverAgain(permissions: List<String>) {
                if (isShowErrorToast) ToastUtil.showShortToast("请开启相机及存储权限")
                onPermissionListener.onFailure()
            }
        }, rxPermissions, RxErrorHandler.builder().with(handlerContext)
                .responseErrorListener(
                        object : ResponseErrorListener {
                            // Errors raised while requesting are only written to the log under
                            // this tag. They never reach onPermissionListener.
                            override fun handleResponseError(context: Context, e: Throwable) {
                                LogUtil.e("PhotoChooseUtil-->requestChoosePhotoPermission()", e.message)
                            }
                        }).build(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA)
    }

    /**
     * Follows the same flow as requestCameraAndStorage, with ACCESS_COARSE_LOCATION as the only
     * permission and a location-specific toast on denial.
     */
    fun requestLocation(context: Any, isShowErrorToast: Boolean = false, onPermissionListener: OnPermissionListener) {
        var rxPermissions: RxPermissions? = null
        var handlerContext: Context? = null
        if (context is Activity) {
            rxPermissions = RxPermissions(context as FragmentActivity)
            handlerContext = context
        } else if (context is Fragment) {
            rxPermissions = RxPermissions(context)
            handlerContext = context.context
        } else {
            ToastUtil.showShortToast("由于PermissionUtil框架限制，context请传入Fragment or Activity，现在你的代码并没有继续执行")
            return
        }
        PermissionUtil.requestPermission(object : PermissionUtil.RequestPermission {
            override fun onRequestPermissionSuccess() {
                onPermissionListener.onSuccess()
            }

            override fun onRequestPermissionFailure(permissions: List<String>) {
                if (isShowErrorToast) ToastUtil.showShortToast("请开启定位权限")
                onPermissionListener.onFailure()
            }

            // Permanent refusal of location is reported exactly like a plain refusal.
            override fun onRequestPermissionFailureWithAskNeverAgain(permissions: List<String>) {
                if (isShowErrorToast) ToastUtil.showShortToast("请开启定位权限")
                onPermissionListener.onFailure()
            }
        }, rxPermissions, RxErrorHandler.builder().with(handlerContext)
                .responseErrorListener(
                        object : ResponseErrorListener {
                            // Request errors are logged here and produce no listener callback.
                            override fun handleResponseError(context: Context, e: Throwable) {
                                LogUtil.e("PermissionUtil-->requestLocation()", e.message)
                            }
                        }).build(),
                Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    /**
     * * 读写文件，使用到相机则调用requestCameraAndStorage
     */
    fun requestFileAndStorage(context: Any, isShowErrorToast: Boolean = false, onPermissionListener: OnPermissionListener) {
        // Follows the same caller resolution and callback mapping as the functions above, with
        // only the two storage permissions and no camera.
        var rxPermissions: RxPermissions? = null
        var handlerContext: Context? = null
        if (context is Activity) {
            rxPermissions = RxPermissions(context as FragmentActivity)
            handlerContext = context
        } else if (context is Fragment) {
            rxPermissions = RxPermissions(context)
            handlerContext = context.context
        } else {
            ToastUtil.showShortToast("由于PermissionUtil框架限制，context请传入Fragment or Activity，现在你的代码并没有继续执行")
            return
        }
        PermissionUtil.requestPermission(object : PermissionUtil.RequestPermission {
            override fun onRequestPermissionSuccess() {
                onPermissionListener.onSuccess()
            }

            override fun onRequestPermissionFailure(permissions: List<String>) {
                // The toast asks the user to enable storage permission and appears only when
                // isShowErrorToast is true.
                if (isShowErrorToast) ToastUtil.showShortToast("请开启存储权限")
                onPermissionListener.onFailure()
            }

            override fun onRequestPermissionFailureWithAskNeverAgain(permissions: List<String>) {
                if (isShowErrorToast) ToastUtil.showShortToast("请开启存储权限")
                onPermissionListener.onFailure()
            }
        }, rxPermissions, RxErrorHandler.builder().with(handlerContext)
                .responseErrorListener(
                        object : ResponseErrorListener {
                            override fun handleResponseError(context: Context, e: Throwable) {
                                LogUtil.e("PhotoChooseUtil-->requestChoosePhotoPermission()", e.message)
                            }
                        }).build(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    /**
     * Requests READ_SMS and RECEIVE_SMS as one set, so the listener gets a single outcome for the
     * pair rather than one per permission.
     */
    fun requestSMS(context: Any, isShowErrorToast: Boolean = false, onPermissionListener: OnPermissionListener) {
        var rxPermissions: RxPermissions? = null
        var handlerContext: Context? = null
        if (context is Activity) {
            rxPermissions = RxPermissions(context as FragmentActivity)
            handlerContext = context
        } else if (context is Fragment) {
            rxPermissions = RxPermissions(context)
            handlerContext = context.context
        } else {
            // Any type other than Activity or Fragment gives a toast and an early return, as in
            // the other request functions, with no listener callback.
            ToastUtil.showShortToast("由于PermissionUtil框架限制，context请传入Fragment or Activity，现在你的代码并没有继续执行")
            return
        }
        PermissionUtil.requestPermission(object : PermissionUtil.RequestPermission {
            override fun onRequestPermissionSuccess() {
                onPermissionListener.onSuccess()
            }

            override fun onRequestPermissionFailure(permissions: List<String>) {
                if (isShowErrorToast) ToastUtil.showShortToast("请开启短信权限")
                onPermissionListener.onFailure()
            }

            override fun onRequestPermissionFailureWithAskNeverAgain(permissions: List<String>) {
                if (isShowErrorToast) ToastUtil.showShortToast("请开启短信权限")
                onPermissionListener.onFailure()
            }
        }, rxPermissions, RxErrorHandler.builder().with(handlerContext)
                .responseErrorListener(
                        object : ResponseErrorListener {
                            override fun handleResponseError(context: Context, e: Throwable) {
                                LogUtil.e("PhotoChooseUtil-->requestChoosePhotoPermission()", e.message)
                            }
                        }).build(),
                Manifest.permission.READ_SMS, Manifest.permission.RECEIVE_SMS)
    }

    /**
     * Requests READ_PHONE_STATE alone through the same flow. Its denial toast shows the same text
     * as requestSMS.
     */
    fun requestSIM(context: Any, isShowErrorToast: Boolean = false, onPermissionListener: OnPermissionListener) {
        var rxPermissions: RxPermissions? = null
        var handlerContext: Context? = null
        if (context is Activity) {
            rxPermissions = RxPermissions(context as FragmentActivity)
            handlerContext = context
        } else if (context is Fragment) {
            rxPermissions = RxPermissions(context)
            handlerContext = context.context
        } else {
            ToastUtil.showShortToast("由于PermissionUtil框架限制，context请传入Fragment or Activity，现在你的代码并没有继续执行")
            // Returning here leaves the listener uncalled, just as in every other request
            // function.
            return
        }
        PermissionUtil.requestPermission(object : PermissionUtil.RequestPermission {
            override fun onRequestPermissionSuccess() {
                onPermissionListener.onSuccess()
            }

            override fun onRequestPermissionFailure(permissions: List<String>) {
                if (isShowErrorToast) ToastUtil.showShortToast("请开启短信权限")
                onPermissionListener.onFailure()
            }

            override fun onRequestPermissionFailureWithAskNeverAgain(permissions: List<String>) {
                if (isShowErrorToast) ToastUtil.showShortToast("请开启短信权限")
                onPermissionListener.onFailure()
            }
        }, rxPermissions, RxErrorHandler.builder().with(handlerContext)
                .responseErrorListener(
                        object : ResponseErrorListener {
                            // Only logs the error; onPermissionListener is not told about it.
                            override fun handleResponseError(context: Context, e: Throwable) {
                                LogUtil.e("PhotoChooseUtil-->requestChoosePhotoPermission()", e.message)
                            }
                        }).build(),
                Manifest.permission.READ_PHONE_STATE)
    }

    /**
     * This callback pair is shared by every request function in this object. Implementers must
     * supply onSuccess.
     */
    interface OnPermissionListener {
        fun onSuccess()
        /**
         * This default does nothing, so a listener that does not override it gets no signal at all
         * when permission is denied.
         */
        fun onFailure() {}
    }
}
