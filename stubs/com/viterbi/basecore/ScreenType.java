// Stand-in for the maker's ad library enum com.viterbi.basecore.ScreenType.
package com.viterbi.basecore;

public enum ScreenType {
    ONE, THREE, MY
}
