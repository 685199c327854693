/*
 * Declares typed view references for the smart_remote_door_item layout, a container and a text
 * view, plus static entry points that inflate that layout or attach to an existing view. Overloads
 * that take no component use DataBindingUtil's default component. Every result is cast to this
 * type.
 */
package com.sollenia.dsclient.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class SmartRemoteDoorItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout flowerItemLayout;
    @NonNull
    public final TextView flowerItemTxt;

    protected SmartRemoteDoorItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , LinearLayout flowerItemLayout
        , TextView flowerItemTxt
        ) {
        // localFieldCount is handed to the base class, which sizes its observer slots from it.
        super(bindingComponent, root, localFieldCount);
        // Both view references are assigned once here and stay fixed for the binding's lifetime.
        this.flowerItemLayout = flowerItemLayout;
        this.flowerItemTxt = flowerItemTxt;
    }

    @NonNull
    public static SmartRemoteDoorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller must add
        // the returned view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SmartRemoteDoorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (SmartRemoteDoorItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.sollenia.dsclient.R.layout.smart_remote_door_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SmartRemoteDoorItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SmartRemoteDoorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, leaving placement of the returned root to
        // the caller.
        return (SmartRemoteDoorItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.sollenia.dsclient.R.layout.smart_remote_door_item, null, false, bindingComponent);
    }
    public static SmartRemoteDoorItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SmartRemoteDoorItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Looks up a binding for the given view against the smart_remote_door_item layout id and
        // casts the result to this type.
        return (SmartRemoteDoorItemBinding)bind(bindingComponent, view, com.sollenia.dsclient.R.layout.smart_remote_door_item);
    }
}
