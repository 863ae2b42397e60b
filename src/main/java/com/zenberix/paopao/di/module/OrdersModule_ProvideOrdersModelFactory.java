/*
 * Provides OrdersContract.Model to Dagger: get() first takes an OrdersModel from the injected
 * provider, then passes it to OrdersModule.provideOrdersModel, which decides what is exposed under
 * the contract type.
 */
package com.zenberix.paopao.di.module;

import com.zenberix.paopao.mvp.contract.OrdersContract;
import com.zenberix.paopao.mvp.model.OrdersModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrdersModule_ProvideOrdersModelFactory implements Factory<OrdersContract.Model> {
  private final OrdersModule module;

  private final Provider<OrdersModel> modelProvider;

  public OrdersModule_ProvideOrdersModelFactory(OrdersModule module,
      Provider<OrdersModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrdersContract.Model get() {
    // The model is resolved from modelProvider before the module method runs, so a failure while
    // building OrdersModel shows up here before any module code is reached.
    return provideOrdersModel(module, modelProvider.get());
  }

  public static OrdersModule_ProvideOrdersModelFactory create(OrdersModule module,
      Provider<OrdersModel> modelProvider) {
    return new OrdersModule_ProvideOrdersModelFactory(module, modelProvider);
  }

  public static OrdersContract.Model provideOrdersModel(OrdersModule instance, OrdersModel model) {
    return Preconditions.checkNotNull(instance.provideOrdersModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
