/* Stand-in for the Alipay SDK (plain, not rebuilt): no Alipay here, so authorisation answers "not authorised". */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {
    public AuthTask(Activity activity) {
    }

    public Map<String, String> authV2(String authInfo, boolean showLoading) {
        return notAuthorised();
    }

    static Map<String, String> notAuthorised() {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "支付宝不可用，未授权");
        return result;
    }
}
