/*
 * Fragment-scoped Dagger component that supplies DiscountsSearchFragment, using
 * DiscountsSearchModule and the bindings exported by AppComponent.
 */
package com.zenberix.paopao.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.zenberix.paopao.di.module.DiscountsSearchModule
import com.zenberix.paopao.mvp.ui.fragment.DiscountsSearchFragment
import dagger.Component

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [DiscountsSearchModule::class])
interface DiscountsSearchComponent {
    fun inject(fragment: DiscountsSearchFragment)
}
