/*
 * Callbacks MainPresenter uses to hand results back: the raw result of a keyed query together with
 * its key, and the parsed picture list.
 */
package com.ralratix.god.ui.mime.main;

import com.ralratix.god.entitys.WallpaperEntity;
import com.viterbi.common.base.BaseView;

import java.util.List;

public interface MainView extends BaseView {
    void queryJsonSuccess(Object data, String callback);

    void queryJsonSuccess();

    void getWallpaperSuccess(List<WallpaperEntity> list);
}
