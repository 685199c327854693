/*
 * A process-wide event bus that keeps one MutableLiveData per event string in a concurrent map.
 * getChannel creates channels on first use, and every post, set, observe and remove call goes
 * through it, so even removing an observer can create a channel. Observers attach with
 * observeForever and stay until they are removed. Clearing a channel only drops the map entry:
 * observers keep the old LiveData, and later posts under that name go to a new one they do not
 * watch.
 */
package com.sollenia.dsclient.helper.utils

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.ConcurrentHashMap

/**
 * Description: LiveData 消息总线
 */
class LiveDataBus private constructor(){

    // 使用 ConcurrentHashMap 确保线程安全
    private val eventMap = ConcurrentHashMap<String, MutableLiveData<Any>>()

    companion object {
        @Volatile
        private var instance: LiveDataBus? = null

        // 双重检查锁定实现线程安全的单例
        fun getInstance(): LiveDataBus {
            // The second null check inside the lock stops two threads from each creating an
            // instance.
            return instance ?: synchronized(this) {
                instance ?: LiveDataBus().also { instance = it }
            }
        }
    }

    /**
     * 获取指定事件类型的 LiveData
     * @param eventType 事件标识字符串
     * @return 该事件对应的 MutableLiveData<T>
     */
    fun <T> getChannel(eventType: String): MutableLiveData<T> {
        // getOrPut on a ConcurrentMap goes through putIfAbsent, so concurrent callers get the same
        // LiveData. The cast to T is unchecked, and a type mismatch fails only where the value is
        // used.
        return eventMap.getOrPut(eventType) {
            MutableLiveData<Any>()
        } as MutableLiveData<T>
    }

    /**
     * 发送事件到主线程
     * @param eventType 事件标识
     * @param event 要发送的数据
     */
    fun <T> postEvent(eventType: String, event: T) {
        // postValue delivers on the main thread, and several posts before delivery leave only the
        // last value.
        getChannel<T>(eventType).postValue(event)
    }

    /**
     * 同步发送事件（仅在主线程调用）
     */
    fun <T> setEvent(eventType: String, event: T) {
        getChannel<T>(eventType).value = event
    }

    /**
     * 注册事件监听（永久监听）
     * @param eventType 事件标识
     * @param observer 数据变化观察者
     */
    fun <T> observeEvent(eventType: String, observer: Observer<T>) {
        // The observer also receives the channel's current value if one has been set.
        getChannel<T>(eventType).observeForever(observer)
    }

    /**
     * 移除指定观察者
     */
    fun <T> removeObserver(eventType: String, observer: Observer<T>) {
        getChannel<T>(eventType).removeObserver(observer)
    }

    /**
     * 清除指定事件通道
     */
    fun clearEvent(eventType: String) {
        eventMap.remove(eventType)
    }

    /**
     * 清除所有事件通道
     */
    fun clearAllEvents() {
        eventMap.clear()
    }

    /**
     * 检查事件通道是否存在
     */
    fun hasEvent(eventType: String): Boolean {
        return eventMap.containsKey(eventType)
    }


    /**
     * 获取当前注册的事件数量
     */
    fun getEventCount(): Int {
        return eventMap.size
    }
}
