/*
 * Immutable event value whose three strings are fixed in the constructor and read straight from
 * public final fields.
 */
package com.pelnolio.manager.utils;

/**
 * 小程序发给原生的事件（EventBus）：type为附加类型（如拍照），event为事件名，data为参数
 */
public class UniEvent {
    public final String type;
    public final String event;
    public final String data;

    public UniEvent(String type, String event, String data) {
        this.type = type;
        this.event = event;
        this.data = data;
    }
}
