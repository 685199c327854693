/*
 * Declares the typed view fields of the recommend item layout and the static factories that
 * produce a binding for it. The overloads that take no component fetch DataBindingUtil's default
 * component and pass it to the deprecated overloads. Those inflate
 * R.layout.item_new_home_recommend through ViewDataBinding.inflateInternal. bind does the same for
 * a view that is already inflated. Subclasses fill the final view fields once, through the
 * constructor, and decide how setPresenter stores the presenter that getPresenter returns.
 */
package com.sollenia.dsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sollenia.dsclient.R;
import com.sollenia.dsclient.helper.presenter.ListPresenter;

public abstract class ItemNewHomeRecommendBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llLeftLayout;
    @NonNull
    public final LinearLayout llRecommend;
    @NonNull
    public final LinearLayout llRightLayout;
    @NonNull
    public final RoundedImageView rivLeftBottomPhoto;
    @NonNull
    public final RoundedImageView rivLeftTopPhoto;
    @NonNull
    public final RoundedImageView rivRightBottomPhoto;
    @NonNull
    public final RoundedImageView rivRightTopPhoto;
    @NonNull
    public final View viewOneLine;
    @NonNull
    public final View viewThreeLine;
    @NonNull
    public final View viewTwoLine;
    /**
     * Written by the subclass's setPresenter. It is null until a presenter is supplied, and
     * getPresenter returns it unchanged.
     */
    @Bindable
    protected ListPresenter mPresenter;

    /**
     * Stores each view exactly as given. Three LinearLayouts, four RoundedImageViews and three
     * Views share types, so a caller that swaps two of them compiles but wires the wrong fields.
     */
    protected ItemNewHomeRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout llLeftLayout, LinearLayout llRecommend, LinearLayout llRightLayout,
        RoundedImageView rivLeftBottomPhoto, RoundedImageView rivLeftTopPhoto,
        RoundedImageView rivRightBottomPhoto, RoundedImageView rivRightTopPhoto, View viewOneLine,
        View viewThreeLine, View viewTwoLine) {
        // The local field count tells ViewDataBinding how many observable fields to track. The
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.llLeftLayout = llLeftLayout;
        this.llRecommend = llRecommend;
        this.llRightLayout = llRightLayout;
        this.rivLeftBottomPhoto = rivLeftBottomPhoto;
        this.rivLeftTopPhoto = rivLeftTopPhoto;
        this.rivRightBottomPhoto = rivRightBottomPhoto;
        this.rivRightTopPhoto = rivRightTopPhoto;
        this.viewOneLine = viewOneLine;
        this.viewThreeLine = viewThreeLine;
        this.viewTwoLine = viewTwoLine;
    }

    public abstract void setPresenter(@Nullable ListPresenter Presenter);

    @Nullable
    public ListPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static ItemNewHomeRecommendBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fetches the default DataBindingComponent and hands off to the four-argument overload, so
        // callers need not know about components.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNewHomeRecommendBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemNewHomeRecommendBinding>inflateInternal(inflater, R.layout.item_new_home_recommend, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemNewHomeRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNewHomeRecommendBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching. The root therefore gets no layout params
        // from a parent until the caller adds it somewhere.
        return ViewDataBinding.<ItemNewHomeRecommendBinding>inflateInternal(inflater, R.layout.item_new_home_recommend, null, false, bindingComponent);
    }

    @NonNull
    public static ItemNewHomeRecommendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNewHomeRecommendBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Passes this layout's id along with the view. The view is expected to be the root of
        // item_new_home_recommend, and the result is cast to this type.
        return (ItemNewHomeRecommendBinding)bind(bindingComponent, view, R.layout.item_new_home_recommend);
    }
}
