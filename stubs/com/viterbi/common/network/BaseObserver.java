// Stand-in for the maker's base library class com.viterbi.common.network.BaseObserver.
package com.viterbi.common.network;

import com.viterbi.common.exception.ApiException;
import com.viterbi.common.utils.ToastUtils;

public abstract class BaseObserver<T> {
    public abstract void onSuccess(T data);

    public void onFailure(ApiException e) {
        ToastUtils.show(e.getMessage());
    }
}
