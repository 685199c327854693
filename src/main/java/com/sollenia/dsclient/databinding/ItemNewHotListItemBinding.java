/*
 * Declares the typed views of a hot-list item, a card, a rounded image and two text views, plus a
 * bindable ListPresenter. It also provides static factories for R.layout.item_new_hot_list_item.
 * The factories without a component parameter fetch DataBindingUtil's default component and
 * delegate to the deprecated ones, which inflate through ViewDataBinding.inflateInternal or bind
 * an existing view. The root layout gets no public field here, so only the four child views are
 * reachable through this type.
 */
package com.sollenia.dsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sollenia.dsclient.R;
import com.sollenia.dsclient.cardview.YcCardView;
import com.sollenia.dsclient.helper.presenter.ListPresenter;

public abstract class ItemNewHotListItemBinding extends ViewDataBinding {
    @NonNull
    public final YcCardView hotCardView;
    @NonNull
    public final RoundedImageView hotImage;
    @NonNull
    public final TextView hotTitle;
    @NonNull
    public final TextView hotWatchNumber;
    /**
     * Stored by the subclass's setPresenter and read back by getPresenter. It stays null until one
     * is set.
     */
    @Bindable
    protected ListPresenter mPresenter;

    /**
     * hotTitle and hotWatchNumber are both TextViews, so their order must match the caller's or
     * the fields get swapped silently.
     */
    protected ItemNewHotListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        YcCardView hotCardView, RoundedImageView hotImage, TextView hotTitle,
        TextView hotWatchNumber) {
        // The local field count is how many observable fields ViewDataBinding tracks. The subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.hotCardView = hotCardView;
        this.hotImage = hotImage;
        this.hotTitle = hotTitle;
        this.hotWatchNumber = hotWatchNumber;
    }

    public abstract void setPresenter(@Nullable ListPresenter Presenter);

    @Nullable
    public ListPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static ItemNewHotListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fetches the default component and hands off to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNewHotListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemNewHotListItemBinding>inflateInternal(inflater, R.layout.item_new_hot_list_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemNewHotListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNewHotListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching. The caller adds the returned root view to
        // a container.
        return ViewDataBinding.<ItemNewHotListItemBinding>inflateInternal(inflater, R.layout.item_new_hot_list_item, null, false, bindingComponent);
    }

    @NonNull
    public static ItemNewHotListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNewHotListItemBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Binds a view that was already inflated from this layout id, then casts the result to
        // this type.
        return (ItemNewHotListItemBinding)bind(bindingComponent, view, R.layout.item_new_hot_list_item);
    }
}
