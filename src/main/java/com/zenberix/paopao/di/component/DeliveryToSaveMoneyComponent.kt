/*
 * Fragment-scoped Dagger component that supplies DeliveryToSaveMoneyFragment from
 * DeliveryToSaveMoneyModule plus the bindings AppComponent provides.
 */
package com.zenberix.paopao.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.zenberix.paopao.di.module.DeliveryToSaveMoneyModule
import com.zenberix.paopao.mvp.ui.fragment.DeliveryToSaveMoneyFragment
import dagger.Component

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [DeliveryToSaveMoneyModule::class])
interface DeliveryToSaveMoneyComponent {
    fun inject(fragment: DeliveryToSaveMoneyFragment)
}
