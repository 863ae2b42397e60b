/* Stand-in for the Alipay SDK (plain, not rebuilt): no Alipay here, so an auth request calls back "not authorised" (6001). */
package com.alipay.sdk.app;

import android.app.Activity;
import android.os.Bundle;

import java.util.Map;

public class OpenAuthTask {
    public enum BizType {
        AccountAuth
    }

    public interface Callback {
        void onResult(int resultCode, String memo, Bundle bundle);
    }

    public OpenAuthTask(Activity activity) {
    }

    public void execute(String scheme, BizType bizType, Map<String, String> params, Callback callback, boolean showLoading) {
        callback.onResult(6001, "支付宝不可用，未授权", new Bundle());
    }
}
