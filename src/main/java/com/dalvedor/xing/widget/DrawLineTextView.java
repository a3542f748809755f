/*
 * Text view whose paint draws its text struck through.
 */
package com.dalvedor.xing.widget;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class DrawLineTextView extends androidx.appcompat.widget.AppCompatTextView {

    public DrawLineTextView(Context context) {
        this(context,null);
    }
    public DrawLineTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // setFlags replaces the whole flag set, so any other paint flags are dropped and only
        // anti-aliasing and strike-through remain.
        getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
