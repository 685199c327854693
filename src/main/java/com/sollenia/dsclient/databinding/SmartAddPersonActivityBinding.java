/*
 * Declares the binding for the smart_add_person_activity layout. The constructor stores the
 * layout's views in public final fields: EditTexts such as smartPersonName, smartPersonPhone and
 * smartPersonIdcardNumber, the smartPersonSubmit RoundTextView, and the toolbar. mPresenter holds
 * a bindable presenter. The static inflate overloads create the layout through DataBindingUtil,
 * and bind attaches to a view that already holds it; each uses the default DataBindingComponent
 * unless one is passed. setPresenter is abstract, so connecting the presenter to the views is up
 * to a subclass.
 */
package com.sollenia.dsclient.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.roundview.RoundTextView;
import com.sollenia.dsclient.helper.presenter.Presenter;

public abstract class SmartAddPersonActivityBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final TextView rtvIdCard;
    @NonNull
    public final TextView rtvVisa;
    @NonNull
    public final TextView smartPersonCommunity;
    @NonNull
    public final TextView smartPersonDate;
    @NonNull
    public final LinearLayout smartPersonDateLayout;
    @NonNull
    public final EditText smartPersonIdcardNumber;
    @NonNull
    public final EditText smartPersonName;
    @NonNull
    public final EditText smartPersonPhone;
    @NonNull
    public final TextView smartPersonRoom;
    @NonNull
    public final LinearLayout smartPersonSelectId;
    @NonNull
    public final TextView smartPersonSelectIdTxt;
    @NonNull
    public final RoundTextView smartPersonSubmit;
    @NonNull
    public final Toolbar toolbar;
    @Bindable
    protected Presenter mPresenter;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable slots. A subclass must
     * pass the views in exactly this parameter order, or the views land in the wrong fields.
     */
    protected SmartAddPersonActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llContent, TextView rtvIdCard, TextView rtvVisa
        , TextView smartPersonCommunity, TextView smartPersonDate, LinearLayout smartPersonDateLayout
        , EditText smartPersonIdcardNumber, EditText smartPersonName, EditText smartPersonPhone
        , TextView smartPersonRoom, LinearLayout smartPersonSelectId, TextView smartPersonSelectIdTxt
        , RoundTextView smartPersonSubmit, Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llContent = llContent;
        this.rtvIdCard = rtvIdCard;
        this.rtvVisa = rtvVisa;
        this.smartPersonCommunity = smartPersonCommunity;
        this.smartPersonDate = smartPersonDate;
        this.smartPersonDateLayout = smartPersonDateLayout;
        this.smartPersonIdcardNumber = smartPersonIdcardNumber;
        this.smartPersonName = smartPersonName;
        this.smartPersonPhone = smartPersonPhone;
        this.smartPersonRoom = smartPersonRoom;
        this.smartPersonSelectId = smartPersonSelectId;
        this.smartPersonSelectIdTxt = smartPersonSelectIdTxt;
        this.smartPersonSubmit = smartPersonSubmit;
        this.toolbar = toolbar;
    }
    /**
     * The subclass decides how the stored presenter reaches the views.
     */
    public abstract void setPresenter(@Nullable Presenter presenter);
    @Nullable
    public Presenter getPresenter() {
        return mPresenter;
    }

    /**
     * Uses the default component; as with LayoutInflater, a true attachToRoot adds the inflated
     * view to root.
     */
    @NonNull
    public static SmartAddPersonActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SmartAddPersonActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (SmartAddPersonActivityBinding)DataBindingUtil.<SmartAddPersonActivityBinding>inflate(inflater, com.sollenia.dsclient.R.layout.smart_add_person_activity, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, in the same way as passing a null root and a false attachToRoot,
     * which is what the overload below does.
     */
    @NonNull
    public static SmartAddPersonActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SmartAddPersonActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (SmartAddPersonActivityBinding)DataBindingUtil.<SmartAddPersonActivityBinding>inflate(inflater, com.sollenia.dsclient.R.layout.smart_add_person_activity, null, false, bindingComponent);
    }
    /**
     * For a view already inflated from smart_add_person_activity, using the default component.
     */
    public static SmartAddPersonActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Hands ViewDataBinding.bind the layout id, so the result is cast to this type.
     */
    public static SmartAddPersonActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (SmartAddPersonActivityBinding)bind(bindingComponent, view, com.sollenia.dsclient.R.layout.smart_add_person_activity);
    }
}
