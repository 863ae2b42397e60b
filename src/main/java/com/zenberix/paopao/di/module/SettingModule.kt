/*
 * Provides the settings view and model as contract types, plus an OpenNotificationDialog built
 * from the view's context, each cached for one activity-scoped component.
 */
package com.zenberix.paopao.di.module

import com.jess.arms.di.scope.ActivityScope
import com.zenberix.paopao.mvp.contract.SettingContract
import com.zenberix.paopao.mvp.model.SettingModel
import com.zenberix.paopao.mvp.ui.dialog.OpenNotificationDialog

import dagger.Module
import dagger.Provides

@Module
//构建SettingModule时,将View的实现类传进来,这样就可以为MVP的P层提供View的实现类
class SettingModule(private val view: SettingContract.View) {

    @ActivityScope
    @Provides
    fun provideSettingView(): SettingContract.View = this.view

    @ActivityScope
    @Provides
    fun provideSettingModel(model: SettingModel): SettingContract.Model = model

    /**
     * The !! throws NullPointerException if getBContext() returns null when Dagger first resolves
     * the dialog.
     */
    @ActivityScope
    @Provides
    fun provideNotificationDialog(): OpenNotificationDialog = OpenNotificationDialog(view.getBContext()!!)
}
