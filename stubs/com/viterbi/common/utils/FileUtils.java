// Stand-in for the maker's base library class com.viterbi.common.utils.FileUtils.
package com.viterbi.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class FileUtils {
    public static String getDirPath(Context context, String dir) {
        File f = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), dir);
        f.mkdirs();
        return f.getAbsolutePath();
    }

    public static String saveBitmap(Context context, Bitmap bitmap, String dir, String name, boolean notify) {
        if (bitmap == null) {
            return "";
        }
        File file = new File(getDirPath(context, dir), name);
        try (OutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                return "";
            }
        } catch (Exception e) {
            return "";
        }
        if (notify) {
            MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, new String[]{"image/jpeg"}, null);
        }
        return file.getAbsolutePath();
    }
}
