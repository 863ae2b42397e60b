package com.zenberix.paopao.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.zenberix.paopao.mvp.contract.OrdersContract

import javax.inject.Inject

@FragmentScope
class OrdersModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), OrdersContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
