// Stand-in for the maker's base library class com.viterbi.common.base.BaseView.
package com.viterbi.common.base;

public interface BaseView {
    void showLoadingDialog();

    void hideLoading();
}
