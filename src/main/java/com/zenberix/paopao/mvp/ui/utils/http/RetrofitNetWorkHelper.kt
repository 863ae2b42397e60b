/*
 * Runs an RxJava request on the io scheduler and delivers its values on the Android main thread to
 * an optional listener. A value reaches the listener only if it is a BaseBean: code 1 goes to
 * onSuccess and any other code goes to onFailed with its msg. Stream errors also go to onFailed.
 * The second overload also binds the stream to an IView lifecycle and hides that view's loading
 * indicator at the end.
 */
package com.zenberix.paopao.mvp.ui.utils.http

import com.jess.arms.utils.RxLifecycleUtils
import com.zenberix.commonsdk.base.IView
import com.zenberix.commonsdk.entity.model.BaseBean
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * @Description:网络请求 帮助类
 */
object RetrofitNetWorkHelper {

    /**
     * With a null listener the request still runs, but its result is discarded.
     */
    fun <T> request(observable: Observable<T>, listener: OnRetrofitNetWorkListener<T>? = null) {
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    listener?.onFinally()
                }
                .subscribe(object : Observer<T> {
                    // The Disposable is not kept, so nothing here can cancel the request.
                    override fun onSubscribe(d: Disposable) {}

                    override fun onNext(data: T) {
                        // Values that are not a BaseBean produce no callback. For example, code 0
                        // with msg "x" gives onFailed("x"), while code 1 gives onSuccess(1, msg,
                        // data).
                        if (data is BaseBean<*>) {
                            if (data.code != 1) {
                                listener?.onFailed(data.msg)

                            } else {
                                listener?.onSuccess(data.code, data.msg, data)
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        // Falls back to toString() when the message is null, so onFailed never
                        // gets null.
                        listener?.onFailed(e.message ?: e.toString())
                    }

                    override fun onComplete() {

                    }
                })
    }

    /**
     * Nothing here shows the loading indicator, but hideLoading runs in doFinally, so it is called
     * on success, error or lifecycle disposal alike.
     */
    fun <T> request(iView: IView, observable: Observable<T>, listener: OnRetrofitNetWorkListener<T>? = null) {
        observable.subscribeOn(Schedulers.io())
                .compose(RxLifecycleUtils.bindToLifecycle(iView))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    iView.hideLoading()
                    listener?.onFinally()
                }
                .subscribe(object : Observer<T> {
                    override fun onSubscribe(d: Disposable) {}

                    override fun onNext(data: T) {

                        if (data is BaseBean<*>) {
                            if (data.code != 1) {
                                listener?.onFailed(data.msg)

                            } else {
                                listener?.onSuccess(data.code, data.msg, data)
                            }
                        }

                    }

                    override fun onError(e: Throwable) {
                        listener?.onFailed(e.message ?: e.toString())
                    }

                    override fun onComplete() {

                    }
                })
    }



    interface OnRetrofitNetWorkListener<T> {
        /**
         * The empty default body lets implementers override only onSuccess and onFailed.
         */
        fun onFinally(){

        }
        fun onSuccess(code: Int, message: String, mData: T)
        fun onFailed(errorMsg: String)
    }


}
