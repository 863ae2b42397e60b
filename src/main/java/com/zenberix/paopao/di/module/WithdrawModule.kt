/*
 * Dagger module exposing the given view and a supplied WithdrawModel as WithdrawContract types,
 * each kept single within its activity scope.
 */
package com.zenberix.paopao.di.module

import com.jess.arms.di.scope.ActivityScope
import com.zenberix.paopao.mvp.contract.WithdrawContract
import com.zenberix.paopao.mvp.model.WithdrawModel

import dagger.Module
import dagger.Provides

@Module
class WithdrawModule constructor(private val view: WithdrawContract.View) {

    @ActivityScope
    @Provides
    fun provideWithdrawView(): WithdrawContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideWithdrawModel(model: WithdrawModel): WithdrawContract.Model {
        return model
    }
}
