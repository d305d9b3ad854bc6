package com.seldazo.zalgo.text;

import android.app.Application;

/**
 * The application; other classes reach the application context through {@link #instance}.
 */
public class App extends Application {

    public static App instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
