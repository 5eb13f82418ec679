/*
 * A TextView whose text is drawn in the typeface from the asset fonts/Montserrat-Medium.otf. Each
 * constructor defers to TextView and then calls init, which reads the font from the app's assets.
 * It sets the font after the superclass has applied its attributes, so this font wins over one
 * given in XML or a style.
 */
package com.zenrovik.usvisacoach.font;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Montserrat Medium Text View Class
 */

public class MontserratMediumTextView extends TextView {


    @TargetApi(21)
    public MontserratMediumTextView(Context context, AttributeSet attrs,
                                int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    public MontserratMediumTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    public MontserratMediumTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public MontserratMediumTextView(Context context) {
        super(context);
        init(null);
    }

    private void init(AttributeSet attrs) {
        Typeface tf = Typeface.createFromAsset(getContext().getAssets(),
                "fonts/Montserrat-Medium.otf");
        setTypeface(tf);
    }
}
