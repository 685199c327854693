package com.sollenia.dsclient.model.data;

import java.io.Serializable;
import java.util.List;

/** The apps the user may use on a page (head/body reply of doQueryAllAppListByUser). */
public class AllAppListByUser implements Serializable {

    private BaseResponse.Head head;
    private List<BodyDTO> body;

    public BaseResponse.Head getHead() {
        return head;
    }

    public List<BodyDTO> getBody() {
        return body;
    }

    /** An app: name, icon and authorisation flag ("Y"/"N"). */
    public static class BodyDTO implements Serializable {
        private String appCode;
        private String appName;
        private String iconSrc;
        private String url;
        private String authFlag = "";

        public String getAppCode() {
            return appCode;
        }

        public String getAppName() {
            return appName;
        }

        public String getIconSrc() {
            return iconSrc;
        }

        public String getUrl() {
            return url;
        }

        public String getAuthFlag() {
            return authFlag == null ? "" : authFlag;
        }
    }
}
