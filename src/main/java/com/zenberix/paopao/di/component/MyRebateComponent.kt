/*
 * Fragment-scoped Dagger component that supplies MyRebateFragment from MyRebateModule together
 * with AppComponent's bindings.
 */
package com.zenberix.paopao.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.zenberix.paopao.di.module.MyRebateModule
import com.zenberix.paopao.mvp.ui.fragment.MyRebateFragment
import dagger.Component

@FragmentScope
@Component(dependencies = [AppComponent::class],modules = [MyRebateModule::class])
interface MyRebateComponent {
    fun inject(fragment: MyRebateFragment)
}
