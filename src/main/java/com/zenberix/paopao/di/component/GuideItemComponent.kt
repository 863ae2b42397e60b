/*
 * Fragment-scoped Dagger component that injects GuideItemFragment, using GuideItemModule together
 * with AppComponent's bindings.
 */
package com.zenberix.paopao.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.zenberix.paopao.di.module.GuideItemModule
import com.zenberix.paopao.mvp.ui.fragment.GuideItemFragment
import dagger.Component

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [GuideItemModule::class])
interface GuideItemComponent {
    fun inject(fragment: GuideItemFragment)
}
