// Stand-in for the maker's ad library enum com.viterbi.basecore.ShowType.
package com.viterbi.basecore;

public enum ShowType {
    PAGE
}
