/*
 * Provides RecordOfIncomeWithdrawalContract.View by forwarding to the module's
 * provideRecordOfIncomeWithdrawalView and null-checking the result.
 */
package com.zenberix.paopao.di.module;

import com.zenberix.paopao.mvp.contract.RecordOfIncomeWithdrawalContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecordOfIncomeWithdrawalModule_ProvideRecordOfIncomeWithdrawalViewFactory implements Factory<RecordOfIncomeWithdrawalContract.View> {
  private final RecordOfIncomeWithdrawalModule module;

  public RecordOfIncomeWithdrawalModule_ProvideRecordOfIncomeWithdrawalViewFactory(
      RecordOfIncomeWithdrawalModule module) {
    this.module = module;
  }

  @Override
  public RecordOfIncomeWithdrawalContract.View get() {
    // Delegates to the static method, so the same null check applies whether the graph calls get()
    // or the static provision directly.
    return provideRecordOfIncomeWithdrawalView(module);
  }

  public static RecordOfIncomeWithdrawalModule_ProvideRecordOfIncomeWithdrawalViewFactory create(
      RecordOfIncomeWithdrawalModule module) {
    return new RecordOfIncomeWithdrawalModule_ProvideRecordOfIncomeWithdrawalViewFactory(module);
  }

  public static RecordOfIncomeWithdrawalContract.View provideRecordOfIncomeWithdrawalView(
      RecordOfIncomeWithdrawalModule instance) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // instead of letting a null view be injected.
    return Preconditions.checkNotNull(instance.provideRecordOfIncomeWithdrawalView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
