/*
 * Shows a random diary entry from the bundled tiangou.json under a dated header. It can save the
 * framed card as an image or copy its text. initView parses the file once into list, and showText
 * draws from it. Saving asks for storage permission first. It hides the two refresh icons, renders
 * constraintLayout to a bitmap, writes it through FileUtils and then shows the icons again. Unlike
 * the other text screens, copying here goes straight to the clipboard with no CoreManager step.
 */
package com.ralratix.god.ui.mime.wenan;

import android.Manifest;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sixlt.mwwzg.R;
import com.ralratix.god.databinding.ActivityLoveWenan03Binding;
import com.ralratix.god.entitys.ContentBean;
import com.ralratix.god.utils.VTBStringUtils;
import com.ralratix.god.utils.VTBTimeUtils;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.FileUtils;
import com.viterbi.common.utils.PermissionHelper;
import com.viterbi.common.utils.ToastUtils;

import java.util.List;
import java.util.Random;

/**
 * 舔狗日记
 */
public class WenanActivity3 extends WrapperBaseActivity<ActivityLoveWenan03Binding, BasePresenter> {
    /**
     * Parsed once in initView; showText assumes it is set and non-empty.
     */
    private List<ContentBean>  list;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_love_wenan_03);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        String  json=VTBStringUtils.getJson("tiangou.json",mContext);
        Gson gson = new Gson();
        list = gson.fromJson(json, new TypeToken<List<ContentBean>>() {}.getType());
        // The header joins the fixed title, the current date as two-digit month and day in the
        // "MM-dd" pattern, and whatever VTBTimeUtils.formatDate returns, with spaces between them.
        binding.tvTime.setText("舔狗日记 "+ VTBTimeUtils.formatDateTime(VTBTimeUtils.currentDateParserLong(),"MM-dd")+" "+VTBTimeUtils.formatDate());
        initToolBar("舔狗日记");
        setToolBarBg(null);
        getImageViewLeft().setImageResource(R.mipmap.ic_back_02);
        showText();

    }
    private void showText(){
        Random random = new Random();
        // An empty list makes nextInt throw IllegalArgumentException; with n entries any index
        // from 0 to n-1 can repeat.
        int i = random.nextInt(list.size());
        binding.textLove.setText(list.get(i).getCt());

    }
    @Override
    public void onClickCallback(View view) {
        switch (view.getId()){

            case R.id.iv_01:
            case R.id.iv_02:
                //换一批
                showText();
                break;

            case R.id.tv_02:
                //保存图片
                PermissionHelper.requestPermissions(this, true, true, "", "当前功能需要使用存储权限,点击确定获取", true,
                        VTBStringUtils.getPersmissionsPrompt(mContext), new PermissionHelper.OnPermissionCallback() {
                            @Override
                            public void onResult(boolean b) {
                                if (b) {
                                    // hide the buttons so they are not part of the saved image
                                    binding.    iv01.setVisibility(View.INVISIBLE);
                                    binding.    iv02.setVisibility(View.INVISIBLE);
                                    // The bitmap is taken from constraintLayout as it is drawn
                                    // now, so the text shown is the one saved.
                                    Bitmap    bitmap= ImageUtils.view2Bitmap(binding.constraintLayout);
                                 // The file name is built from
                                 // VTBTimeUtils.currentDateParserLong() plus ".jpg"; a null or
                                 // empty returned path counts as failure.
                                 String   path=   FileUtils.saveBitmap(mContext,bitmap,"dearxy",VTBTimeUtils.currentDateParserLong()+".jpg",true);
                                 String    msg=StringUtils.isEmpty(path)?"图片保存失败":"图片保存成功";
                                 ToastUtils.show(msg);
                                 // The icons are restored whether the save succeeded or failed,
                                 // because this step runs after the message on both outcomes.
                                 binding.iv01.setVisibility(View.VISIBLE);
                                 binding.iv02.setVisibility(View.VISIBLE);

                                }
                            }
                        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;
            case R.id.tv_01:

                // Copies at once, with no CoreManager step before it, unlike WenanActivity and
                // WenanActivity2.
                VTBStringUtils.copyText(mContext,binding. textLove.getText().toString());
                ToastUtils.show("文本已复制到剪贴板");
                break;
            default:
                break;
        }
    }


}
