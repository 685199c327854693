package com.pelnolio.manager.utils;

/**
 * 刷新小程序的事件（EventBus）
 */
public class RefreshUniAppEvent {
}
