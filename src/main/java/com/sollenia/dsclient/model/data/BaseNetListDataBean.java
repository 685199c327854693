/*
 * Models a paged head/body reply, with the page's rows held in a type parameter. Head and body
 * start as empty objects, so when a reply leaves either out, the getters still return non-null
 * objects. Each field's serialized name matches its key.
 */
package com.sollenia.dsclient.model.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A head/body reply whose body is one page of a list: body.data holds the rows. */
public class BaseNetListDataBean<T> implements Serializable {

    @SerializedName("head")
    private Head head = new Head();
    @SerializedName("body")
    private Body<T> body = new Body<>();

    public Head getHead() {
        return head;
    }

    public Body<T> getBody() {
        return body;
    }

    /** The reply head: respCode 0 is success. */
    public static class Head implements Serializable {
        /**
         * The string head fields start as empty strings, so an absent key gives "" rather than
         * null.
         */
        @SerializedName("transactionId")
        private String transactionId = "";
        @SerializedName("cloudSessionId")
        private String cloudSessionId = "";
        @SerializedName("cloudUserId")
        private String cloudUserId = "";
        /**
         * A reply without respCode keeps the int default 0, which reads as success.
         */
        @SerializedName("respCode")
        private int respCode;
        @SerializedName("respMsg")
        private String respMsg = "";

        public String getTransactionId() {
            return transactionId;
        }

        public String getCloudSessionId() {
            return cloudSessionId;
        }

        public String getCloudUserId() {
            return cloudUserId;
        }

        public int getRespCode() {
            return respCode;
        }

        public String getRespMsg() {
            return respMsg;
        }
    }

    /** One page: the rows, the paging numbers, and whether another page follows. */
    public static class Body<T> implements Serializable {
        /**
         * Null when the key is absent; what T becomes depends on the type the caller parses into.
         */
        @SerializedName("data")
        private T data;
        @SerializedName("pageNum")
        private int pageNum;
        @SerializedName("pageSize")
        private int pageSize;
        @SerializedName("pages")
        private int pages;
        @SerializedName("recordsTotal")
        private int recordsTotal;
        /**
         * A missing hasNextPage reads false, meaning no further page; pageNum, pageSize, pages and
         * recordsTotal default to 0 in the same way.
         */
        @SerializedName("hasNextPage")
        private boolean hasNextPage;

        public T getData() {
            return data;
        }

        public int getPageNum() {
            return pageNum;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getPages() {
            return pages;
        }

        public int getRecordsTotal() {
            return recordsTotal;
        }

        public boolean isHasNextPage() {
            return hasNextPage;
        }
    }
}
