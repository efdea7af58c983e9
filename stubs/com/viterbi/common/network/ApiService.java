// Stand-in for the maker's base library class com.viterbi.common.network.ApiService.
package com.viterbi.common.network;

import okhttp3.Call;

public class ApiService {
    public Call downloadFile(String url) {
        return ApiWrapper.call(url);
    }
}
