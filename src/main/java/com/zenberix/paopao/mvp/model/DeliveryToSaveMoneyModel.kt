/*
 * Fragment-scoped DeliveryToSaveMoneyContract.Model, so one instance lives per fragment component;
 * beyond BaseModel it only receives Gson and Application through field injection after
 * construction.
 */
package com.zenberix.paopao.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.zenberix.paopao.mvp.contract.DeliveryToSaveMoneyContract

import javax.inject.Inject

@FragmentScope
class DeliveryToSaveMoneyModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), DeliveryToSaveMoneyContract.Model {
    /**
     * Lateinit fields: any read that comes before injection throws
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
