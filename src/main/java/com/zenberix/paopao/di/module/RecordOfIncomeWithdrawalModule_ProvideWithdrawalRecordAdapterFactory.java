/*
 * Supplies a WithdrawalRecordAdapter for injection by asking RecordOfIncomeWithdrawalModule for
 * one and refusing null.
 */
package com.zenberix.paopao.di.module;

import com.zenberix.paopao.mvp.ui.adapter.WithdrawalRecordAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecordOfIncomeWithdrawalModule_ProvideWithdrawalRecordAdapterFactory implements Factory<WithdrawalRecordAdapter> {
  private final RecordOfIncomeWithdrawalModule module;

  public RecordOfIncomeWithdrawalModule_ProvideWithdrawalRecordAdapterFactory(
      RecordOfIncomeWithdrawalModule module) {
    this.module = module;
  }

  @Override
  public WithdrawalRecordAdapter get() {
    // The module method is called again on every get(). This class keeps no copy, so sharing one
    // adapter across injections depends entirely on the module.
    return provideWithdrawalRecordAdapter(module);
  }

  public static RecordOfIncomeWithdrawalModule_ProvideWithdrawalRecordAdapterFactory create(
      RecordOfIncomeWithdrawalModule module) {
    return new RecordOfIncomeWithdrawalModule_ProvideWithdrawalRecordAdapterFactory(module);
  }

  public static WithdrawalRecordAdapter provideWithdrawalRecordAdapter(
      RecordOfIncomeWithdrawalModule instance) {
    // A null adapter fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideWithdrawalRecordAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
