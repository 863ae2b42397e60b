/*
 * Runs real-name verification in three steps. completeCertification validates the name and an
 * 18-digit ID number, requests a certification from userApi, keeps the returned certifyId and
 * opens the returned URL through ZFBUtils.auth. When that auth reports success, openAuthCallback
 * calls identityResult with the stored id to ask the server for the outcome. A positive status
 * records certification in UserPreHelper, posts CertificationEvent on the default EventBus and
 * closes the view, while any network failure shows its message as a toast.
 */
package com.zenberix.paopao.mvp.presenter

import android.app.Activity
import android.app.Application
import com.alipay.sdk.app.OpenAuthTask
import com.blankj.utilcode.util.RegexUtils
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.zenberix.commonsdk.entity.model.BaseBean
import com.zenberix.commonsdk.utils.StringUtils
import com.zenberix.commonsdk.utils.ToastUtil
import com.zenberix.commonsdk.utils.sp.UserPreHelper
import com.zenberix.paopao.mvp.contract.CertificationContract
import com.zenberix.paopao.mvp.model.CertificationBean
import com.zenberix.paopao.mvp.model.entity.ResultBean
import com.zenberix.paopao.mvp.model.event.CertificationEvent
import com.zenberix.paopao.mvp.model.entity.service.userApi
import com.zenberix.paopao.mvp.ui.utils.http.RetrofitNetWorkHelper
import com.zenberix.paopao.mvp.ui.utils.zfb.ZFBUtils
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import org.simple.eventbus.EventBus

@ActivityScope
class CertificationPresenter
@Inject
constructor(model: CertificationContract.Model, rootView: CertificationContract.View) :
    BasePresenter<CertificationContract.Model, CertificationContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    override fun onDestroy() {
        super.onDestroy()
    }

    // The request callback and openAuthCallback share this field. If the server returns no
    // certifyId, it keeps its previous value, empty at first, and identityResult then sends that
    // value.
    var certifyId: String = ""

    // Checks stop at the first failure, in this order: blank name, blank ID, then the 18-digit
    // pattern from RegexUtils.isIDCard18. Only input that passes all three reaches the network.
    fun completeCertification(fullname: String, identity: String) {
        if (StringUtils.isEmpty(fullname)) {
            ToastUtil.showShortToast("请输入真实姓名")
            return
        }
        if (StringUtils.isEmpty(identity)) {
            ToastUtil.showShortToast("请输入身份证号码")
            return
        }
        if (!RegexUtils.isIDCard18(identity)) {
            ToastUtil.showShortToast("请输入正确的身份证号码")
            return
        }
        RetrofitNetWorkHelper.request(
            mRootView, userApi.zfbCertification(fullname, identity),
            object : RetrofitNetWorkHelper.OnRetrofitNetWorkListener<BaseBean<CertificationBean>> {
                override fun onSuccess(code: Int, message: String, mData: BaseBean<CertificationBean>) {
                    mData.data?.let {
                        // The id is stored before auth starts, because openAuthCallback reads this
                        // field later instead of receiving the id.
                        it.certifyId?.let {
                            certifyId = it
                        }
                        // This it is the CertificationBean again, since the inner let has closed.
                        // openAuthCallback is a property set during construction, so it is already
                        // assigned when a response arrives. bContext must be an Activity.
                        ZFBUtils.instance.auth(mRootView.bContext as Activity, it.url, openAuthCallback)
                    }
                }

                override fun onFailed(errorMsg: String) {
                    ToastUtil.showShortToast(errorMsg)
                }

            })

    }

    // 9000 is the success status of the Alipay auth result
    val openAuthCallback = OpenAuthTask.Callback { resultStatus, resultMsg, bundle ->
        if (resultStatus == 9000){
            // Any status other than 9000 is dropped without telling the user. On success, the id
            // comes from the field, not from the callback's arguments.
            identityResult(certifyId)
        }
    }


    // The parameter shadows the certifyId field. The only shown caller passes that field.
    fun identityResult(certifyId: String) {
        RetrofitNetWorkHelper.request(mRootView, userApi.identityResult(certifyId),
            object : RetrofitNetWorkHelper.OnRetrofitNetWorkListener<BaseBean<ResultBean>> {
            override fun onSuccess(code: Int, message: String, mData: BaseBean<ResultBean>) {
                mData.data?.let {
                    // A false status, or a null data payload, does nothing visible, and the screen
                    // stays open.
                    if (it.status) {
                        ToastUtil.showShortToast("实名认证成功")

                        // The flag is saved before the event is posted, so any subscriber that
                        // reads UserPreHelper when the event arrives sees true. killMyself then
                        // closes the screen.
                        UserPreHelper.setCertification(true)
                        EventBus.getDefault().post(CertificationEvent())

                        mRootView.killMyself()
                    }

                }
            }

            override fun onFailed(errorMsg: String) {
                ToastUtil.showShortToast(errorMsg)
            }

        })

    }

}
