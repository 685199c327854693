// Stand-in for the Umeng push SDK (UMessage): a push message with its after-open action and custom key/value extras.
package com.umeng.message.entity;

import java.util.HashMap;
import java.util.Map;

public class UMessage {
    public static final String NOTIFICATION_GO_CUSTOM = "go_custom";

    public String after_open = "";
    public Map<String, String> extra = new HashMap<>();
}
