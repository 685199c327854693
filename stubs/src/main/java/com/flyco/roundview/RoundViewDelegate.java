// Stand-in for FlycoRoundView's RoundViewDelegate: keeps the background colour of its view and draws it as a
// shape background.
package com.flyco.roundview;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class RoundViewDelegate {
    private final View view;
    private int backgroundColor;

    public RoundViewDelegate(View view) {
        this.view = view;
        Drawable background = view.getBackground();
        if (background instanceof ColorDrawable) {
            backgroundColor = ((ColorDrawable) background).getColor();
        }
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        // Here the shape gets only the colour, with no corner radius or stroke, unlike
        // FlycoRoundView.
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(backgroundColor);
        view.setBackground(shape);
    }
}
