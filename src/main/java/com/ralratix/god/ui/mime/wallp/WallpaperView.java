/*
 * View callbacks for the wallpaper screen: receives the downloaded image as a stream.
 */
package com.ralratix.god.ui.mime.wallp;

import com.viterbi.common.base.BaseView;

import java.io.InputStream;

public interface WallpaperView extends BaseView {
    void getBitmapSuccess(InputStream data);
}
