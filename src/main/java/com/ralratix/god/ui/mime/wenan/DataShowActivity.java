/*
 * Shows a title and a body for one record passed by intent, reading either a MsgEntity or a
 * ThreeDataEntity depending on the int "type" extra. Type 2 selects MsgEntity. Any other value,
 * including the default 0 when the extra is missing, treats "data" as a ThreeDataEntity.
 * DateListActivity launches this screen with type 3, which takes the second branch.
 */
package com.ralratix.god.ui.mime.wenan;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.sixlt.mwwzg.R;
import com.ralratix.god.databinding.ActivityDataShowBinding;
import com.ralratix.god.entitys.MsgEntity;
import com.ralratix.god.entitys.ThreeDataEntity;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;

public class DataShowActivity extends WrapperBaseActivity<ActivityDataShowBinding, BasePresenter> {
    private int type;
    private MsgEntity msgData;
    private ThreeDataEntity threeData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_data_show);

    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }


    @Override
    public void initView() {
        initToolBar("");
        setToolBarBg(null);
        getImageViewLeft().setImageResource(R.mipmap.ic_back_02);
        // Callers must pair this type with an object of the matching class under "data", or the
        // cast below fails.
        type = getIntent().getIntExtra("type",0);
        if (type == 2){
            msgData = (MsgEntity) getIntent().getSerializableExtra("data");
            binding.textTit.setText(msgData.getContent1());
            binding.textCon.setText(msgData.getContent2());
        }else{
            threeData = (ThreeDataEntity) getIntent().getSerializableExtra("data");
            // An empty or null name leaves the title view with whatever text the layout gave it,
            // while the content is always set.
            if(!StringUtils.isEmpty(threeData.getName())){
                binding.textTit.setText(threeData.getName());
            }
            binding.textCon.setText(threeData.getContent());

        }

        // Fills container5 through CoreManager on both branches.
        CoreManager.getInstance().showInContainer(this, binding.container5);
    }


    @Override
    public void onClickCallback(View view) {
        view.getId();
    }

}
