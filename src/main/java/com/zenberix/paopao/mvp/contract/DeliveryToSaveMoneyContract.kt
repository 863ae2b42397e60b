/*
 * Holds bare view and model interfaces that only extend IView, IModel.
 */
package com.zenberix.paopao.mvp.contract

import com.jess.arms.mvp.IModel
import com.zenberix.commonsdk.base.IView

interface DeliveryToSaveMoneyContract {

    interface View : IView

    interface Model : IModel
}
