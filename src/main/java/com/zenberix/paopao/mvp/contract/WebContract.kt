/*
 * Pairs empty view and model interfaces based on IView and IModel.
 */
package com.zenberix.paopao.mvp.contract

import com.jess.arms.mvp.IModel
import com.zenberix.commonsdk.base.IView

interface WebContract {

    interface View : IView

    interface Model : IModel
}
