/*
 * Supplies DeliveryToSaveMoneyContract.Model to Dagger. Each get obtains a
 * DeliveryToSaveMoneyModel from the stored provider, then lets
 * DeliveryToSaveMoneyModule.provideDeliveryToSaveMoneyModel turn it into the contract type; a null
 * result is refused.
 */
package com.zenberix.paopao.di.module;

import com.zenberix.paopao.mvp.contract.DeliveryToSaveMoneyContract;
import com.zenberix.paopao.mvp.model.DeliveryToSaveMoneyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeliveryToSaveMoneyModule_ProvideDeliveryToSaveMoneyModelFactory implements Factory<DeliveryToSaveMoneyContract.Model> {

  private final DeliveryToSaveMoneyModule module;

  /**
   * Consulted on every get, so scoping of the model is decided by this provider, not by the
   * factory.
   */
  private final Provider<DeliveryToSaveMoneyModel> modelProvider;

  public DeliveryToSaveMoneyModule_ProvideDeliveryToSaveMoneyModelFactory(
      DeliveryToSaveMoneyModule module, Provider<DeliveryToSaveMoneyModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DeliveryToSaveMoneyContract.Model get() {
    return provideDeliveryToSaveMoneyModel(module, modelProvider.get());
  }

  public static DeliveryToSaveMoneyModule_ProvideDeliveryToSaveMoneyModelFactory create(
      DeliveryToSaveMoneyModule module, Provider<DeliveryToSaveMoneyModel> modelProvider) {
    // Static counterpart of the constructor; neither argument is called here.
    return new DeliveryToSaveMoneyModule_ProvideDeliveryToSaveMoneyModelFactory(module, modelProvider);
  }

  public static DeliveryToSaveMoneyContract.Model provideDeliveryToSaveMoneyModel(
      DeliveryToSaveMoneyModule instance, DeliveryToSaveMoneyModel model) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideDeliveryToSaveMoneyModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
