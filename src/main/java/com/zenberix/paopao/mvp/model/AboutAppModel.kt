/*
 * Activity-scoped model that implements AboutAppContract.Model and adds no data calls beyond
 * BaseModel; Dagger injects Gson and Application into fields after construction.
 */
package com.zenberix.paopao.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.zenberix.paopao.mvp.contract.AboutAppContract

import javax.inject.Inject

@ActivityScope
class AboutAppModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), AboutAppContract.Model {
    /**
     * These are lateinit, so reading one before injection throws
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
