/*
 * Holds a page's service categories, each with its apps, as a head/body reply. The head reuses
 * BaseNetListDataBean.Head, and the body is a plain list of categories, each nesting its
 * AppListBean entries. The setters let callers build or reshape the lists after parsing. Fields
 * have no initial values, so any part the reply lacks reads as null, and choose reads false.
 */
package com.sollenia.dsclient.model.data;

import java.io.Serializable;
import java.util.List;

/** The service categories of a page with their apps (head/body reply of doQueryAppCategoryList). */
public class AppCategoryListBean implements Serializable {

    private BaseNetListDataBean.Head head;
    /**
     * Null when the reply has no body, so callers need to check it before iterating.
     */
    private List<BodyBean> body;

    public BaseNetListDataBean.Head getHead() {
        return head;
    }

    public void setHead(BaseNetListDataBean.Head head) {
        this.head = head;
    }

    public List<BodyBean> getBody() {
        return body;
    }

    public void setBody(List<BodyBean> body) {
        this.body = body;
    }

    /** A category: its name, its apps, and whether its tab is selected. */
    public static class BodyBean implements Serializable {
        private String categoryId;
        private String categoryName;
        private List<AppListBean> appList;
        /**
         * This is the only primitive field of the category, so it defaults to false rather than
         * null; setChoose lets the selected state change.
         */
        private boolean choose;

        public String getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public List<AppListBean> getAppList() {
            return appList;
        }

        public void setAppList(List<AppListBean> appList) {
            this.appList = appList;
        }

        public boolean isChoose() {
            return choose;
        }

        public void setChoose(boolean choose) {
            this.choose = choose;
        }

        /** An app (service entry): code, name, icon, page and hotline. */
        public static class AppListBean implements Serializable {
            private String appId;
            private String appName;
            private String appCode;
            private String iconSrc;
            private String url;
            private String hotline;
            private String hotlineBlankMsg;
            private String bindHouseFlag;
            private String categoryName;

            /**
             * No-argument constructor for an empty entry whose fields are filled later or left
             * null.
             */
            public AppListBean() {
            }

            /**
             * Fills only id, name and code. Icon, url, hotline, hotlineBlankMsg, bindHouseFlag and
             * categoryName stay null, and of these only icon and url have setters.
             */
            public AppListBean(String appId, String appName, String appCode) {
                this.appId = appId;
                this.appName = appName;
                this.appCode = appCode;
            }

            public String getAppId() {
                return appId;
            }

            /**
             * Read-only, like hotline, hotlineBlankMsg and bindHouseFlag, so these hold only what
             * the entry was created or parsed with.
             */
            public String getCategoryName() {
                return categoryName;
            }

            public String getAppName() {
                return appName;
            }

            public void setAppName(String appName) {
                this.appName = appName;
            }

            public String getAppCode() {
                return appCode;
            }

            public void setAppCode(String appCode) {
                this.appCode = appCode;
            }

            public String getIconSrc() {
                return iconSrc;
            }

            public void setIconSrc(String iconSrc) {
                this.iconSrc = iconSrc;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getHotline() {
                return hotline;
            }

            public String getHotlineBlankMsg() {
                return hotlineBlankMsg;
            }

            public String getBindHouseFlag() {
                return bindHouseFlag;
            }
        }
    }
}
