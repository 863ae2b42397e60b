/*
 * Model for the RichText contract, created once per activity scope; it only hands the repository
 * manager to BaseModel.
 */
package com.zenberix.paopao.mvp.model

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.zenberix.paopao.mvp.contract.RichTextContract

import javax.inject.Inject

@ActivityScope
class RichTextModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), RichTextContract.Model
