/*
 * Provides OrdersContract.View by calling OrdersModule.provideOrdersView on every get() and
 * checking the result for null.
 */
package com.zenberix.paopao.di.module;

import com.zenberix.paopao.mvp.contract.OrdersContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrdersModule_ProvideOrdersViewFactory implements Factory<OrdersContract.View> {
  private final OrdersModule module;

  public OrdersModule_ProvideOrdersViewFactory(OrdersModule module) {
    this.module = module;
  }

  @Override
  public OrdersContract.View get() {
    return provideOrdersView(module);
  }

  public static OrdersModule_ProvideOrdersViewFactory create(OrdersModule module) {
    return new OrdersModule_ProvideOrdersViewFactory(module);
  }

  public static OrdersContract.View provideOrdersView(OrdersModule instance) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null, so a null view fails at injection time instead of being injected.
    return Preconditions.checkNotNull(instance.provideOrdersView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
