// Stand-in for the maker's base library class com.viterbi.common.base.AbstractPresenter.
package com.viterbi.common.base;

import android.os.Handler;
import android.os.Looper;

import com.viterbi.common.exception.ApiException;
import com.viterbi.common.network.ApiService;
import com.viterbi.common.network.BaseObserver;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class AbstractPresenter<V extends BaseView> implements BasePresenter {
    protected V view;
    protected ApiService apiService = new ApiService();

    public AbstractPresenter(V view) {
        this.view = view;
    }

    public void subscribe(Call call, BaseObserver<ResponseBody> o) {
        run(call, view, o, b -> ResponseBody.create(b.contentType(), b.bytes()));
    }

    interface Reader {
        Object read(ResponseBody body) throws Exception;
    }

    // Reads the body off the main thread, then hides the loading and answers on the main looper.
    @SuppressWarnings({"unchecked", "rawtypes"})
    static void run(Call call, BaseView v, BaseObserver o, Reader reader) {
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                post(null, new ApiException(-1, "网络连接失败"));
            }

            @Override
            public void onResponse(Call c, Response r) {
                try (ResponseBody b = r.body()) {
                    if (r.isSuccessful()) {
                        post(reader.read(b), null);
                    } else {
                        post(null, new ApiException(r.code(), "请求失败(" + r.code() + ")"));
                    }
                } catch (Exception e) {
                    post(null, new ApiException(-2, "数据解析失败"));
                }
            }

            private void post(Object data, ApiException err) {
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (v != null) {
                        v.hideLoading();
                    }
                    if (err != null) {
                        o.onFailure(err);
                    } else {
                        o.onSuccess(data);
                    }
                });
            }
        });
    }
}
