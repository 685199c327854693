/*
 * Typed view references for the activity_certification_results layout, plus one bindable Presenter
 * variable. The factories inflate the layout or wrap an existing view through ViewDataBinding. The
 * concrete subclass passes in the found views and implements setPresenter, and getPresenter reads
 * back whatever that setter last stored, or null before any call.
 */
package com.sollenia.dsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollenia.dsclient.R;
import com.sollenia.dsclient.helper.presenter.Presenter;

public abstract class ActivityCertificationResultsBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnExit;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvCardNum;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvToust;
    @Bindable
    protected Presenter mPresenter;

    /**
     * Seven views arrive in parameter order, which the subclass must follow exactly. Several are
     * TextViews, so a swap between them would compile and bind the wrong label.
     */
    protected ActivityCertificationResultsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnExit, ImageView ivIcon, Toolbar toolbar, TextView tvCardNum, TextView tvName,
            TextView tvPhone, TextView tvToust) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnExit = btnExit;
        this.ivIcon = ivIcon;
        this.toolbar = toolbar;
        this.tvCardNum = tvCardNum;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvToust = tvToust;
    }

    /**
     * Abstract because the subclass decides what storing the presenter does to pending bindings.
     */
    public abstract void setPresenter(@Nullable Presenter presenter);
    @Nullable
    public Presenter getPresenter() {
        // Returns null until setPresenter, or setVariable with the presenter id, has run.
        return mPresenter;
    }

    @NonNull
    public static ActivityCertificationResultsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the library's default component; the deprecated overload takes one explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCertificationResultsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCertificationResultsBinding>inflateInternal(inflater, R.layout.activity_certification_results, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCertificationResultsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCertificationResultsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given and attachToRoot is false, so the returned root is not added
        // anywhere.
        return ViewDataBinding.<ActivityCertificationResultsBinding>inflateInternal(inflater, R.layout.activity_certification_results, null, false, component);
    }

    public static ActivityCertificationResultsBinding bind(@NonNull View view) {
        // For a view already inflated from activity_certification_results, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCertificationResultsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCertificationResultsBinding)bind(component, view, R.layout.activity_certification_results);
    }
}
