/*
 * Fragment-scoped Dagger component that wires OrdersFragment, combining OrdersModule with the
 * bindings exposed by AppComponent.
 */
package com.zenberix.paopao.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.zenberix.paopao.di.module.OrdersModule
import com.zenberix.paopao.mvp.ui.fragment.OrdersFragment
import dagger.Component

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [OrdersModule::class])
interface OrdersComponent {
    fun inject(fragment: OrdersFragment)
}
