/*
 * Keeps the resultStatus and result entries of the Alipay SDK's pay result map unchanged, null
 * where the map lacks them.
 */
package com.zenberix.paopao.mvp.ui.utils.zfb;

import java.util.Map;

/**
 * The Alipay SDK's pay result map: resultStatus and result.
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
