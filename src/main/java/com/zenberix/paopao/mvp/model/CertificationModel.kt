/*
 * Activity-scoped CertificationContract.Model that relies on BaseModel for everything; Gson and
 * Application arrive by field injection after the constructor finishes.
 */
package com.zenberix.paopao.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.zenberix.paopao.mvp.contract.CertificationContract

import javax.inject.Inject

@ActivityScope
class CertificationModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), CertificationContract.Model {
    /**
     * These are lateinit fields, so reading either before Dagger fills it throws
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
