/*
 * Binds the RichText view handed to the constructor and the injected RichTextModel to their
 * contract interfaces, each held once per activity-scoped component.
 */
package com.zenberix.paopao.di.module

import com.jess.arms.di.scope.ActivityScope
import com.zenberix.paopao.mvp.contract.RichTextContract
import com.zenberix.paopao.mvp.model.RichTextModel

import dagger.Module
import dagger.Provides

@Module
class RichTextModule(private val view: RichTextContract.View) {

    @ActivityScope
    @Provides
    fun provideRichTextView(): RichTextContract.View = this.view

    @ActivityScope
    @Provides
    fun provideRichTextModel(model: RichTextModel): RichTextContract.Model = model
}
