/*
 * Presenter contract for the wallpaper screen: one call starts downloading an image by URL.
 */
package com.ralratix.god.ui.mime.wallp;

import com.viterbi.common.base.BasePresenter;

public interface WallpaperContract extends BasePresenter {

    void downloadImage(String url);
}
