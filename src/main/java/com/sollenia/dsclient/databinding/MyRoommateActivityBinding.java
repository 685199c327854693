/*
 * Declares the typed handle over the my_roommate_activity layout. It has one final field per view
 * that screen code reaches, plus static factories that either inflate that layout or attach to a
 * view already inflated from it. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.my_roommate_activity. MyRoommateActivityBindingImpl in the
 * same package fills the fields through the protected constructor. The class declares no bindable
 * variables, so callers use it only to reach views: they inflate it, then read fields such as
 * toolbar or myRoommateViewpager.
 */
package com.sollenia.dsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.sollenia.dsclient.R;
import com.sollenia.dsclient.helper.weight.NoScrollViewPager;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class MyRoommateActivityBinding extends ViewDataBinding {

    /**
     * Binding object of the included empty layout, not a View. Its own views and root are reached
     * through it.
     */
    public final EmptyLayoutBinding includeView;

    public final RelativeLayout myRoommateBtnLayout;

    public final RoundTextView myRoommateBtnLayoutBtn;

    public final LinearLayout myRoommateHeaderInfo;

    public final View myRoommateHeaderInfoLine;

    public final ImageView myRoommateImageBg;

    public final LinearLayout myRoommateTitleLayout;

    public final TextView myRoommateTitleLayoutTitle1;

    public final LinearLayout myRoommateTitleLayoutTitle2Layout;

    public final View myRoommateTitleLayoutTitle2LayoutRedPoint;

    public final TextView myRoommateTitleLayoutTitle2LayoutTxt;

    public final NoScrollViewPager myRoommateViewpager;

    public final CircleImageView roommateHeaderView;

    public final TextView roommateUserName;

    public final TextView roommateUserPhone;

    public final TextView roommateUserRole;

    public final Toolbar toolbar;

    /**
     * _localFieldCount sizes the base class's table of observed objects; the subclass passes 1,
     * the slot it uses for includeView. Each view argument is stored as given and never
     * reassigned, since every field is final.
     */
    protected MyRoommateActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EmptyLayoutBinding includeView, RelativeLayout myRoommateBtnLayout,
        RoundTextView myRoommateBtnLayoutBtn, LinearLayout myRoommateHeaderInfo,
        View myRoommateHeaderInfoLine, ImageView myRoommateImageBg,
        LinearLayout myRoommateTitleLayout, TextView myRoommateTitleLayoutTitle1,
        LinearLayout myRoommateTitleLayoutTitle2Layout, View myRoommateTitleLayoutTitle2LayoutRedPoint,
        TextView myRoommateTitleLayoutTitle2LayoutTxt, NoScrollViewPager myRoommateViewpager,
        CircleImageView roommateHeaderView, TextView roommateUserName, TextView roommateUserPhone,
        TextView roommateUserRole, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeView = includeView;
        this.myRoommateBtnLayout = myRoommateBtnLayout;
        this.myRoommateBtnLayoutBtn = myRoommateBtnLayoutBtn;
        this.myRoommateHeaderInfo = myRoommateHeaderInfo;
        this.myRoommateHeaderInfoLine = myRoommateHeaderInfoLine;
        this.myRoommateImageBg = myRoommateImageBg;
        this.myRoommateTitleLayout = myRoommateTitleLayout;
        this.myRoommateTitleLayoutTitle1 = myRoommateTitleLayoutTitle1;
        this.myRoommateTitleLayoutTitle2Layout = myRoommateTitleLayoutTitle2Layout;
        this.myRoommateTitleLayoutTitle2LayoutRedPoint = myRoommateTitleLayoutTitle2LayoutRedPoint;
        this.myRoommateTitleLayoutTitle2LayoutTxt = myRoommateTitleLayoutTitle2LayoutTxt;
        this.myRoommateViewpager = myRoommateViewpager;
        this.roommateHeaderView = roommateHeaderView;
        this.roommateUserName = roommateUserName;
        this.roommateUserPhone = roommateUserPhone;
        this.roommateUserRole = roommateUserRole;
        this.toolbar = toolbar;
    }

    /**
     * Uses the default binding component from DataBindingUtil. With attachToRoot false, root only
     * supplies layout parameters, and the caller must add getRoot() to a parent itself.
     */
    @NonNull
    public static MyRoommateActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Overload that takes an explicit component. The three-argument inflate funnels into this one.
     */
    @NonNull
    @Deprecated
    public static MyRoommateActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MyRoommateActivityBinding>inflateInternal(inflater, R.layout.my_roommate_activity, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the root view gets no parent layout parameters and is left
     * unattached.
     */
    @NonNull
    public static MyRoommateActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MyRoommateActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MyRoommateActivityBinding>inflateInternal(inflater, R.layout.my_roommate_activity, null, false, component);
    }
    /**
     * Wraps a view tree already inflated from my_roommate_activity instead of inflating a new one,
     * using the default component.
     */
    public static MyRoommateActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MyRoommateActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the base bind returning the binding that matches
        // R.layout.my_roommate_activity, so the view passed in must come from that layout.
        return (MyRoommateActivityBinding)bind(component, view, R.layout.my_roommate_activity);
    }
}
