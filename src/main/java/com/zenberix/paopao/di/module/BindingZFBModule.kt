/*
 * Supplies the BindingZFB screen's view and model to Dagger as contract interfaces, and the view
 * comes from the constructor, so the module has to be built by its caller with that view.
 */
package com.zenberix.paopao.di.module

import com.jess.arms.di.scope.ActivityScope
import com.zenberix.paopao.mvp.contract.BindingZFBContract
import com.zenberix.paopao.mvp.model.BindingZFBModel

import dagger.Module
import dagger.Provides

@Module
class BindingZFBModule(private val view: BindingZFBContract.View) {

    @ActivityScope
    @Provides
    fun provideBindingZFBView(): BindingZFBContract.View = this.view

    @ActivityScope
    @Provides
    fun provideBindingZFBModel(model: BindingZFBModel): BindingZFBContract.Model = model
}
