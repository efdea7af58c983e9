/*
 * Shows random lines from a bundled JSON file on the same layout as WenanActivity. The "type"
 * extra chooses the file: "jitang" loads dujitang.json, and any other value, null included, loads
 * caihongpi.json. initView parses the file once into list. Refresh, share and copy then work from
 * that list and from textLove. Copying waits for CoreManager's showThenRun to call back.
 */
package com.ralratix.god.ui.mime.wenan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sixlt.mwwzg.R;
import com.ralratix.god.databinding.ActivityLoveWenanBinding;
import com.ralratix.god.entitys.ContentBean;
import com.ralratix.god.utils.VTBStringUtils;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;

import java.util.List;
import java.util.Random;

/**
 * 毒鸡汤，彩虹屁 文案
 */
public class WenanActivity2 extends WrapperBaseActivity<ActivityLoveWenanBinding, BasePresenter> {

    /**
     * Filled only in initView; showText reads it, so showText must not run before initView.
     */
    private List<ContentBean>  list;
    /**
     * Both extras are read in initView: title labels the toolbar and type selects the JSON file.
     */
    public static void startActivity(Context context, String title,String type) {
        Intent intent = new Intent(context, WenanActivity2.class);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_love_wenan);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

    }

    @Override
    public void initView() {
        String type = getIntent().getStringExtra("type");
        String title = getIntent().getStringExtra("title");

        String  json;
        Gson        gson;
        // Calling equals on the literal is null-safe, so a missing "type" extra takes the else
        // branch instead of throwing.
        if ("jitang".equals(type)){
               json=VTBStringUtils.getJson("dujitang.json",mContext);
               gson = new Gson();
               // The two branches parse the same way and differ only in the asset name.
               list = gson.fromJson(json, new TypeToken<List<ContentBean>>() {}.getType());
        }else {
            json=VTBStringUtils.getJson("caihongpi.json",mContext);
            gson = new Gson();
            list = gson.fromJson(json, new TypeToken<List<ContentBean>>() {}.getType());
        }
        initToolBar(title);
        setToolBarBg(null);
        getImageViewLeft().setImageResource(R.mipmap.ic_back_02);
         showText();
        CoreManager.getInstance().showInContainer(this, binding.container);

    }

    private void shareText(){

        Intent share_intent = new Intent();
        share_intent.setAction(Intent.ACTION_SEND);
        share_intent.setType("text/plain");
        share_intent.putExtra(Intent.EXTRA_TEXT,binding.textLove.getText().toString());
        startActivity(Intent.createChooser(share_intent, "分享文字内容"));
    }


    private void showText(){

        Random random = new Random();
        // nextInt(n) returns 0 to n-1. For example, with 5 entries it picks index 0 to 4. An empty
        // list makes nextInt throw IllegalArgumentException, and a null parse result makes size()
        // throw NullPointerException.
        int i = random.nextInt(list.size());
        binding.textLove.setText(list.get(i).getCt());

    }
    @Override
    public void onClickCallback(View view) {
        switch (view.getId()){

            // Each draw is independent, so a refresh can show the same line again.
            case R.id.iv_01:
            case R.id.iv_02:
                //换一批
                showText();

                break;

            case R.id.tv_02:
                shareText();
                break;
            case R.id.tv_01:
                //复制文案

                CoreManager.getInstance().showThenRun(this, new CoreManager.OnFinishListener() {
                    @Override
                    public void onFinish() {
                        VTBStringUtils.copyText(mContext,binding. textLove.getText().toString());
                        ToastUtils.show("文本已复制到剪贴板");
                    }
                });


                break;
            default:
                break;
        }
    }
}
