/*
 * Gives typed access to the views of the custome_dialog_add_goods layout: a close image, a title,
 * three text inputs and a RoundTextView. The protected constructor only stores the views a
 * subclass passes in, and every static inflate or bind overload ends in DataBindingUtil with that
 * layout id. Overloads without a DataBindingComponent use DataBindingUtil's default component. The
 * two-argument inflate passes a null parent with attachToRoot false, so the returned root is
 * attached to nothing.
 */
package com.sollenia.dsclient.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.textfield.TextInputEditText;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.flyco.roundview.RoundTextView;

/**
 * Declares no bindable variables, so callers work with it only through these public view fields.
 */
public abstract class CustomeDialogAddGoodsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeImg;
    @NonNull
    public final TextInputEditText etName;
    @NonNull
    public final TextInputEditText etNum;
    @NonNull
    public final TextInputEditText etUnit;
    @NonNull
    public final RoundTextView rtvSub;
    @NonNull
    public final TextView title;
    /**
     * _localFieldCount goes to ViewDataBinding and fixes how many observable objects the subclass
     * can register.
     */
    protected CustomeDialogAddGoodsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView closeImg, TextInputEditText etName, TextInputEditText etNum, TextInputEditText etUnit
        , RoundTextView rtvSub, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeImg = closeImg;
        this.etName = etName;
        this.etNum = etNum;
        this.etUnit = etUnit;
        this.rtvSub = rtvSub;
        this.title = title;
    }
    @NonNull
    public static CustomeDialogAddGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CustomeDialogAddGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true, the inflated view is added to root. root may be null when
        // attachToRoot is false.
        return (CustomeDialogAddGoodsBinding)DataBindingUtil.<CustomeDialogAddGoodsBinding>inflate(inflater, com.sollenia.dsclient.R.layout.custome_dialog_add_goods, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CustomeDialogAddGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CustomeDialogAddGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so layout parameters from a parent are not applied and the
        // caller must attach the view itself.
        return (CustomeDialogAddGoodsBinding)DataBindingUtil.<CustomeDialogAddGoodsBinding>inflate(inflater, com.sollenia.dsclient.R.layout.custome_dialog_add_goods, null, false, bindingComponent);
    }
    public static CustomeDialogAddGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CustomeDialogAddGoodsBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return (CustomeDialogAddGoodsBinding)bind(bindingComponent, view, com.sollenia.dsclient.R.layout.custome_dialog_add_goods);
    }
}
