/*
 * Declares typed references to the ten views of the smart_code_open_door_activity layout and one
 * bindable Presenter, plus static factories that inflate that layout or bind an existing view of
 * it. The constructor only stores the views it receives; with no included layout it registers no
 * contained binding. Setting a presenter goes through the abstract setPresenter of the concrete
 * class, while getPresenter returns the field as last stored.
 */
package com.sollenia.dsclient.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import android.view.View;

import com.sollenia.dsclient.R;

public abstract class SmartCodeOpenDoorActivityBinding extends ViewDataBinding {

    @NonNull
    public final com.sollenia.dsclient.helper.weight.RoundImageView smartCodeBanner;
    @NonNull
    public final android.widget.ImageView smartCodeRefreshImage;
    @NonNull
    public final android.widget.LinearLayout smartCodeRefreshLayout;
    @NonNull
    public final android.widget.TextView smartCodeRefreshTime;
    @NonNull
    public final android.widget.TextView smartCodeSelectAddress;
    @NonNull
    public final android.widget.ImageView smartCodeSelectCode;
    @NonNull
    public final android.widget.LinearLayout smartCodeSelectCodeDefault;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView smartCodeSelectHeader;
    @NonNull
    public final android.widget.LinearLayout smartCodeSelectHouses;
    @NonNull
    public final Toolbar toolbar;
    @Bindable
    protected com.sollenia.dsclient.helper.presenter.Presenter mPresenter;

    protected SmartCodeOpenDoorActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        com.sollenia.dsclient.helper.weight.RoundImageView smartCodeBanner, android.widget.ImageView smartCodeRefreshImage, android.widget.LinearLayout smartCodeRefreshLayout,
        android.widget.TextView smartCodeRefreshTime, android.widget.TextView smartCodeSelectAddress, android.widget.ImageView smartCodeSelectCode,
        android.widget.LinearLayout smartCodeSelectCodeDefault, de.hdodenhof.circleimageview.CircleImageView smartCodeSelectHeader, android.widget.LinearLayout smartCodeSelectHouses,
        Toolbar toolbar
    ) {
        // _localFieldCount comes from the concrete class and sizes the table of observable slots
        // the base class keeps.
        super(_bindingComponent, _root, _localFieldCount);
        this.smartCodeBanner = smartCodeBanner;
        this.smartCodeRefreshImage = smartCodeRefreshImage;
        this.smartCodeRefreshLayout = smartCodeRefreshLayout;
        this.smartCodeRefreshTime = smartCodeRefreshTime;
        this.smartCodeSelectAddress = smartCodeSelectAddress;
        this.smartCodeSelectCode = smartCodeSelectCode;
        this.smartCodeSelectCodeDefault = smartCodeSelectCodeDefault;
        this.smartCodeSelectHeader = smartCodeSelectHeader;
        this.smartCodeSelectHouses = smartCodeSelectHouses;
        this.toolbar = toolbar;
    }
    /**
     * Abstract: the concrete class returned by inflate or bind supplies the body that stores the
     * presenter.
     */
    public abstract void setPresenter(@Nullable com.sollenia.dsclient.helper.presenter.Presenter presenter);
    @Nullable
    public com.sollenia.dsclient.helper.presenter.Presenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static SmartCodeOpenDoorActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component set on DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SmartCodeOpenDoorActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passes the caller's parent and attachToRoot through; with attachToRoot false the parent
        // only supplies layout parameters.
        return DataBindingUtil.<SmartCodeOpenDoorActivityBinding>inflate(inflater, R.layout.smart_code_open_door_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SmartCodeOpenDoorActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SmartCodeOpenDoorActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attaching, so the caller must add the returned root view to a hierarchy
        // itself.
        return DataBindingUtil.<SmartCodeOpenDoorActivityBinding>inflate(inflater, R.layout.smart_code_open_door_activity, null, false, bindingComponent);
    }
    public static SmartCodeOpenDoorActivityBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SmartCodeOpenDoorActivityBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Works only on a view already inflated from smart_code_open_door_activity; the cast
        // assumes the binding found for that layout id is this type.
        return (SmartCodeOpenDoorActivityBinding)bind(bindingComponent, view, R.layout.smart_code_open_door_activity);
    }
}
