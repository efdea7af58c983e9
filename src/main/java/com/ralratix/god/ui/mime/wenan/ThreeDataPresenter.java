/*
 * Loads a list in two network steps. A query method first fetches a descriptor that has a status
 * code, a message and a data field. On code 10000 it sends the data field, as text, to the
 * matching load method as the next request address. That method parses the reply into
 * List<ThreeDataEntity> and hands it to the view. Each reply comes back as an untyped Object, so
 * it is turned back into JSON and parsed again into the wanted type. The JieDuan and ChangHe paths
 * are identical except for their fixed dataId and the view callback they end in.
 */
package com.ralratix.god.ui.mime.wenan;

import android.content.Context;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.ralratix.god.entitys.ThreeDataEntity;
import com.ralratix.god.entitys.VtbBaseResult;
import com.viterbi.common.base.BaseCommonPresenter;
import com.viterbi.common.exception.ApiException;
import com.viterbi.common.network.BaseObserver;
import com.viterbi.common.utils.ToastUtils;

import java.util.List;

public class ThreeDataPresenter extends BaseCommonPresenter<ThreeDataView> implements ThreeDataContract {
    private Context context;


    public ThreeDataPresenter(Context context, ThreeDataView view) {
        super(view);
        this.context = context;
    }


    @Override
    public void queryJieDuanData() {
        String url="http://resource.datahost.example/data/getOssUrlByDataId?dataId=FYOBCUMQ1042074296023003136";
         request(mApiWrapper.getData(url), new BaseObserver() {
             @Override
             public void onSuccess(Object result) {
                  // Gson round trip: result is a generic map-like object, so it is written out as
                  // JSON and parsed again as VtbBaseResult to get typed getters.
                  VtbBaseResult   baseResult= mGson.fromJson(mGson.toJson(result),VtbBaseResult.class);
                  // Only code 10000 continues to the second request; any other code shows the
                  // server message, or the fixed fallback text when the message is null or empty.
                  if (baseResult.getCode()==10000){
                        loadJieDuanData(baseResult.getData().toString());
                  }else {
                      String msg=StringUtils.isEmpty(baseResult.getMsg())?"数据请求失败,请重新打开app":baseResult.getMsg();
                      ToastUtils.show(msg);
                  }
             }

             @Override
             public void onFailure(ApiException ex) {
                 // Transport and API errors get only BaseObserver's default handling; the view is
                 // not told, so the list stays as it was.
                 super.onFailure(ex);
             }
         });
    }

    @Override
    public void queryChangHeData() {
        // Same flow as queryJieDuanData, but with a different dataId, and it leads to
        // loadChangHeData.
        String url="http://resource.datahost.example/data/getOssUrlByDataId?dataId=SZLMGGZJ1042072596172255232";
        request(mApiWrapper.getData(url), new BaseObserver() {
            @Override
            public void onSuccess(Object result) {
                VtbBaseResult   baseResult= mGson.fromJson(mGson.toJson(result),VtbBaseResult.class);
                if (baseResult.getCode()==10000){
                    loadChangHeData(baseResult.getData().toString());
                }else {
                    String msg=StringUtils.isEmpty(baseResult.getMsg())?"数据请求失败,请重新打开app":baseResult.getMsg();
                    ToastUtils.show(msg);
                }
            }

            @Override
            public void onFailure(ApiException ex) {
                super.onFailure(ex);
            }
        });
    }

    public void loadJieDuanData(String url) {
        request(mApiWrapper.getData(url), new BaseObserver() {
            @Override
            public void onSuccess(Object result) {
                // An anonymous TypeToken subclass keeps the List<ThreeDataEntity> element type,
                // which a plain List.class would lose at runtime.
                List<ThreeDataEntity> data = mGson.fromJson(mGson.toJson(result), new TypeToken<List<ThreeDataEntity>>() {
                }.getType());
                // A null or empty list is dropped silently, which is why the view callbacks never
                // receive an empty list.
                if (data != null && data.size() > 0) {
                    mView.ListJieDuanData(data);
                }
            }

            @Override
            public void onFailure(ApiException ex) {
                super.onFailure(ex);
            }
        });

    }

    /**
     * Mirrors loadJieDuanData line for line but reports through ListChangHeData.
     */
    public void loadChangHeData(String url) {
        request(mApiWrapper.getData(url), new BaseObserver() {
            @Override
            public void onSuccess(Object result) {
                List<ThreeDataEntity> data = mGson.fromJson(mGson.toJson(result), new TypeToken<List<ThreeDataEntity>>() {
                }.getType());
                if (data != null && data.size() > 0) {
                    mView.ListChangHeData(data);
                }
            }

            @Override
            public void onFailure(ApiException ex) {
                super.onFailure(ex);
            }
        });

    }
}
