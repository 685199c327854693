// Stand-in for PersistentCookieJar: the in-memory cookies of the jar.
package com.franmontiel.persistentcookiejar.cache;

import java.util.Collection;

import okhttp3.Cookie;

public interface CookieCache extends Iterable<Cookie> {
    /** Adds the cookies, each replacing one of the same name, domain and path. */
    void addAll(Collection<Cookie> cookies);
}
