/*
 * Lets a value supply its own escaped JSON form as bytes.
 */
package com.sollenia.sdk.net;

public interface JsonValueInterface {
    public byte[] getEscapedJsonValue();
}
