/*
 * Declares the abstract binding for a community list row. It holds five views (avatar, error icon,
 * nine-image grid, nested RecyclerView and tag text) and two bindable variables, item and
 * presenter, whose setters are left to the implementation. The static inflate and bind methods go
 * through DataBindingUtil with the community_list_item layout id, using the default
 * DataBindingComponent unless one is passed.
 */
package com.sollenia.dsclient.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lzy.ninegrid.NineGridView;
import com.sollenia.dsclient.lib.adapter.recyclerview.ItemClickPresenter;
import com.sollenia.dsclient.view.community.viewmodel.CommunityItemNewViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CommunityListItemBinding extends ViewDataBinding {
    /**
     * Set once by the constructor from the views the implementation maps.
     */
    @NonNull
    public final CircleImageView avatar;
    @NonNull
    public final ImageView ivError;
    @NonNull
    public final NineGridView nineGrid;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvTagName;
    /**
     * The row's data and its click handler. The getters return the last values set, or null before
     * the first set.
     */
    @Bindable
    protected CommunityItemNewViewModel mItem;
    @Bindable
    protected ItemClickPresenter mPresenter;

    /**
     * _localFieldCount tells the base class how many observable slots to allocate.
     */
    protected CommunityListItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, CircleImageView avatar
            , ImageView ivError, NineGridView nineGrid, RecyclerView recyclerView
            , TextView tvTagName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.ivError = ivError;
        this.nineGrid = nineGrid;
        this.recyclerView = recyclerView;
        this.tvTagName = tvTagName;
    }

    public abstract void setItem(@Nullable CommunityItemNewViewModel Item);

    @Nullable
    public CommunityItemNewViewModel getItem() {
        return mItem;
    }

    public abstract void setPresenter(@Nullable ItemClickPresenter Presenter);

    @Nullable
    public ItemClickPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * For RecyclerView rows, attachToRoot is normally false because the RecyclerView attaches the
     * row itself. Root then only supplies layout params.
     */
    @NonNull
    public static CommunityListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommunityListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (CommunityListItemBinding) DataBindingUtil.<CommunityListItemBinding>inflate(inflater, com.sollenia.dsclient.R.layout.community_list_item, root, attachToRoot, bindingComponent);
    }

    /**
     * Without a parent, the layout params declared on the row's root element are not applied.
     */
    @NonNull
    public static CommunityListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommunityListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (CommunityListItemBinding) DataBindingUtil.<CommunityListItemBinding>inflate(inflater, com.sollenia.dsclient.R.layout.community_list_item, null, false, bindingComponent);
    }

    public static CommunityListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Creates the binding for a view already inflated from community_list_item, using the given
     * component.
     */
    public static CommunityListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (CommunityListItemBinding) bind(bindingComponent, view, com.sollenia.dsclient.R.layout.community_list_item);
    }
}
