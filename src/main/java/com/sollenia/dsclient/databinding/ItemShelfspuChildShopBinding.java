/*
 * Declares the typed holder for the item_shelfspu_child_shop row. It exposes twelve views as
 * public final fields and one bindable ListPresenter that is only stored and returned. Its
 * subclass's executeBindings writes nothing into these views, so any content must be set through
 * the fields. The static inflate and bind methods build an instance from the layout id through
 * ViewDataBinding, and the shorter overloads supply the default binding component.
 */
package com.sollenia.dsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sollenia.dsclient.R;
import com.sollenia.dsclient.helper.presenter.ListPresenter;

public abstract class ItemShelfspuChildShopBinding extends ViewDataBinding {
    /**
     * Stored by setPresenter and read by getPresenter; no view in this layout reads it.
     */
    @Bindable
    protected ListPresenter mPresenter;
    public final ImageView ivRob;
    public final LinearLayout llDiscount;
    public final LinearLayout llShop;
    public final RoundedImageView rivPhoto;
    public final TextView tvAmount;
    public final TextView tvAmountDecimal;
    public final TextView tvAmountTitle;
    public final TextView tvDiscount1;
    public final TextView tvDiscount2;
    public final TextView tvName;
    public final TextView tvOriginalPrice;
    public final TextView tvSaleCount;

    /**
     * Parameters come in field order, not in the bindings-array index order the subclass reads
     * them from. For example, ivRob is first here but comes from index 11.
     */
    protected ItemShelfspuChildShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivRob, LinearLayout llDiscount, LinearLayout llShop, RoundedImageView rivPhoto,
            TextView tvAmount, TextView tvAmountDecimal, TextView tvAmountTitle, TextView tvDiscount1,
            TextView tvDiscount2, TextView tvName, TextView tvOriginalPrice, TextView tvSaleCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRob = ivRob;
        this.llDiscount = llDiscount;
        this.llShop = llShop;
        this.rivPhoto = rivPhoto;
        this.tvAmount = tvAmount;
        this.tvAmountDecimal = tvAmountDecimal;
        this.tvAmountTitle = tvAmountTitle;
        this.tvDiscount1 = tvDiscount1;
        this.tvDiscount2 = tvDiscount2;
        this.tvName = tvName;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvSaleCount = tvSaleCount;
    }
    /**
     * Left to the subclass, which decides whether a new presenter marks anything dirty.
     */
    public abstract void setPresenter(@Nullable ListPresenter presenter);
    @Nullable
    public ListPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static ItemShelfspuChildShopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemShelfspuChildShopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A parent with attachToRoot false gives the row the parent's layout params without adding
        // it, which suits RecyclerView rows.
        return ViewDataBinding.<ItemShelfspuChildShopBinding>inflateInternal(inflater, R.layout.item_shelfspu_child_shop, root, attachToRoot, component);
    }
    @NonNull
    public static ItemShelfspuChildShopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemShelfspuChildShopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Without a parent the root gets no container layout params and stays detached.
        return ViewDataBinding.<ItemShelfspuChildShopBinding>inflateInternal(inflater, R.layout.item_shelfspu_child_shop, null, false, component);
    }
    public static ItemShelfspuChildShopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemShelfspuChildShopBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (ItemShelfspuChildShopBinding)bind(component, view, R.layout.item_shelfspu_child_shop);
    }
}
