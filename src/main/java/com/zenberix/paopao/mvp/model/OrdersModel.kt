/*
 * Model for the Orders contract, created once per fragment scope; it only hands the repository
 * manager to BaseModel.
 */
package com.zenberix.paopao.mvp.model

import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.zenberix.paopao.mvp.contract.OrdersContract

import javax.inject.Inject

@FragmentScope
class OrdersModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), OrdersContract.Model
