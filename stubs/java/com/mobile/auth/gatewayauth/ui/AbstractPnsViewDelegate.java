/* Stand-in for Aliyun one-tap auth (plain): told when a custom login-page layout is created. */
package com.mobile.auth.gatewayauth.ui;

import android.view.View;

public abstract class AbstractPnsViewDelegate {
    public abstract void onViewCreated(View view);
}
