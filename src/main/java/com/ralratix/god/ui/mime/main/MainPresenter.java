/*
 * Fetches the launcher screen's startup data for MainView. Every network load is two HTTP calls
 * made through load: first a lookup by data ID, whose envelope yields the real URL, then a fetch
 * of that URL, whose body goes to the caller's observer. queryJson maps a key to its data ID and
 * hands back the raw result with the key, while loadWallpaper turns its result into
 * WallpaperEntity rows. loadDialogue makes no request; it parses a bundled asset and writes the
 * rows straight to the database.
 */
package com.ralratix.god.ui.mime.main;

import android.content.Context;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.ralratix.god.dao.DatabaseManager;
import com.ralratix.god.entitys.DialogueEntity;
import com.ralratix.god.entitys.VtbBaseResult;
import com.ralratix.god.entitys.WallpaperEntity;
import com.ralratix.god.utils.VTBStringUtils;
import com.viterbi.common.base.BaseCommonPresenter;
import com.viterbi.common.network.BaseObserver;
import com.viterbi.common.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Loads the first-launch data: each key's list from the data host, in the same two requests as
 * ThreeDataPresenter, and the dialogues from an asset.
 */
public class MainPresenter extends BaseCommonPresenter<MainView> implements MainPresenterContract {
    /**
     * Keys the view passes to queryJson; each is returned alongside its result, so one view
     * callback can tell the replies apart.
     */
    public static final String KEY_WEN_AN = "KEY_WEN_AN";
    public static final String KEY_CASE = "KEY_CASE";
    public static final String KEY_RECOMMEND_CASE = "KEY_RECOMMEND_CASE";
    public static final String KEY_MSG = "KEY_MSG";
    private static final String URL = "http://resource.datahost.example/data/getOssUrlByDataId?dataId=";
    /**
     * Filled once in the static block below; only the four keys above are mapped.
     */
    private static final Map<String, String> DATA_IDS = new HashMap<>();

    static {
        DATA_IDS.put(KEY_WEN_AN, "WENAN20001");
        DATA_IDS.put(KEY_CASE, "CASE20002");
        DATA_IDS.put(KEY_RECOMMEND_CASE, "TUIJIAN20003");
        DATA_IDS.put(KEY_MSG, "MSG20004");
    }

    public MainPresenter(MainView view) {
        super(view);
    }

    @Override
    public void queryJson(String key) {
        load(DATA_IDS.get(key), new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object data) {
                mView.queryJsonSuccess(data, key);
            }
        });
    }

    @Override
    public void loadDialogue(Context context) {
        // Gson fills DialogueEntity by field name, so the asset's keys must match ct1, ct2, ct3,
        // type and the flag fields.
        List<DialogueEntity> list = mGson.fromJson(VTBStringUtils.getJson("dialogue.json", context), new TypeToken<List<DialogueEntity>>() {
        }.getType());
        DatabaseManager.getInstance(context).getDialogueDao().insert(list);
    }

    @Override
    public void loadWallpaper() {
        load("BIAOQING20005", new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object data) {
                // The network layer hands back an untyped Object. Serializing it to JSON and
                // parsing it again with a TypeToken yields a typed List of WallpaperEntity.
                mView.getWallpaperSuccess(mGson.fromJson(mGson.toJson(data), new TypeToken<List<WallpaperEntity>>() {
                }.getType()));
            }
        });
    }

    private void load(String dataId, BaseObserver<Object> next) {
        request(mApiWrapper.getData(URL + dataId), new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object result) {
                // The same JSON round trip turns the untyped reply into the envelope class.
                VtbBaseResult baseResult = mGson.fromJson(mGson.toJson(result), VtbBaseResult.class);
                // Only code 10000 continues: data then holds the URL of the second request, and
                // next receives that reply. Any other code stops here with a toast showing msg, or
                // a fixed fallback text when msg is empty, and next is never called.
                if (baseResult.getCode() == 10000) {
                    request(mApiWrapper.getData(baseResult.getData().toString()), next);
                } else {
                    ToastUtils.show(StringUtils.isEmpty(baseResult.getMsg()) ? "数据请求失败,请重新打开app" : baseResult.getMsg());
                }
            }
        });
    }
}
