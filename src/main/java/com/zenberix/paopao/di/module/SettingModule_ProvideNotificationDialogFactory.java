/*
 * Supplies an OpenNotificationDialog from SettingModule.provideNotificationDialog, calling it on
 * each get() and refusing null.
 */
package com.zenberix.paopao.di.module;

import com.zenberix.paopao.mvp.ui.dialog.OpenNotificationDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingModule_ProvideNotificationDialogFactory implements Factory<OpenNotificationDialog> {
  private final SettingModule module;

  public SettingModule_ProvideNotificationDialogFactory(SettingModule module) {
    this.module = module;
  }

  @Override
  public OpenNotificationDialog get() {
    // Calling get() twice calls the module twice. This class does not hold on to the dialog, so
    // any reuse is the module's choice.
    return provideNotificationDialog(module);
  }

  public static SettingModule_ProvideNotificationDialogFactory create(SettingModule module) {
    return new SettingModule_ProvideNotificationDialogFactory(module);
  }

  public static OpenNotificationDialog provideNotificationDialog(SettingModule instance) {
    // A null dialog throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideNotificationDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
