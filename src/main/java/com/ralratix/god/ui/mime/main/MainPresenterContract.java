/*
 * Calls the launcher screen makes on its presenter: a keyed JSON query, the dialogue asset load
 * and the picture list load.
 */
package com.ralratix.god.ui.mime.main;

import android.content.Context;

import com.viterbi.common.base.BasePresenter;

public interface MainPresenterContract extends BasePresenter {
    void queryJson(String key);

    void loadDialogue(Context context);

    void loadWallpaper();
}
