/*
 * Fragment-scoped DiscountsSearchContract.Model that shares one instance per fragment component
 * and adds nothing to BaseModel except field-injected Gson and Application.
 */
package com.zenberix.paopao.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.zenberix.paopao.mvp.contract.DiscountsSearchContract

import javax.inject.Inject

@FragmentScope
class DiscountsSearchModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), DiscountsSearchContract.Model {
    /**
     * Both are lateinit, so using them before Dagger's member injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
