/*
 * Activity-scoped Dagger component that provides GoodsDetailsActivity's dependencies from
 * GoodsDetailsModule and AppComponent.
 */
package com.zenberix.paopao.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.zenberix.paopao.di.module.GoodsDetailsModule
import com.zenberix.paopao.mvp.ui.activity.GoodsDetailsActivity
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [GoodsDetailsModule::class])
interface GoodsDetailsComponent {
    fun inject(activity: GoodsDetailsActivity)
}
