/*
 * Turns the Alipay SDK's auth result map into three strings. resultStatus is copied as is, and
 * result_code and auth_code are picked out of the result text by splitting it on '&' and then each
 * entry at its first '='.
 */
package com.zenberix.paopao.mvp.ui.utils.zfb;

import java.util.Map;

/**
 * The Alipay SDK's auth result map; result_code and auth_code come from the result text
 * ("key=value&..."), their quotes taken off when removeBrackets is set.
 */
public class AuthResult {
    private String resultStatus;
    private String resultCode;
    private String authCode;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        resultStatus = rawResult.get("resultStatus");
        String result = rawResult.get("result");
        // With no result entry, only resultStatus is set and both codes stay null.
        if (result == null) {
            return;
        }
        for (String entry : result.split("&")) {
            int i = entry.indexOf('=');
            if (i < 0) {
                continue;
            }
            String key = entry.substring(0, i);
            String value = entry.substring(i + 1);
            // Quotes come off only when the value has at least two characters and starts and ends
            // with one, so "\"200\"" becomes 200.
            if (removeBrackets && value.length() > 1 && value.startsWith("\"") && value.endsWith("\"")) {
                value = value.substring(1, value.length() - 1);
            }
            // Other keys are ignored, and a repeated key keeps its last value.
            if (key.equals("result_code")) {
                resultCode = value;
            } else if (key.equals("auth_code")) {
                authCode = value;
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }
}
