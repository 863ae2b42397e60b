/*
 * Dagger component that supplies RichTextActivity, using RichTextModule and the bindings exposed
 * by AppComponent.
 */
package com.zenberix.paopao.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.zenberix.paopao.di.module.RichTextModule
import com.zenberix.paopao.mvp.ui.activity.RichTextActivity
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [RichTextModule::class])
interface RichTextComponent {
    fun inject(activity: RichTextActivity)
}
