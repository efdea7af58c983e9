// Stand-in for the maker's base library class com.viterbi.common.base.BasePresenter.
package com.viterbi.common.base;

public interface BasePresenter {
}
