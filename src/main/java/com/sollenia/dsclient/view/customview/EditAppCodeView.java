/*
 * Compound view that inflates a title label and an editable value field into itself, and pairs
 * them with a key string held only in memory. Callers set the title, value and key, and later read
 * the current text back. The value returned reflects whatever the user has typed since. The key
 * starts empty and is never displayed.
 */
package com.sollenia.dsclient.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sollenia.dsclient.R;

public class EditAppCodeView extends RelativeLayout {
    private TextView app_code_item_title;
    private EditText app_code_item_txt;
    private String appCodeKey="";

    public EditAppCodeView(Context context) {
        this(context, null);
    }

    public EditAppCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EditAppCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this as the parent attaches the layout's views to this RelativeLayout,
        // which is why findViewById on the returned view finds both children.
        View layout = LayoutInflater.from(context).inflate(R.layout.edit_app_code_item, this);
        app_code_item_title = layout.findViewById(R.id.app_code_item_title);
        app_code_item_txt = layout.findViewById(R.id.app_code_item_txt);
    }

    public void setTitle(String title) {
        app_code_item_title.setText(title);
    }

    public void setAppCodeValue(String value) {
        app_code_item_txt.setText(value);
    }

    public void setAppCodeKey(String appCodeKey){
        this.appCodeKey = appCodeKey;
    }

    public String getTitle() {
        return app_code_item_title.getText().toString();
    }

    /**
     * Reads the live text of the field at call time, not the last value passed to setAppCodeValue.
     */
    public String getAppCodeValue() {
        return app_code_item_txt.getText().toString();
    }

    public String getAppCodeKey(){
        return appCodeKey;
    }
}
