/*
 * Small static helpers: read a text asset as UTF-8, put plain text on the clipboard, and return a
 * fixed prompt for the storage permission.
 */
package com.ralratix.god.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import com.blankj.utilcode.util.ConvertUtils;

public class VTBStringUtils {

    /**
     * The asset's text, or an empty string when it can't be read.
     */
    public static String getJson(String fileName, Context context) {
        // Try-with-resources closes the asset stream even when reading fails.
        try (InputStream in = context.getAssets().open(fileName)) {
            return new String(ConvertUtils.inputStream2Bytes(in), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }

    public static void copyText(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Replaces whatever clip was there before; "text" is only the clip's label, and the copied
        // value is the text argument.
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    public static String getPersmissionsPrompt(Context context) {
        return "存储权限: 用于将图片保存到手机相册";
    }
}
