/*
 * Tracks soft-keyboard visibility and shows or hides the keyboard. observeSoftKeyboard attaches a
 * global layout listener to the activity's decor view. On each layout pass it compares the visible
 * window frame with the decor height and reports when the gap changes. The remaining helpers call
 * InputMethodManager with a field, a view or a context.
 */
package com.sollenia.dsclient.helper.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class SoftKeyboardUtil {
    /**
     * 监听软键盘的弹出和隐藏
     * <p>
     * 通过getWindowVisibleDisplayFrame()方法来获取应用的可视高度，最后通过可视高度的变化来判断软键盘的弹出和隐藏。
     * 当软键盘弹出的时候，说明应用的可视高度在不断变小，相反当软键盘隐藏的时候，说明应用的可视高度在不断变大。
     */

    public static void observeSoftKeyboard(Activity activity, final OnSoftKeyboardChangeListener listener) {
        // The listener is added to the decor view's tree observer and nothing here removes it.
        final View decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // Starts at -1, which differs from any non-negative gap, so the first layout pass
            // always reports.
            int previousKeyboardHeight = -1;

            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                //获取view 可见区域大小
                decorView.getWindowVisibleDisplayFrame(rect);
                int displayHeight = rect.bottom - rect.top;
                int height = decorView.getHeight();

                // The gap also counts system bars outside the visible frame, so it can be above
                // zero while the keyboard is hidden.
                int keyboardHeight = height - displayHeight;
                if (previousKeyboardHeight != keyboardHeight) {
                    // Uses a visible-to-total ratio above 0.8 as hidden. With height 2000, display
                    // 1900 gives 0.95, so visible is false; display 1200 gives 0.6, so visible is
                    // true with a keyboard height of 800.
                    boolean hide = (double) displayHeight / height > 0.8;
                    listener.onSoftKeyBoardChange(height - displayHeight, !hide);
                }

                previousKeyboardHeight = keyboardHeight;
            }
        });
    }

    //软键盘之显示 关闭
    public interface OnSoftKeyboardChangeListener {

        void onSoftKeyBoardChange(int softKeybardHeight, boolean visible);
    }

    /**
     * The field should be focused and attached for showSoftInput to act; the toggle that follows
     * forces the keyboard up.
     */
    public static void openKeybord(EditText search_ET, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(search_ET, InputMethodManager.SHOW_FORCED);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    //关闭软键盘
    public static void closeKeybord(EditText search_ET, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Flag 0 also hides a keyboard that was shown explicitly or with SHOW_FORCED.
            imm.hideSoftInputFromWindow(search_ET.getWindowToken(), 0);
        }
    }

    //关闭软键盘方式2
    public static void closeKeybord(Context context, View currentFocusedView) {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            // Skips the call when no input method is active or the view has no window token.
            if (inputMethodManager.isActive() && currentFocusedView != null && currentFocusedView.getWindowToken() != null) {
                // Flag 0 also hides a keyboard shown with SHOW_FORCED.
                inputMethodManager.hideSoftInputFromWindow(currentFocusedView.getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /*关闭软键盘*/
    public static void closeKeybord2(Context context) {
        // An Activity hides through its decor view's token. Any other context falls back to
        // toggleSoftInput, which flips the current state instead of asking for a hide.
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            try {
                if (context instanceof Activity) {
                    View decorView = ((Activity) context).getWindow().getDecorView();
                    inputMethodManager.hideSoftInputFromWindow(decorView.getWindowToken(), 0);
                } else {
                    inputMethodManager.toggleSoftInput(0, 0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
