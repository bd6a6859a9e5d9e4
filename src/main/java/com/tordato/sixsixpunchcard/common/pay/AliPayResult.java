/*
 * Copies the two status fields out of the payment result map once, at construction, and exposes
 * them read-only.
 */
package com.tordato.sixsixpunchcard.common.pay;

import java.util.Map;

/**
 * The map that Alipay's payV2 returns, read by key.
 */
public class AliPayResult {
    private String resultStatus;
    private String result;

    public AliPayResult(Map<String, String> rawResult) {
        // A missing key leaves the field null.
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
