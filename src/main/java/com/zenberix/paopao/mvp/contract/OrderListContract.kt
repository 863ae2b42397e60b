/*
 * Holds bare view and model interfaces derived from IView and IModel.
 */
package com.zenberix.paopao.mvp.contract

import com.jess.arms.mvp.IModel
import com.zenberix.commonsdk.base.IView

interface OrderListContract {

    interface View : IView

    interface Model : IModel
}
