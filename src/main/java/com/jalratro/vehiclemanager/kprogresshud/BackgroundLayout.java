/*
 * Fills this layout with a plain rectangle in the kprogresshud_default_color resource colour,
 * replacing any background set in XML.
 */
package com.jalratro.vehiclemanager.kprogresshud;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.storymaker.rtovehicalinformation.R;

public class BackgroundLayout extends LinearLayout {

    public BackgroundLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        int backgroundColor = getContext().getResources().getColor(R.color.kprogresshud_default_color);
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        shape.setColor(backgroundColor);
        // A radius of zero keeps the corners square.
        shape.setCornerRadius(0.0F);

        setBackground(shape);
    }
}
