/*
 * Declares, on top of BaseView, two callbacks that each receive a separately delivered list of
 * ThreeDataEntity.
 */
package com.ralratix.god.ui.mime.wenan;

import com.ralratix.god.entitys.ThreeDataEntity;
import com.viterbi.common.base.BaseView;

import java.util.List;

public interface ThreeDataView extends BaseView {
    void ListJieDuanData(List<ThreeDataEntity> values);
    void ListChangHeData(List<ThreeDataEntity> values);
}
