/*
 * Holds typed references to the views of the feedback_activity layout and one Presenter variable.
 * The views are a submit button, a text field, a radio group with five buttons, four plain Views,
 * a content container, an image list and a toolbar. The inflate overloads build a new view tree
 * from that layout, and the bind overloads wrap a tree that already exists. Each overload without
 * a DataBindingComponent passes DataBindingUtil's default component and delegates to its full
 * form. The Presenter setter is abstract, so the subclass decides how a presenter reaches the
 * views; there it is read when the submit button is clicked.
 */
package com.sollenia.dsclient.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.flyco.roundview.RoundTextView;
import com.sollenia.dsclient.R;
import com.sollenia.dsclient.helper.presenter.Presenter;

public abstract class FeedbackActivityBinding extends ViewDataBinding {
    @NonNull
    public final RoundTextView btnSubmit;
    @NonNull
    public final EditText contentEt;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final RadioButton radioBottonAbnormal;
    @NonNull
    public final RadioButton radioBottonBlackWhite;
    @NonNull
    public final RadioButton radioBottonCaton;
    @NonNull
    public final RadioButton radioBottonFlashback;
    @NonNull
    public final RadioButton radioBottonOther;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final RecyclerView rvImage;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final View viewAbnormal;
    @NonNull
    public final View viewBlackWhite;
    @NonNull
    public final View viewCaton;
    @NonNull
    public final View viewFlashback;
    /**
     * Bindable, so the base class can report changes to it; setPresenter in the subclass assigns
     * it and getPresenter returns it as is, possibly null.
     */
    @Bindable
    protected Presenter mPresenter;

    /**
     * Only stores views that were already located. _localFieldCount tells the base class how many
     * observable fields this binding tracks, and the subclass passes 0 because it observes none.
     */
    protected FeedbackActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RoundTextView btnSubmit, EditText contentEt, LinearLayout llContent, RadioButton radioBottonAbnormal, RadioButton radioBottonBlackWhite, RadioButton radioBottonCaton, RadioButton radioBottonFlashback, RadioButton radioBottonOther, RadioGroup radioGroup, RecyclerView rvImage, Toolbar toolbar, View viewAbnormal, View viewBlackWhite, View viewCaton, View viewFlashback) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.contentEt = contentEt;
        this.llContent = llContent;
        this.radioBottonAbnormal = radioBottonAbnormal;
        this.radioBottonBlackWhite = radioBottonBlackWhite;
        this.radioBottonCaton = radioBottonCaton;
        this.radioBottonFlashback = radioBottonFlashback;
        this.radioBottonOther = radioBottonOther;
        this.radioGroup = radioGroup;
        this.rvImage = rvImage;
        this.toolbar = toolbar;
        this.viewAbnormal = viewAbnormal;
        this.viewBlackWhite = viewBlackWhite;
        this.viewCaton = viewCaton;
        this.viewFlashback = viewFlashback;
    }

    /**
     * getPresenter reads only mPresenter, so an implementation must store the value there for the
     * getter to see it.
     */
    public abstract void setPresenter(@Nullable Presenter presenter);

    @Nullable
    public Presenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot,
                                                  @Nullable DataBindingComponent bindingComponent) {
        return (FeedbackActivityBinding) DataBindingUtil.<FeedbackActivityBinding>inflate(inflater, R.layout.feedback_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable DataBindingComponent bindingComponent) {
        return (FeedbackActivityBinding) DataBindingUtil.<FeedbackActivityBinding>inflate(inflater, R.layout.feedback_activity, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from feedback_activity instead of inflating a new one.
     */
    public static FeedbackActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FeedbackActivityBinding bind(@NonNull View view,
                                               @Nullable DataBindingComponent bindingComponent) {
        return (FeedbackActivityBinding) bind(bindingComponent, view, R.layout.feedback_activity);
    }
}
