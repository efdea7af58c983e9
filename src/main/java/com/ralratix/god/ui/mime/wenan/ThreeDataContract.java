package com.ralratix.god.ui.mime.wenan;

import com.viterbi.common.base.BasePresenter;

/**
 * The two list requests of ThreeDataActivity: the "阶段" list and the "场合" list.
 */
public interface ThreeDataContract extends BasePresenter {

    void queryJieDuanData();

    void queryChangHeData();
}
