/*
 * Downloads an image URL through the shared API service and hands the response body's byte stream
 * to the view. downloadImage shows the view's loading dialog first; on success the stream goes to
 * getBitmapSuccess, and failures are left to BaseObserver's default handling.
 */
package com.ralratix.god.ui.mime.wallp;

import com.viterbi.common.base.AbstractPresenter;
import com.viterbi.common.exception.ApiException;
import com.viterbi.common.network.BaseObserver;

import okhttp3.ResponseBody;

public class WallpaperPresenter extends AbstractPresenter<WallpaperView> implements WallpaperContract {

    public WallpaperPresenter(WallpaperView view) {
        super(view);
    }

    @Override
    public void downloadImage(String url) {
        view.showLoadingDialog();
        subscribe(apiService.downloadFile(url), new BaseObserver<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody data) {
                view.getBitmapSuccess(data.byteStream());
            }

            @Override
            public void onFailure(ApiException error) {
                super.onFailure(error);
            }
        });
    }
}
