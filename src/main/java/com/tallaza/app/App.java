/*
 * Application subclass that runs once per process, before any screen, and readies the shared
 * settings reader.
 */
package com.tallaza.app;

import android.app.Application;

import com.tallaza.app.Utils.SettingUtil;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Static settings reads need a Context: hand it on as the app starts.
        SettingUtil.init(this);
    }
}
