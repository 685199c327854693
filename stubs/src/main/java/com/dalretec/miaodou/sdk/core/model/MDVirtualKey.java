// Stand-in for the MiaoDou door SDK (MDVirtualKey): a virtual door key (user, key name, community, key id).
package com.dalretec.miaodou.sdk.core.model;

import java.util.Objects;

public class MDVirtualKey {

    public final String userId;
    public final String name;
    public final String community;
    public final String keyId;

    public MDVirtualKey(String userId, String name, String community, String keyId) {
        this.userId = userId;
        this.name = name;
        this.community = community;
        this.keyId = keyId;
    }

    /** A key is usable when all four parts are present. */
    public boolean isComplete() {
        return notEmpty(userId) && notEmpty(name) && notEmpty(community) && notEmpty(keyId);
    }

    private static boolean notEmpty(String s) {
        return s != null && !s.isEmpty();
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof MDVirtualKey)) return false;
        MDVirtualKey k = (MDVirtualKey) o;
        return Objects.equals(userId, k.userId) && Objects.equals(name, k.name)
                && Objects.equals(community, k.community) && Objects.equals(keyId, k.keyId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(userId, name, community, keyId);
    }

    @Override
    public String toString() {
        return "MDVirtualKey{" + name + " @" + community + "}";
    }
}
