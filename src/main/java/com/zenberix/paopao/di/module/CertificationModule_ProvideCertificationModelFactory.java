/*
 * Supplies CertificationContract.Model to Dagger. get asks the stored provider for a
 * CertificationModel, passes it to CertificationModule.provideCertificationModel and returns the
 * module's result, refusing null.
 */
package com.zenberix.paopao.di.module;

import com.zenberix.paopao.mvp.contract.CertificationContract;
import com.zenberix.paopao.mvp.model.CertificationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CertificationModule_ProvideCertificationModelFactory implements Factory<CertificationContract.Model> {

  private final CertificationModule module;

  private final Provider<CertificationModel> modelProvider;

  public CertificationModule_ProvideCertificationModelFactory(
      CertificationModule module, Provider<CertificationModel> modelProvider) {
    this.module = module;
    // Both references are kept as given; nothing is resolved until get is called.
    this.modelProvider = modelProvider;
  }

  @Override
  public CertificationContract.Model get() {
    // No caching happens here, so each call repeats the provider lookup and the module call.
    return provideCertificationModel(module, modelProvider.get());
  }

  public static CertificationModule_ProvideCertificationModelFactory create(
      CertificationModule module, Provider<CertificationModel> modelProvider) {
    return new CertificationModule_ProvideCertificationModelFactory(module, modelProvider);
  }

  public static CertificationContract.Model provideCertificationModel(
      CertificationModule instance, CertificationModel model) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideCertificationModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
