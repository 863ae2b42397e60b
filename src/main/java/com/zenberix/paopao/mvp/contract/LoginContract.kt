/*
 * Pairs a model on IModel with a view that receives a verification-code success callback.
 */
package com.zenberix.paopao.mvp.contract

import com.jess.arms.mvp.IModel
import com.zenberix.commonsdk.base.IView

interface LoginContract {

    interface View : IView {
        fun getVerificationCodeSuccess()
    }

    interface Model : IModel
}
