/*
 * Abstract view binding for the activity_choose_tag layout: it holds final references to five
 * views and one bindable click presenter, and offers static factories that inflate or bind that
 * layout. Every inflate or bind overload that takes no component passes DataBindingUtil's default
 * one. Every path ends in a library call fixed to this layout id, and its result is cast to this
 * type. Setting the presenter is left to a subclass.
 */
package com.sollenia.dsclient.databinding;

import androidx.databinding.Bindable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.sollenia.dsclient.helper.presenter.Presenter;

public abstract class ActivityChooseTagBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Bindable, so the setter can raise a property-change event for it; getClickPresenter reads it
     * back.
     */
    @Bindable
    protected Presenter mClickPresenter;

    @NonNull
    public final ImageView back;
    @NonNull
    public final Button btnSure;
    @NonNull
    public final RecyclerView contentRecycler;
    @NonNull
    public final RecyclerView editRecycler;
    @NonNull
    public final TextView title;

    /**
     * Views are assigned by position, so a subclass must pass them in this parameter order;
     * _localFieldCount goes to the base class as the number of observable fields the subclass
     * watches.
     */
    protected ActivityChooseTagBinding(androidx.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , ImageView back
        , Button btnSure
        , RecyclerView contentRecycler
        , RecyclerView editRecycler
        , TextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.btnSure = btnSure;
        this.contentRecycler = contentRecycler;
        this.editRecycler = editRecycler;
        this.title = title;
    }
    public abstract void setClickPresenter(@Nullable Presenter clickPresenter);
    @Nullable
    public Presenter getClickPresenter() {
        return mClickPresenter;
    }

    @NonNull
    public static ActivityChooseTagBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChooseTagBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (ActivityChooseTagBinding)androidx.databinding.DataBindingUtil.<ActivityChooseTagBinding>inflate(inflater, com.sollenia.dsclient.R.layout.activity_choose_tag, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityChooseTagBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root
     * view to a parent itself.
     */
    @NonNull
    public static ActivityChooseTagBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (ActivityChooseTagBinding)androidx.databinding.DataBindingUtil.<ActivityChooseTagBinding>inflate(inflater, com.sollenia.dsclient.R.layout.activity_choose_tag, null, false, bindingComponent);
    }
    public static ActivityChooseTagBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must have been inflated from activity_choose_tag, because the cast assumes the
     * library returns a binding for that layout.
     */
    public static ActivityChooseTagBinding bind(@NonNull android.view.View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (ActivityChooseTagBinding)bind(bindingComponent, view, com.sollenia.dsclient.R.layout.activity_choose_tag);
    }
}
