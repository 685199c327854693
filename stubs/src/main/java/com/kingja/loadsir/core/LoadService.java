// Stand-in for LoadSir: a registered view, put in a frame in its place, over which the state pages are shown.
package com.kingja.loadsir.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoadService<T> {
    private final View content;
    private final FrameLayout frame;
    private final Map<Class<? extends Callback>, Callback> callbacks = new HashMap<>();
    private final Map<Class<? extends Callback>, View> pages = new HashMap<>();
    private final Map<Class<? extends Callback>, List<Callback.Transport>> transports = new HashMap<>();

    LoadService(View target, List<Callback> callbackList, Class<? extends Callback> defaultCallback) {
        this.content = target;
        for (Callback callback : callbackList) {
            callbacks.put(callback.getClass(), callback);
        }
        frame = new FrameLayout(target.getContext());
        ViewGroup parent = (ViewGroup) target.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams params = target.getLayoutParams();
            parent.removeView(target);
            parent.addView(frame, index, params);
        }
        frame.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (defaultCallback != null) {
            showCallback(defaultCallback);
        }
    }

    public void showSuccess() {
        showCallback(SuccessCallback.class);
    }

    /**
     * Switches pages on the calling thread, whereas LoadSir's own layout posts the switch to the
     * main thread when called from another one.
     */
    public void showCallback(Class<? extends Callback> callbackClass) {
        View shown = callbackClass == SuccessCallback.class ? content : pageOf(callbackClass);
        for (int i = 0; i < frame.getChildCount(); i++) {
            View child = frame.getChildAt(i);
            child.setVisibility(child == shown ? View.VISIBLE : View.GONE);
        }
    }

    /** Lets the caller edit the page of this state, now if it is made, else when it is. */
    public LoadService<T> setCallBack(Class<? extends Callback> callbackClass, Callback.Transport transport) {
        List<Callback.Transport> list = transports.get(callbackClass);
        if (list == null) {
            list = new ArrayList<>();
            transports.put(callbackClass, list);
        }
        list.add(transport);
        View page = callbackClass == SuccessCallback.class ? content : pages.get(callbackClass);
        if (page != null) {
            transport.order(page.getContext(), page);
        }
        return this;
    }

    private View pageOf(Class<? extends Callback> callbackClass) {
        View page = pages.get(callbackClass);
        if (page == null) {
            Callback callback = callbacks.get(callbackClass);
            if (callback == null) {
                throw new IllegalArgumentException(callbackClass.getName() + " was not added to LoadSir");
            }
            page = LayoutInflater.from(frame.getContext()).inflate(callback.onCreateView(), frame, false);
            frame.addView(page);
            pages.put(callbackClass, page);
            List<Callback.Transport> list = transports.get(callbackClass);
            if (list != null) {
                for (Callback.Transport transport : list) {
                    transport.order(page.getContext(), page);
                }
            }
        }
        return page;
    }
}
