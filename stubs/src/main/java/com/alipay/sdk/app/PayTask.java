// Stand-in for the Alipay SDK (PayTask): billing, so every payment answers unpaid (resultStatus 6001, cancelled by the
// user) unless a test's own call to answerNextPaymentForTest sets the answer of the next one.
package com.alipay.sdk.app;

import android.app.Activity;
import android.net.Uri;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public static final String STATUS_PAID = "9000";
    public static final String STATUS_CANCELLED = "6001";

    private static String nextStatus;

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** For tests only: the resultStatus the next payV2 call answers (e.g. "9000"), once. */
    public static synchronized void answerNextPaymentForTest(String resultStatus) {
        nextStatus = resultStatus;
    }

    private static synchronized String takeStatus() {
        String s = nextStatus;
        nextStatus = null;
        return s == null ? STATUS_CANCELLED : s;
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        String status = takeStatus();
        Map<String, String> answer = new HashMap<>();
        answer.put("resultStatus", status);
        if (STATUS_PAID.equals(status)) {
            answer.put("result", paidResult(orderInfo));
            answer.put("memo", "");
        } else {
            answer.put("result", "");
            answer.put("memo", STATUS_CANCELLED.equals(status) ? "Payment cancelled by the user" : "Payment not made");
        }
        return answer;
    }

    /** The app-pay response for a paid order, with the order's number and amount from its biz_content. */
    private static String paidResult(String orderInfo) {
        try {
            JSONObject biz = new JSONObject();
            if (orderInfo != null) {
                String content = Uri.parse("pay:?" + orderInfo).getQueryParameter("biz_content");
                if (content != null) biz = new JSONObject(content);
            }
            JSONObject response = new JSONObject();
            response.put("code", "10000");
            response.put("msg", "Success");
            response.put("out_trade_no", biz.optString("out_trade_no"));
            response.put("total_amount", biz.optString("total_amount"));
            JSONObject result = new JSONObject();
            result.put("alipay_trade_app_pay_response", response);
            return result.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
