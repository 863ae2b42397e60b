/*
 * Pairs an empty model with a view that must refresh user data when asked.
 */
package com.zenberix.paopao.mvp.contract

import com.jess.arms.mvp.IModel
import com.zenberix.commonsdk.base.IView

interface MyRebateContract {

    interface View : IView{
        fun updateUserData()
    }

    interface Model : IModel
}
