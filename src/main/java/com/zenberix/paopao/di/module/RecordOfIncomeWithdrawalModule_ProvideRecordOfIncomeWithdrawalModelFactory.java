/*
 * Builds the RecordOfIncomeWithdrawalContract.Model binding for Dagger. The module is held for the
 * life of the factory. On each get(), a RecordOfIncomeWithdrawalModel is looked up through
 * modelProvider and passed into the module's provide method, whose result must be non-null.
 */
package com.zenberix.paopao.di.module;

import com.zenberix.paopao.mvp.contract.RecordOfIncomeWithdrawalContract;
import com.zenberix.paopao.mvp.model.RecordOfIncomeWithdrawalModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecordOfIncomeWithdrawalModule_ProvideRecordOfIncomeWithdrawalModelFactory implements Factory<RecordOfIncomeWithdrawalContract.Model> {
  private final RecordOfIncomeWithdrawalModule module;

  /**
   * Stored as a Provider rather than an instance, so the model is resolved only when get() runs,
   * not when the factory is constructed.
   */
  private final Provider<RecordOfIncomeWithdrawalModel> modelProvider;

  public RecordOfIncomeWithdrawalModule_ProvideRecordOfIncomeWithdrawalModelFactory(
      RecordOfIncomeWithdrawalModule module, Provider<RecordOfIncomeWithdrawalModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RecordOfIncomeWithdrawalContract.Model get() {
    return provideRecordOfIncomeWithdrawalModel(module, modelProvider.get());
  }

  public static RecordOfIncomeWithdrawalModule_ProvideRecordOfIncomeWithdrawalModelFactory create(
      RecordOfIncomeWithdrawalModule module,
      Provider<RecordOfIncomeWithdrawalModel> modelProvider) {
    return new RecordOfIncomeWithdrawalModule_ProvideRecordOfIncomeWithdrawalModelFactory(module, modelProvider);
  }

  public static RecordOfIncomeWithdrawalContract.Model provideRecordOfIncomeWithdrawalModel(
      RecordOfIncomeWithdrawalModule instance, RecordOfIncomeWithdrawalModel model) {
    // A null from the module becomes a NullPointerException here, so callers of get() never
    // receive null.
    return Preconditions.checkNotNull(instance.provideRecordOfIncomeWithdrawalModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
