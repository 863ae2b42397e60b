/*
 * Provides the DeliveryToSaveMoney view handed to the constructor and the injected model, both
 * typed as contract interfaces.
 */
package com.zenberix.paopao.di.module

import com.jess.arms.di.scope.FragmentScope
import com.zenberix.paopao.mvp.contract.DeliveryToSaveMoneyContract
import com.zenberix.paopao.mvp.model.DeliveryToSaveMoneyModel

import dagger.Module
import dagger.Provides

@Module
class DeliveryToSaveMoneyModule(private val view: DeliveryToSaveMoneyContract.View) {

    /**
     * FragmentScope caches each binding for the life of the fragment's component rather than an
     * activity's.
     */
    @FragmentScope
    @Provides
    fun provideDeliveryToSaveMoneyView(): DeliveryToSaveMoneyContract.View = this.view

    @FragmentScope
    @Provides
    fun provideDeliveryToSaveMoneyModel(model: DeliveryToSaveMoneyModel): DeliveryToSaveMoneyContract.Model = model
}
