/*
 * Defines the typed handle for house_comment_list_item. It exposes the avatar image view and holds
 * the row's item view model as its only bindable variable. A subclass supplies setItem and updates
 * the views. The static inflate and bind methods create an instance in one of two ways: by
 * inflating the layout, or by wrapping a view already inflated from it. They use the default
 * binding component unless one is given.
 */
package com.sollenia.dsclient.databinding;

import androidx.databinding.Bindable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollenia.dsclient.view.house.viewmodel.WorkbillEvaluateItemViewModel;

public abstract class HouseCommentListItemBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Written by the subclass setter and returned by getItem; null until setItem runs.
     */
    @Bindable
    protected WorkbillEvaluateItemViewModel mItem;

    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView avatar;
    /**
     * Only the avatar is passed up here; the row's text views are held privately by the
     * implementation.
     */
    protected HouseCommentListItemBinding(androidx.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , de.hdodenhof.circleimageview.CircleImageView avatar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
    }
    public abstract void setItem(@Nullable com.sollenia.dsclient.view.house.viewmodel.WorkbillEvaluateItemViewModel Item);
    @Nullable
    public WorkbillEvaluateItemViewModel getItem() {
        return mItem;
    }
    @NonNull
    public static HouseCommentListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HouseCommentListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<HouseCommentListItemBinding>inflate(inflater, com.sollenia.dsclient.R.layout.house_comment_list_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HouseCommentListItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HouseCommentListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<HouseCommentListItemBinding>inflate(inflater, com.sollenia.dsclient.R.layout.house_comment_list_item, null, false, bindingComponent);
    }
    public static HouseCommentListItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The result is cast to this type, so the view must come from house_comment_list_item.
     */
    public static HouseCommentListItemBinding bind(@NonNull android.view.View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (HouseCommentListItemBinding)bind(bindingComponent, view, com.sollenia.dsclient.R.layout.house_comment_list_item);
    }
}
