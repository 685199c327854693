/*
 * Declares the typed views of a notice message item layout, three text views, a rounded image and
 * a RelativeLayout, and static factories for R.layout.item_notice_message_layout2. Unlike the
 * presenter-based item bindings, it declares no bindable variable, so it offers only view
 * references and no setter. The factories without a component parameter fetch DataBindingUtil's
 * default component and delegate to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal, or bind with this layout id.
 */
package com.sollenia.dsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sollenia.dsclient.R;

public abstract class ItemNoticeMessageLayout2Binding extends ViewDataBinding {
    @NonNull
    public final TextView noticeItemDate;
    @NonNull
    public final RoundedImageView noticeItemImage;
    @NonNull
    public final RelativeLayout noticeItemImageNo;
    @NonNull
    public final TextView noticeItemTitle;
    @NonNull
    public final TextView noticeItemType;

    /**
     * The three TextView parameters share a type, so a caller that swaps their order compiles but
     * wires the wrong fields.
     */
    protected ItemNoticeMessageLayout2Binding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView noticeItemDate, RoundedImageView noticeItemImage,
        RelativeLayout noticeItemImageNo, TextView noticeItemTitle, TextView noticeItemType) {
        // Passes the local field count through to ViewDataBinding, which sizes its tracking of
        // observable fields from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.noticeItemDate = noticeItemDate;
        this.noticeItemImage = noticeItemImage;
        this.noticeItemImageNo = noticeItemImageNo;
        this.noticeItemTitle = noticeItemTitle;
        this.noticeItemType = noticeItemType;
    }

    @NonNull
    public static ItemNoticeMessageLayout2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fetches the default component and hands off to the four-argument overload. root and
        // attachToRoot behave as in LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNoticeMessageLayout2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemNoticeMessageLayout2Binding>inflateInternal(inflater, R.layout.item_notice_message_layout2, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemNoticeMessageLayout2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNoticeMessageLayout2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with a null parent and no attachment, so the caller adds the returned root to a
        // container.
        return ViewDataBinding.<ItemNoticeMessageLayout2Binding>inflateInternal(inflater, R.layout.item_notice_message_layout2, null, false, bindingComponent);
    }

    @NonNull
    public static ItemNoticeMessageLayout2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNoticeMessageLayout2Binding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The view is expected to come from item_notice_message_layout2. The result of the bind is
        // cast to this type.
        return (ItemNoticeMessageLayout2Binding)bind(bindingComponent, view, R.layout.item_notice_message_layout2);
    }
}
