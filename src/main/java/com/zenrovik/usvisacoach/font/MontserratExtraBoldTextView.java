/*
 * A TextView that shows its text in the typeface from the asset fonts/MontserratExtraBold.otf.
 * Every constructor calls the matching TextView constructor and then init, which loads the font
 * and applies it last, so it overrides any typeface from XML or a style. The four-argument
 * constructor depends on a TextView constructor that exists only from API 21 on.
 */
package com.zenrovik.usvisacoach.font;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Montserrat Extra Bold Text View Class
 */

public class MontserratExtraBoldTextView extends TextView {


    @TargetApi(21)
    public MontserratExtraBoldTextView(Context context, AttributeSet attrs,
                                int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    public MontserratExtraBoldTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    public MontserratExtraBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public MontserratExtraBoldTextView(Context context) {
        super(context);
        init(null);
    }

    private void init(AttributeSet attrs) {
        Typeface tf_bold = Typeface.createFromAsset(getContext().getAssets(),
                "fonts/MontserratExtraBold.otf");
        setTypeface(tf_bold);
    }
}
