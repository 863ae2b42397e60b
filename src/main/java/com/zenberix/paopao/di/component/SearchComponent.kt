/*
 * Activity-scoped Dagger component that injects SearchActivity from SearchModule together with
 * AppComponent's bindings.
 */
package com.zenberix.paopao.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.zenberix.paopao.di.module.SearchModule
import com.zenberix.paopao.mvp.ui.activity.SearchActivity
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [SearchModule::class])
interface SearchComponent {
    fun inject(activity: SearchActivity)
}
