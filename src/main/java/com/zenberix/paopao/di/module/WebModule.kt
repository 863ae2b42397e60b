/*
 * Dagger module that hands out the constructor-given view and a supplied WebModel as WebContract
 * interfaces, one each per activity scope.
 */
package com.zenberix.paopao.di.module

import com.jess.arms.di.scope.ActivityScope
import com.zenberix.paopao.mvp.contract.WebContract
import com.zenberix.paopao.mvp.model.WebModel

import dagger.Module
import dagger.Provides

@Module
class WebModule constructor(private val view: WebContract.View){

    @ActivityScope
    @Provides
    fun provideWebView(): WebContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideWebModel(model: WebModel): WebContract.Model {
        return model
    }
}
