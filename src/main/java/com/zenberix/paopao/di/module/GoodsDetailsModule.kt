/*
 * Binds the GoodsDetails view passed in by the caller and the GoodsDetailsModel to their contract
 * interfaces for injection, with one instance of each per activity component.
 */
package com.zenberix.paopao.di.module

import com.jess.arms.di.scope.ActivityScope
import com.zenberix.paopao.mvp.contract.GoodsDetailsContract
import com.zenberix.paopao.mvp.model.GoodsDetailsModel

import dagger.Module
import dagger.Provides

@Module
class GoodsDetailsModule(private val view: GoodsDetailsContract.View) {

    @ActivityScope
    @Provides
    fun provideGoodsDetailsView(): GoodsDetailsContract.View = this.view

    @ActivityScope
    @Provides
    fun provideGoodsDetailsModel(model: GoodsDetailsModel): GoodsDetailsContract.Model = model
}
