// Stand-in for the maker's base library class com.viterbi.common.exception.ApiException.
package com.viterbi.common.exception;

public class ApiException extends Exception {
    private final int code;

    public ApiException(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
