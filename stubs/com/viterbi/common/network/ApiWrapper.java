// Stand-in for the maker's base library class com.viterbi.common.network.ApiWrapper.
package com.viterbi.common.network;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class ApiWrapper {
    private static final String HOST = "http://resource.datahost.example";
    private static final OkHttpClient CLIENT = new OkHttpClient();

    // System property datahost.url, when set, replaces the data host's address.
    static Call call(String url) {
        String base = System.getProperty("datahost.url");
        if (base != null && url.startsWith(HOST)) {
            url = base.replaceAll("/+$", "") + url.substring(HOST.length());
        }
        return CLIENT.newCall(new Request.Builder().url(url).build());
    }

    public Call getData(String url) {
        return call(url);
    }
}
