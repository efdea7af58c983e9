// Stand-in for the maker's base library class com.viterbi.common.base.BaseCommonPresenter.
package com.viterbi.common.base;

import com.google.gson.Gson;
import com.viterbi.common.network.ApiWrapper;
import com.viterbi.common.network.BaseObserver;

import okhttp3.Call;

public abstract class BaseCommonPresenter<V extends BaseView> implements BasePresenter {
    protected V mView;
    protected Gson mGson = new Gson();
    protected ApiWrapper mApiWrapper = new ApiWrapper();

    public BaseCommonPresenter(V view) {
        this.mView = view;
    }

    @SuppressWarnings("rawtypes")
    public void request(Call call, BaseObserver o) {
        AbstractPresenter.run(call, mView, o, b -> mGson.fromJson(b.string(), Object.class));
    }
}
