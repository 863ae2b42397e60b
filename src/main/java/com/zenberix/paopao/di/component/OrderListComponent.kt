/*
 * Activity-scoped Dagger component that provides OrderListActivity's dependencies from
 * OrderListModule and AppComponent.
 */
package com.zenberix.paopao.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.zenberix.paopao.di.module.OrderListModule
import com.zenberix.paopao.mvp.ui.activity.OrderListActivity
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [OrderListModule::class])
interface OrderListComponent {
    fun inject(activity: OrderListActivity)
}
