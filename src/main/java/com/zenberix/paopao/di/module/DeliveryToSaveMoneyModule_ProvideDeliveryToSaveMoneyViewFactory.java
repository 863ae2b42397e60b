package com.zenberix.paopao.di.module;

import com.zenberix.paopao.mvp.contract.DeliveryToSaveMoneyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies DeliveryToSaveMoneyContract.View to Dagger. Each get calls
 * DeliveryToSaveMoneyModule.provideDeliveryToSaveMoneyView afresh and returns its non-null result.
 */
public final class DeliveryToSaveMoneyModule_ProvideDeliveryToSaveMoneyViewFactory implements Factory<DeliveryToSaveMoneyContract.View> {

  private final DeliveryToSaveMoneyModule module;

  public DeliveryToSaveMoneyModule_ProvideDeliveryToSaveMoneyViewFactory(
      DeliveryToSaveMoneyModule module) {
    this.module = module;
  }

  @Override
  public DeliveryToSaveMoneyContract.View get() {
    // No value is cached, so repeated calls reach the module every time.
    return provideDeliveryToSaveMoneyView(module);
  }

  public static DeliveryToSaveMoneyModule_ProvideDeliveryToSaveMoneyViewFactory create(
      DeliveryToSaveMoneyModule module) {
    return new DeliveryToSaveMoneyModule_ProvideDeliveryToSaveMoneyViewFactory(module);
  }

  public static DeliveryToSaveMoneyContract.View provideDeliveryToSaveMoneyView(
      DeliveryToSaveMoneyModule instance) {
    // A null view from the module raises NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideDeliveryToSaveMoneyView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
