/*
 * Keeps the resultStatus entry of an Alipay result map. A null map, or a map without that key,
 * leaves the status null.
 */
package com.prirozo.utils;

import java.util.Map;

/**
 * 支付宝支付结果 (resultStatus, result, memo from PayTask.payV2)
 */
public class PayResult {

    private String resultStatus;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
    }

    /**
     * "9000" means paid
     */
    public String getResultStatus() {
        return resultStatus;
    }
}
