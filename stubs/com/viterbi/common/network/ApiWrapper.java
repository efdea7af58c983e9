// Stand-in for the maker's base library class com.viterbi.common.network.ApiWrapper.
package com.viterbi.common.network;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class ApiWrapper {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    static Call call(String url) {
        return CLIENT.newCall(new Request.Builder().url(url).build());
    }

    public Call getData(String url) {
        return call(url);
    }
}
