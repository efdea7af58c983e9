/*
 * Application entry point: onCreate hands this instance to Utils.init, and public mutable static
 * fields hold two page addresses and a channel label.
 */
package com.ralratix.god.common;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

public class App extends Application {
    public static String termsUrl = "https://www.example.com/terms.html";
    public static String privacyUrl = "https://www.example.com/privacy.html";
    public static String channel = "official";

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
    }
}
