/*
 * Holds one page of a project's activities as a head plus a list of activity entries, each entry
 * carrying its own list of participants. Nothing here sets a field: there are no setters or
 * constructors, so every field keeps whatever a deserializer writes into it and stays null
 * otherwise. There is no @SerializedName here, so a name-matching deserializer reads each key
 * under the field's own name, and renaming a field changes which key it reads.
 */
package com.sollenia.dsclient.model.data;

import java.io.Serializable;
import java.util.List;

/** A page of a project's activities (head/body reply of doQueryProjectActivityList). */
public class ProjectActivityBean implements Serializable {

    private BaseNetListDataBean.Head head;
    /**
     * Null if the reply carried no body, so callers must check it before iterating.
     */
    private List<BodyBean> body;

    public BaseNetListDataBean.Head getHead() {
        return head;
    }

    public List<BodyBean> getBody() {
        return body;
    }

    /** An activity: its banner, title, type, page and the avatars of people who joined. */
    public static class BodyBean implements Serializable {
        private String id;
        private String title;
        private String bannerUrl;
        private String activityTypeName;
        private String h5Url;
        /**
         * Null when the key is absent; an empty list and a missing one are different cases for the
         * caller.
         */
        private List<UserDetailsVosBean> userDetailsVos;
        /**
         * Kept as a String, so a caller that needs a number must parse it and handle null or
         * non-numeric text.
         */
        private String joinNum;
        private String indexStatusName;

        public String getId() {
            return id;
        }

        public String getJoinNum() {
            return joinNum;
        }

        public String getIndexStatusName() {
            return indexStatusName;
        }

        public String getTitle() {
            return title;
        }

        public String getBannerUrl() {
            return bannerUrl;
        }

        public String getActivityTypeName() {
            return activityTypeName;
        }

        public String getH5Url() {
            return h5Url;
        }

        public List<UserDetailsVosBean> getUserDetailsVos() {
            return userDetailsVos;
        }

        /** A participant: the avatar shown in the list. */
        public static class UserDetailsVosBean implements Serializable {
            private String attchSrc;

            public String getAttchSrc() {
                return attchSrc;
            }
        }
    }
}
