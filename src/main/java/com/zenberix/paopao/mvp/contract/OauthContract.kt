/*
 * Groups empty view and model interfaces that extend IView and IModel.
 */
package com.zenberix.paopao.mvp.contract

import com.jess.arms.mvp.IModel
import com.zenberix.commonsdk.base.IView

interface OauthContract {

    interface View : IView

    interface Model : IModel
}
