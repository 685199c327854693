package com.sollenia.dsclient.model.data;

import java.io.Serializable;
import java.util.List;

/** The apps the user may use on a page (head/body reply of doQueryAllAppListByUser). */
public class AllAppListByUser implements Serializable {

    private BaseNetListDataBean.Head head;
    private List<BodyDTO> body;

    public BaseNetListDataBean.Head getHead() {
        return head;
    }

    public List<BodyDTO> getBody() {
        return body;
    }

    /** An app: name, icon, page, hotline, and whether the user may use it ("Y"/"N") or must bind a house. */
    public static class BodyDTO implements Serializable {
        private String appCode;
        private String appName;
        private String iconSrc;
        private String url;
        private String authFlag = "";
        private String bindHouseFlag;
        private String hotline;
        private String hotlineBlankMsg;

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

        public String getBindHouseFlag() {
            return bindHouseFlag;
        }

        public String getHotline() {
            return hotline;
        }

        public String getHotlineBlankMsg() {
            return hotlineBlankMsg;
        }

        public String getAuthFlag() {
            return authFlag == null ? "" : authFlag;
        }
    }
}
