/*
 * A TextView used as the screen title, whose text comes from the layout until code sets it.
 */
package com.tallaza.app.ui.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** The screen's title bar: shows the title that the layout gives it, until setTitle replaces it. */
public class TopTitleBar extends TextView {

    /**
     * This two-argument constructor lets layouts inflate the bar, passing their attributes on.
     */
    public TopTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTitle(String title) {
        setText(title);
    }
}
