/*
 * Gives typed access to the views of the custome_dialog_login_item layout: a RoundTextView and
 * three TextViews. The protected constructor only stores the views a subclass supplies. Each
 * static inflate or bind overload resolves through DataBindingUtil with this layout id and falls
 * back to the default DataBindingComponent when none is given. The two-argument inflate uses a
 * null parent with attachToRoot false, so the caller attaches the returned root.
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
import android.widget.TextView;

import com.flyco.roundview.RoundTextView;

/**
 * Exposes no bindable variables; callers set text and listeners on these view fields directly.
 */
public abstract class CustomeDialogLoginItemBinding extends ViewDataBinding {
    @NonNull
    public final RoundTextView rtvAddHouse;
    @NonNull
    public final TextView tvHead;
    @NonNull
    public final TextView tvOrderNum;
    @NonNull
    public final TextView tvVisit;
    /**
     * _localFieldCount is handed to ViewDataBinding and sizes the set of observable objects the
     * subclass may register.
     */
    protected CustomeDialogLoginItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RoundTextView rtvAddHouse, TextView tvHead, TextView tvOrderNum, TextView tvVisit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rtvAddHouse = rtvAddHouse;
        this.tvHead = tvHead;
        this.tvOrderNum = tvOrderNum;
        this.tvVisit = tvVisit;
    }
    @NonNull
    public static CustomeDialogLoginItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CustomeDialogLoginItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true, the inflated view is added to root; root may be null only when
        // attachToRoot is false.
        return (CustomeDialogLoginItemBinding)DataBindingUtil.<CustomeDialogLoginItemBinding>inflate(inflater, com.sollenia.dsclient.R.layout.custome_dialog_login_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CustomeDialogLoginItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CustomeDialogLoginItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // No parent is passed, so the returned view is unattached and gets no parent layout
        // parameters.
        return (CustomeDialogLoginItemBinding)DataBindingUtil.<CustomeDialogLoginItemBinding>inflate(inflater, com.sollenia.dsclient.R.layout.custome_dialog_login_item, null, false, bindingComponent);
    }
    public static CustomeDialogLoginItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CustomeDialogLoginItemBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Binds a view already inflated from this layout rather than inflating a new one.
        return (CustomeDialogLoginItemBinding)bind(bindingComponent, view, com.sollenia.dsclient.R.layout.custome_dialog_login_item);
    }
}
