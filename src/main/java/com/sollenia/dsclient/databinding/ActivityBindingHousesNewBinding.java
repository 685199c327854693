/*
 * Gives typed, final references to the views of the activity_binding_houses_new layout so activity
 * code can reach them without findViewById. Every static inflate and bind factory ends in
 * ViewDataBinding, which either inflates the layout or wraps a view already inflated from it. It
 * then returns the concrete binding, whose constructor receives each view already found and cast.
 * No layout variables are declared, so the class carries only view fields. The default component
 * from DataBindingUtil is used unless a caller passes one to a deprecated overload.
 */
package com.sollenia.dsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundTextView;
import com.sollenia.dsclient.R;

public abstract class ActivityBindingHousesNewBinding extends ViewDataBinding {
    @NonNull
    public final TextView chooseActivityTitle;
    @NonNull
    public final EditText etInputContent;
    @NonNull
    public final LinearLayout llAuthenticationRequired;
    @NonNull
    public final LinearLayout llSelectHouse;
    @NonNull
    public final LinearLayout llTime;
    @NonNull
    public final RecyclerView rvImg;
    @NonNull
    public final RoundTextView selectIdentifyBtn;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvCardNumber;
    @NonNull
    public final TextView tvCardType;
    @NonNull
    public final TextView tvInputNumber;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvRealName;
    @NonNull
    public final TextView tvRole;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final View viewTime;

    /**
     * Parameter order is fixed, and the subclass must pass its cast views in exactly this order.
     * Many of these are TextViews, so two of them swapped would still compile and would bind the
     * wrong widget to a field.
     */
    protected ActivityBindingHousesNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView chooseActivityTitle, EditText etInputContent, LinearLayout llAuthenticationRequired,
            LinearLayout llSelectHouse, LinearLayout llTime, RecyclerView rvImg, RoundTextView selectIdentifyBtn,
            Toolbar toolbar, TextView tvAddress, TextView tvCardNumber, TextView tvCardType, TextView tvInputNumber,
            TextView tvPhone, TextView tvRealName, TextView tvRole, TextView tvTime, View viewTime) {
        // The base class keeps the root view and the component. _localFieldCount is the number of
        // observable fields it must watch, and the subclass passes zero.
        super(_bindingComponent, _root, _localFieldCount);
        this.chooseActivityTitle = chooseActivityTitle;
        this.etInputContent = etInputContent;
        this.llAuthenticationRequired = llAuthenticationRequired;
        this.llSelectHouse = llSelectHouse;
        this.llTime = llTime;
        this.rvImg = rvImg;
        this.selectIdentifyBtn = selectIdentifyBtn;
        this.toolbar = toolbar;
        this.tvAddress = tvAddress;
        this.tvCardNumber = tvCardNumber;
        this.tvCardType = tvCardType;
        this.tvInputNumber = tvInputNumber;
        this.tvPhone = tvPhone;
        this.tvRealName = tvRealName;
        this.tvRole = tvRole;
        this.tvTime = tvTime;
        this.viewTime = viewTime;
    }

    /**
     * Inflates with the given parent. When attachToRoot is true the new tree is added to root;
     * when it is false, root only supplies layout parameters for the top view.
     */
    @NonNull
    public static ActivityBindingHousesNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBindingHousesNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout resource id is what ties this class to one XML file, and every inflate and
        // bind path here names the same id.
        return ViewDataBinding.<ActivityBindingHousesNewBinding>inflateInternal(inflater, R.layout.activity_binding_houses_new, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attaching, so layout parameters written on the top view are
     * not resolved against any container.
     */
    @NonNull
    public static ActivityBindingHousesNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBindingHousesNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityBindingHousesNewBinding>inflateInternal(inflater, R.layout.activity_binding_houses_new, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new tree.
     */
    public static ActivityBindingHousesNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBindingHousesNewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityBindingHousesNewBinding)bind(component, view, R.layout.activity_binding_houses_new);
    }
}
