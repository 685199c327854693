/*
 * Wraps a list of KeyEntity objects. The list starts as an empty ArrayList, so getList on a fresh
 * bean is never null. setList replaces it with whatever it is given, including null.
 */
package sollenia.plugins.miaodoublue;

import java.util.ArrayList;
import java.util.List;

/** A group of door keys as the H5 side stores them under "mdKeylist". */
public class MDVirtualKeyBean {
    private List<KeyEntity> list = new ArrayList<KeyEntity>();

    public List<KeyEntity> getList() {
        return list;
    }

    public void setList(List<KeyEntity> list) {
        // Stores the caller's list itself rather than a copy, so later changes the caller makes
        // show up here.
        this.list = list;
    }

    /**
     * Four string fields with plain accessors, all null until set.
     */
    public static class KeyEntity {
        private String userId;
        private String keyName;
        private String community;
        private String keyId;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getKeyName() {
            return keyName;
        }

        public void setKeyName(String keyName) {
            this.keyName = keyName;
        }

        public String getCommunity() {
            return community;
        }

        public void setCommunity(String community) {
            this.community = community;
        }

        public String getKeyId() {
            return keyId;
        }

        public void setKeyId(String keyId) {
            this.keyId = keyId;
        }
    }
}
