/*
 * Plain serializable holder for one upgrade check reply: code, message, version, link and type.
 */
package com.sollenia.upgradesdk.response;

import java.io.Serializable;

/**
 * 结果
 */
public class CheckResult implements Serializable {

    public int code;
    public String msg;
    public String version;
    public String link;
    public int type;
}
