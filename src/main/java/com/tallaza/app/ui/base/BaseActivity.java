/*
 * Base screen that sets the layout the subclass names and then calls initView. Subclasses
 * therefore look up views only after the layout exists.
 */
package com.tallaza.app.ui.base;

import android.app.Activity;
import android.os.Bundle;

public abstract class BaseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(setLayout());
        initView();
    }

    /** The layout resource this screen shows. */
    protected abstract int setLayout();

    /** Looks up the screen's views and fills them; runs once the layout is set. */
    public void initView() {
    }
}
