/*
 * Activity-scoped model for the withdraw screen: Dagger builds it with the repository manager,
 * then field-injects Gson and Application, though no method here uses them.
 */
package com.zenberix.paopao.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.zenberix.paopao.mvp.contract.WithdrawContract

import javax.inject.Inject

@ActivityScope
class WithdrawModel @Inject constructor(repositoryManager: IRepositoryManager): BaseModel(repositoryManager), WithdrawContract.Model {
    @Inject lateinit var mGson: Gson
    @Inject lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
