/*
 * Defines the typed handle for house_detail_list_item. It exposes six named views of a list row:
 * the avatar, the card layout and four text views. It holds two bindable variables, the row's view
 * model and an item click presenter. Subclasses implement setItem and setPresenter and update the
 * views; the getters return whatever was last set. The static factories either inflate the layout
 * or attach to an existing view. Each delegates to DataBindingUtil or ViewDataBinding, with the
 * default binding component unless one is passed.
 */
package com.sollenia.dsclient.databinding;

import androidx.databinding.Bindable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollenia.dsclient.lib.adapter.recyclerview.ItemClickPresenter;
import com.sollenia.dsclient.view.mine.viewmodel.MineHouseDetailItemViewModel;

public abstract class HouseDetailListItemBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Both variables stay null until the subclass setters store them.
     */
    @Bindable
    protected MineHouseDetailItemViewModel mItem;
    @Bindable
    protected ItemClickPresenter mPresenter;

    /**
     * Each view field is assigned once in the constructor and never changes for the life of the
     * binding.
     */
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView avatar;
    @NonNull
    public final android.widget.LinearLayout cardView;
    @NonNull
    public final android.widget.TextView tvDelete;
    @NonNull
    public final android.widget.TextView tvRoleName;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvTimeShow;
    /**
     * The view arguments must arrive in exactly this order from the subclass constructor; changing
     * the parameter list means changing that call too.
     */
    protected HouseDetailListItemBinding(androidx.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , de.hdodenhof.circleimageview.CircleImageView avatar
        , android.widget.LinearLayout cardView
        , android.widget.TextView tvDelete
        , android.widget.TextView tvRoleName
        , android.widget.TextView tvTime
        , android.widget.TextView tvTimeShow
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.cardView = cardView;
        this.tvDelete = tvDelete;
        this.tvRoleName = tvRoleName;
        this.tvTime = tvTime;
        this.tvTimeShow = tvTimeShow;
    }
    /**
     * Abstract so the implementation can also mark its dirty state and request a rebind; null is
     * accepted.
     */
    public abstract void setItem(@Nullable com.sollenia.dsclient.view.mine.viewmodel.MineHouseDetailItemViewModel Item);
    @Nullable
    public MineHouseDetailItemViewModel getItem() {
        return mItem;
    }
    /**
     * Null is accepted here; how a click behaves without a presenter is left to the
     * implementation.
     */
    public abstract void setPresenter(@Nullable com.sollenia.dsclient.lib.adapter.recyclerview.ItemClickPresenter Presenter);
    @Nullable
    public ItemClickPresenter getPresenter() {
        return mPresenter;
    }
    @NonNull
    public static HouseDetailListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HouseDetailListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<HouseDetailListItemBinding>inflate(inflater, com.sollenia.dsclient.R.layout.house_detail_list_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HouseDetailListItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HouseDetailListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<HouseDetailListItemBinding>inflate(inflater, com.sollenia.dsclient.R.layout.house_detail_list_item, null, false, bindingComponent);
    }
    public static HouseDetailListItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds by the layout id and then casts, so the view must have been inflated from
     * house_detail_list_item.
     */
    public static HouseDetailListItemBinding bind(@NonNull android.view.View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (HouseDetailListItemBinding)bind(bindingComponent, view, com.sollenia.dsclient.R.layout.house_detail_list_item);
    }
}
