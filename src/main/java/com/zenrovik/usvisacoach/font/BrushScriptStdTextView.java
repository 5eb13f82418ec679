/*
 * A TextView that draws its text in the typeface loaded from the app asset
 * fonts/BrushScriptStd.otf. Each constructor runs the matching TextView constructor first and then
 * init. Because init sets the typeface last, it replaces any typeface that XML attributes or a
 * style applied during construction, and init does not read the attributes it is given.
 */
package com.zenrovik.usvisacoach.font;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Brush Script Std Text View Class
 */

public class BrushScriptStdTextView extends TextView {


    @TargetApi(21)
    public BrushScriptStdTextView(Context context, AttributeSet attrs,
                                int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    public BrushScriptStdTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    public BrushScriptStdTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public BrushScriptStdTextView(Context context) {
        super(context);
        init(null);
    }

    private void init(AttributeSet attrs) {
        Typeface tf = Typeface.createFromAsset(getContext().getAssets(),
                "fonts/BrushScriptStd.otf");
        setTypeface(tf);
    }
}
