/*
 * Looks up a payment by its web order number. The body comes only from the constructor, and the
 * head is created fresh for each instance. The JSON key is the all-lowercase "weborder".
 */
package com.sollenia.dsclient.model.data.RequestBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A payment looked up by its web order number (pay/findPaymentByWebOrder). */
public class RequestSearchOrder implements Serializable {

    @SerializedName("body")
    private Body body;
    /**
     * A new Head for each request, so instances do not share one.
     */
    @SerializedName("head")
    private Head head = new Head();

    /**
     * Stores the given body as is; a null body stays null.
     */
    public RequestSearchOrder(Body body) {
        this.body = body;
    }

    public Body getBody() {
        return body;
    }

    public Head getHead() {
        return head;
    }

    public static class Body implements Serializable {
        /**
         * The key sent is "weborder", spelled exactly as in this annotation.
         */
        @SerializedName("weborder")
        private String weborder = "";

        public String getWeborder() {
            return weborder;
        }

        public void setWeborder(String weborder) {
            this.weborder = weborder;
        }
    }
}
