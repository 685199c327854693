/*
 * Declares typed view references for the smart_main_item layout, plus static entry points that
 * either inflate that layout or attach to a view already inflated from it. Each overload that
 * takes no component passes DataBindingUtil's default component. Every result is cast to this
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

import com.sollenia.dsclient.view.customview.SmartDoorView;

public abstract class SmartMainItemBinding extends ViewDataBinding {
    @NonNull
    public final View smartCodeLine;
    @NonNull
    public final SmartDoorView smartCodeSdv;

    protected SmartMainItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , View smartCodeLine
        , SmartDoorView smartCodeSdv
        ) {
        // localFieldCount goes straight to the base class, which sizes its observer slots from it.
        super(bindingComponent, root, localFieldCount);
        // Both view references are fixed at construction and never reassigned.
        this.smartCodeLine = smartCodeLine;
        this.smartCodeSdv = smartCodeSdv;
    }

    @NonNull
    public static SmartMainItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater: when false, root only supplies layout parameters
        // and the caller adds the returned view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SmartMainItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (SmartMainItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.sollenia.dsclient.R.layout.smart_main_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SmartMainItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SmartMainItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller places the returned root.
        return (SmartMainItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.sollenia.dsclient.R.layout.smart_main_item, null, false, bindingComponent);
    }
    public static SmartMainItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SmartMainItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Looks up a binding for the given view against the smart_main_item layout id and casts
        // the result to this type.
        return (SmartMainItemBinding)bind(bindingComponent, view, com.sollenia.dsclient.R.layout.smart_main_item);
    }
}
