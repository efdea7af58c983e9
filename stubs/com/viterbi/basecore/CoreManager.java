// Stand-in for the maker's ad and statistics library class com.viterbi.basecore.CoreManager (shows no ads).
package com.viterbi.basecore;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

public class CoreManager {
    private static final CoreManager INSTANCE = new CoreManager();
    private static final String PREFS = "core_manager";
    private static final String KEY_PERSONALIZED = "personalized";

    public interface OnFinishListener {
        void onFinish();
    }

    public static CoreManager getInstance() {
        return INSTANCE;
    }

    public void initMain(Activity activity) {
    }

    public void onPageResume(Activity activity, ScreenType type) {
    }

    public void showInContainer(Activity activity, ViewGroup container) {
    }

    public void showOnStart(Activity activity) {
    }

    public void showOnResume(Activity activity, ShowType type) {
    }

    public void showThenRun(Activity activity, OnFinishListener listener) {
        listener.onFinish();
    }

    public boolean isPersonalizedOn(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_PERSONALIZED, true);
    }

    public void setPersonalizedOn(Context context, boolean on) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_PERSONALIZED, on).apply();
    }
}
