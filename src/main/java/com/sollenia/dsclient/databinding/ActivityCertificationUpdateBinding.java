/*
 * Typed view references for the activity_certification_update layout: two EditTexts, several
 * TextViews, a LinearLayout row and a toolbar. The static inflate and bind factories all pass
 * through ViewDataBinding, which builds or wraps the view tree and returns the concrete binding.
 * That binding's constructor hands over each view already found and cast. No variables are
 * declared, so the class has no getter or setter beyond the view fields.
 */
package com.sollenia.dsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollenia.dsclient.R;

public abstract class ActivityCertificationUpdateBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnExit;
    @NonNull
    public final EditText etName;
    @NonNull
    public final EditText etNumber;
    @NonNull
    public final TextView identifySelectIdcardLayoutTxt;
    @NonNull
    public final LinearLayout llTypesOf;
    @NonNull
    public final TextView setShowBirthdayCardType;
    @NonNull
    public final TextView setShowBirthdayIdCardNumber;
    @NonNull
    public final TextView setShowBirthdayName;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Nine views come in a fixed order that the subclass must match. EditTexts and TextViews sit
     * in runs of the same type, so a swap within a run would compile and bind the wrong widget.
     */
    protected ActivityCertificationUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnExit, EditText etName, EditText etNumber, TextView identifySelectIdcardLayoutTxt,
            LinearLayout llTypesOf, TextView setShowBirthdayCardType, TextView setShowBirthdayIdCardNumber,
            TextView setShowBirthdayName, Toolbar toolbar) {
        // The base class keeps the root and the component. The subclass passes zero for
        // _localFieldCount, so no observables are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnExit = btnExit;
        this.etName = etName;
        this.etNumber = etNumber;
        this.identifySelectIdcardLayoutTxt = identifySelectIdcardLayoutTxt;
        this.llTypesOf = llTypesOf;
        this.setShowBirthdayCardType = setShowBirthdayCardType;
        this.setShowBirthdayIdCardNumber = setShowBirthdayIdCardNumber;
        this.setShowBirthdayName = setShowBirthdayName;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityCertificationUpdateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCertificationUpdateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout parameters to the top view, and the tree
        // is left unattached.
        return ViewDataBinding.<ActivityCertificationUpdateBinding>inflateInternal(inflater, R.layout.activity_certification_update, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCertificationUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCertificationUpdateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes null and false, so no parent is involved at all.
        return ViewDataBinding.<ActivityCertificationUpdateBinding>inflateInternal(inflater, R.layout.activity_certification_update, null, false, component);
    }

    public static ActivityCertificationUpdateBinding bind(@NonNull View view) {
        // Wraps an existing view from this layout through the same default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCertificationUpdateBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCertificationUpdateBinding)bind(component, view, R.layout.activity_certification_update);
    }
}
