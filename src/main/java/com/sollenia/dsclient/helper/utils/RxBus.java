package com.sollenia.dsclient.helper.utils;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * The app's event bus: post(event) delivers the event to every subscriber of toObservable()
 * (events are mostly String names such as "home_one" or "refresh_user_house").
 * register/unregister keep track of the screens that take part, so they can check isRegistered.
 */
public class RxBus {

    private static volatile RxBus defaultInstance;

    private final Subject<Object> bus = PublishSubject.create().toSerialized();
    private final Set<Object> registered = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    public static RxBus getDefault() {
        if (defaultInstance == null) {
            synchronized (RxBus.class) {
                if (defaultInstance == null) {
                    defaultInstance = new RxBus();
                }
            }
        }
        return defaultInstance;
    }

    /** Sends an event to every current subscriber. */
    public void post(Object event) {
        bus.onNext(event);
    }

    /** Every event posted from now on. */
    public Observable<Object> toObservable() {
        return bus;
    }

    /** The posted events of the given type. */
    public <T> Observable<T> toObservable(Class<T> eventType) {
        return bus.ofType(eventType);
    }

    public boolean hasObserver() {
        return bus.hasObservers();
    }

    public void register(Object subscriber) {
        registered.add(subscriber);
    }

    public void unregister(Object subscriber) {
        registered.remove(subscriber);
    }

    public boolean isRegistered(Object subscriber) {
        return registered.contains(subscriber);
    }
}
