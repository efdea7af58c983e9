/*
 * Shows one random sentence from the local database. Refresh, share and copy actions all act on
 * the text currently in textLove. Copying runs only after CoreManager's showThenRun step reports
 * it has finished. The toolbar title comes from the "title" extra that startActivity sets.
 */
package com.ralratix.god.ui.mime.wenan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sixlt.mwwzg.R;
import com.ralratix.god.dao.DatabaseManager;
import com.ralratix.god.databinding.ActivityLoveWenanBinding;
import com.ralratix.god.entitys.WenAnEntity;
import com.ralratix.god.utils.VTBStringUtils;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;

import java.util.List;

public class WenanActivity extends WrapperBaseActivity<ActivityLoveWenanBinding, BasePresenter> {

    /**
     * Puts the title under the "title" key that initView reads back; a launch without it gives the
     * toolbar a null title.
     */
    public static void startActivity(Context context, String title) {
        Intent intent = new Intent(context, WenanActivity.class);
        intent.putExtra("title", title);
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
        String title = getIntent().getStringExtra("title");
        initToolBar(title);
        setToolBarBg(null);
        getImageViewLeft().setImageResource(R.mipmap.ic_back_02);

        showText();
        CoreManager.getInstance().showOnStart(this);
    }

    private void showText(){
        // queryRandom(1) must return at least one row, because get(0) throws
        // IndexOutOfBoundsException when the table is empty.
        List<WenAnEntity>  data      =    DatabaseManager.getInstance(mContext).getWenAnDao().queryRandom(1);
        binding. textLove.setText(data.get(0).getSentence());
    }
    @Override
    public void onClickCallback(View view) {
        switch (view.getId()){

            // Both icons redraw the text with a fresh random row, and that row may be the same
            // sentence again.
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

    /**
     * Sends the current text as text/plain through the system chooser, so the user picks the
     * target app each time.
     */
    private void shareText(){

        Intent share_intent = new Intent();
        share_intent.setAction(Intent.ACTION_SEND);
        share_intent.setType("text/plain");
        share_intent.putExtra(Intent.EXTRA_TEXT,binding.textLove.getText().toString());
        startActivity(Intent.createChooser(share_intent, "分享文字内容"));
    }
}
