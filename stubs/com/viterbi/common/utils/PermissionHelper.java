// Stand-in for the maker's base library class com.viterbi.common.utils.PermissionHelper.
package com.viterbi.common.utils;

import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class PermissionHelper {
    private static final AtomicInteger SEQ = new AtomicInteger();

    public interface OnPermissionCallback {
        void onResult(boolean hasPermission);
    }

    // The prompt arguments are not shown: the system dialog asks directly.
    @SuppressWarnings("unchecked")
    public static void requestPermissions(FragmentActivity activity, boolean a, boolean b, String title, String msg,
                                          boolean c, String prompt, OnPermissionCallback callback, String... permissions) {
        boolean all = true;
        for (String p : permissions) {
            all &= ContextCompat.checkSelfPermission(activity, p) == PackageManager.PERMISSION_GRANTED;
        }
        if (all) {
            callback.onResult(true);
            return;
        }
        ActivityResultLauncher<String[]>[] holder = new ActivityResultLauncher[1];
        holder[0] = activity.getActivityResultRegistry().register("permission_" + SEQ.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> {
                    holder[0].unregister();
                    boolean ok = !result.isEmpty();
                    for (Boolean g : result.values()) {
                        ok &= Boolean.TRUE.equals(g);
                    }
                    callback.onResult(ok);
                });
        holder[0].launch(permissions);
    }
}
