/*
 * Supplies an OrdersAdapter to Dagger by calling the OrdersModule's provideOrdersAdapter method
 * and refusing a null result.
 */
package com.zenberix.paopao.di.module;

import com.zenberix.paopao.mvp.ui.adapter.OrdersAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrdersModule_ProvideOrdersAdapterFactory implements Factory<OrdersAdapter> {
  private final OrdersModule module;

  public OrdersModule_ProvideOrdersAdapterFactory(OrdersModule module) {
    this.module = module;
  }

  @Override
  public OrdersAdapter get() {
    // Nothing is cached in this class: each call asks the module again, so whether the same
    // adapter is shared across injections depends on the module.
    return provideOrdersAdapter(module);
  }

  public static OrdersModule_ProvideOrdersAdapterFactory create(OrdersModule module) {
    return new OrdersModule_ProvideOrdersAdapterFactory(module);
  }

  public static OrdersAdapter provideOrdersAdapter(OrdersModule instance) {
    return Preconditions.checkNotNull(instance.provideOrdersAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
