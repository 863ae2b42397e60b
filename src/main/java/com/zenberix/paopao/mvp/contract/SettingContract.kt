/*
 * Holds empty view and model interfaces built on IView and IModel.
 */
package com.zenberix.paopao.mvp.contract

import com.jess.arms.mvp.IModel
import com.zenberix.commonsdk.base.IView

interface SettingContract {

    interface View : IView

    interface Model : IModel
}
