/*
 * Shows three lines of text from one dialogue entry fetched under "KEY_DIALOGUE_01", lets each
 * line be copied to the clipboard, and reloads the text when either of two image views is tapped.
 * initView titles the toolbar, fills the text once through showText, then asks CoreManager for its
 * start and container content; later refreshes come through onClickCallback.
 */
package com.ralratix.god.ui.mime.talk;

import android.os.Bundle;
import android.view.View;

import com.sixlt.mwwzg.R;
import com.ralratix.god.dao.DatabaseManager;
import com.ralratix.god.databinding.ActivityTalk03Binding;
import com.ralratix.god.entitys.DialogueEntity;
import com.ralratix.god.utils.VTBStringUtils;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;

import java.util.List;

public class TalkActivity3 extends WrapperBaseActivity<ActivityTalk03Binding, BasePresenter> {
    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_talk_03);
    }

    /**
     * Expects the query to return at least one entry: only element 0 is read, and its ct1, ct2 and
     * ct3 fill tv01, tv02 and tv03 in that order.
     */
    private void showText(){
        List<DialogueEntity> dialogueEntities = DatabaseManager.getInstance(mContext).getDialogueDao().queryListByKey("KEY_DIALOGUE_01",1);
        binding.tv01.setText(dialogueEntities.get(0).getCt1());
        binding.tv02.setText(dialogueEntities.get(0).getCt2());
        binding.tv03.setText(dialogueEntities.get(0).getCt3());
    }
    @Override
    public void onClickCallback(View v) {
        switch (v.getId()){
            case R.id.iv_copy_01:
                // Copies what the view shows at this moment, so after a reload the newest text is
                // the one copied.
                VTBStringUtils.copyText(mContext,binding.tv01.getText().toString());
                ToastUtils.show("文本已复制到剪贴板");
                break;
            case R.id.iv_copy_02:
                VTBStringUtils.copyText(mContext,binding.tv02.getText().toString());
                ToastUtils.show("文本已复制到剪贴板");
                break;
            case R.id.iv_copy_03:
                VTBStringUtils.copyText(mContext,binding.tv03.getText().toString());
                ToastUtils.show("文本已复制到剪贴板");
                break;
            // Both ids share one branch; whether a reload shows different text depends on what
            // queryListByKey returns on each call.
            case R.id.iv_01:
            case R.id.iv_02:
                showText();
                break;
        }
    }

    @Override
    public void initView() {
        initToolBar("土味情话");
        setToolBarBg(null);
        getImageViewLeft().setImageResource(R.mipmap.ic_back_02);
        showText();

        CoreManager.getInstance().showOnStart(TalkActivity3.this);
        CoreManager.getInstance().showInContainer(TalkActivity3.this,binding.container);
    }
}
