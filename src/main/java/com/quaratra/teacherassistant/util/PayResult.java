/*
 * Copies the resultStatus and result entries out of a payment result map; a key missing from the
 * map leaves its getter returning null.
 */
package com.quaratra.teacherassistant.util;

import java.util.Map;

/**
 * 支付宝支付结果. resultStatus "9000" means paid.
 */
public class PayResult {
    private final String resultStatus;
    private final String result;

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
