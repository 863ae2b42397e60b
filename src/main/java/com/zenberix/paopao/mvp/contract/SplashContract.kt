/*
 * Declares bare view and model interfaces extending IView and IModel.
 */
package com.zenberix.paopao.mvp.contract

import com.jess.arms.mvp.IModel
import com.zenberix.commonsdk.base.IView

interface SplashContract {

    interface View : IView

    interface Model : IModel
}
