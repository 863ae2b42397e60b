/*
 * Exposes the Certification view given at construction and the injected CertificationModel as
 * contract types.
 */
package com.zenberix.paopao.di.module

import com.jess.arms.di.scope.ActivityScope
import com.zenberix.paopao.mvp.contract.CertificationContract
import com.zenberix.paopao.mvp.model.CertificationModel

import dagger.Module
import dagger.Provides

@Module
class CertificationModule(private val view: CertificationContract.View) {

    @ActivityScope
    @Provides
    fun provideCertificationView(): CertificationContract.View = this.view

    /**
     * Under ActivityScope, Dagger keeps one model per component, so every request in that
     * activity's graph shares it.
     */
    @ActivityScope
    @Provides
    fun provideCertificationModel(model: CertificationModel): CertificationContract.Model = model
}
