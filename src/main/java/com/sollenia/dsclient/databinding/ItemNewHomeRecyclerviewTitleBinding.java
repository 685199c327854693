/*
 * Declares the title row layout's typed views, a container and two text views, together with a
 * bindable ListPresenter. It also provides static factories that inflate or bind
 * R.layout.item_new_home_recyclerview_title. The non-deprecated factories fetch DataBindingUtil's
 * default component and delegate to the deprecated ones, which call ViewDataBinding helpers. A
 * subclass supplies setPresenter and fills the view fields through the constructor.
 */
package com.sollenia.dsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollenia.dsclient.R;
import com.sollenia.dsclient.helper.presenter.ListPresenter;

public abstract class ItemNewHomeRecyclerviewTitleBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llLayout;
    @NonNull
    public final TextView tvMore;
    @NonNull
    public final TextView tvTitle;
    /**
     * Null until the subclass's setPresenter stores a value. getPresenter returns it unchanged.
     */
    @Bindable
    protected ListPresenter mPresenter;

    /**
     * tvMore and tvTitle are both TextViews, so passing them in the wrong order compiles but swaps
     * the two fields.
     */
    protected ItemNewHomeRecyclerviewTitleBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout llLayout, TextView tvMore, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llLayout = llLayout;
        this.tvMore = tvMore;
        this.tvTitle = tvTitle;
    }

    public abstract void setPresenter(@Nullable ListPresenter Presenter);

    @Nullable
    public ListPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static ItemNewHomeRecyclerviewTitleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNewHomeRecyclerviewTitleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        // Inflates the title row layout. It attaches the row to root only when attachToRoot is
        // true.
        return ViewDataBinding.<ItemNewHomeRecyclerviewTitleBinding>inflateInternal(inflater, R.layout.item_new_home_recyclerview_title, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemNewHomeRecyclerviewTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNewHomeRecyclerviewTitleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Uses a null parent and no attachment, so the caller must add the returned root view
        // itself.
        return ViewDataBinding.<ItemNewHomeRecyclerviewTitleBinding>inflateInternal(inflater, R.layout.item_new_home_recyclerview_title, null, false, bindingComponent);
    }

    @NonNull
    public static ItemNewHomeRecyclerviewTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNewHomeRecyclerviewTitleBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Binds a view already inflated from this layout id and casts the result to this type.
        return (ItemNewHomeRecyclerviewTitleBinding)bind(bindingComponent, view, R.layout.item_new_home_recyclerview_title);
    }
}
