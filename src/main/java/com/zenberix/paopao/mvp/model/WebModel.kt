/*
 * Activity-scoped model for the web screen: Dagger builds it with the repository manager, then
 * field-injects Gson and Application, though no method here uses them.
 */
package com.zenberix.paopao.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.zenberix.paopao.mvp.contract.WebContract

import javax.inject.Inject

@ActivityScope
class WebModel @Inject constructor(repositoryManager: IRepositoryManager): BaseModel(repositoryManager), WebContract.Model {
    @Inject lateinit var mGson: Gson
    @Inject lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
