/*
 * Abstract LinearLayout base for one field row of an activity form card. It holds the row's card
 * id, a first-card flag, a separately supplied Context, and the callback that subclasses fire when
 * the user changes the row's value. Subclasses turn their input into a
 * CommonBeanDTO.ActivitiesSubmitItemBean through getRowData and release their references in
 * clearSubmitItem.
 */
package com.sollenia.dsclient.helper.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.sollenia.dsclient.model.data.CommonBeanDTO;

public abstract class ActivitiesAddItemRowBaseView extends LinearLayout {

    /**
     * Set through setCtx rather than taken from getContext(); a subclass that builds dialogs with
     * it needs it set first.
     */
    protected Context ctx;
    protected boolean isFirstCardView;
    protected String cardId;
    protected ActivitiesAddItemView.ActivitiesAddItemViewCheckInputTextInterface activitiesAddItemViewCheckInputTextInterface;

    public ActivitiesAddItemRowBaseView(Context context) {
        this(context, null, 0, 0);
    }

    public ActivitiesAddItemRowBaseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 0);
    }

    /**
     * Every constructor ends in LinearLayout's four-argument constructor, which exists only from
     * Android API 21 on.
     */
    public ActivitiesAddItemRowBaseView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setCtx(Context ctx){
        this.ctx = ctx;
    }

    public boolean isFirstCardView() {
        return isFirstCardView;
    }

    public void setFirstCardView(boolean firstCardView) {
        isFirstCardView = firstCardView;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public ActivitiesAddItemView.ActivitiesAddItemViewCheckInputTextInterface getActivitiesAddItemViewCheckInputTextInterface() {
        return activitiesAddItemViewCheckInputTextInterface;
    }

    public void setActivitiesAddItemViewCheckInputTextInterface(ActivitiesAddItemView.ActivitiesAddItemViewCheckInputTextInterface activitiesAddItemViewCheckInputTextInterface) {
        this.activitiesAddItemViewCheckInputTextInterface = activitiesAddItemViewCheckInputTextInterface;
    }

    public abstract CommonBeanDTO.ActivitiesSubmitItemBean getRowData();

    public abstract void clearSubmitItem();
}
