package com.zenberix.paopao.di.module;

import com.zenberix.paopao.mvp.contract.CertificationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies CertificationContract.View to Dagger by delegating each get to
 * CertificationModule.provideCertificationView and rejecting a null result.
 */
public final class CertificationModule_ProvideCertificationViewFactory implements Factory<CertificationContract.View> {

  private final CertificationModule module;

  public CertificationModule_ProvideCertificationViewFactory(CertificationModule module) {
    this.module = module;
  }

  @Override
  public CertificationContract.View get() {
    return provideCertificationView(module);
  }

  public static CertificationModule_ProvideCertificationViewFactory create(CertificationModule module) {
    // Same as the constructor; it only records the module.
    return new CertificationModule_ProvideCertificationViewFactory(module);
  }

  public static CertificationContract.View provideCertificationView(CertificationModule instance) {
    // A null view from the module surfaces as NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideCertificationView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
