/*
 * Shows one CaseEntity passed in as a serializable extra: its title goes in the header text and
 * its content items fill a vertical list. start puts the entity under "data", and initView reads
 * it back. When the entity, its title or its content is null, the matching part is skipped and the
 * screen shows less. The two CoreManager calls at the end run in every case.
 */
package com.ralratix.god.ui.mime.wenan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sixlt.mwwzg.R;
import com.ralratix.god.databinding.ActivityCaseShowBinding;
import com.ralratix.god.entitys.CaseEntity;
import com.ralratix.god.entitys.ContentBean;
import com.ralratix.god.ui.adapter.MessageAdapter;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class CaseShowActivity extends BaseActivity<ActivityCaseShowBinding, BasePresenter> {
    private List<ContentBean> list;
    private MessageAdapter adapter;
    private CaseEntity entity;
    /**
     * CaseEntity travels as a Serializable extra, so the object the screen receives is a copy, not
     * the caller's instance.
     */
    public static void start(Context context,CaseEntity entity) {
        Intent intent = new Intent(context, CaseShowActivity.class);
        intent.putExtra("data", entity);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_case_show);


    }

    @Override
    public void bindEvent() {

    }


    @Override
    public void initView() {
        entity = (CaseEntity) getIntent().getSerializableExtra("data");
        if (entity != null){
            if (entity.getTitle() != null) {
                binding.tvBack.setText(entity.getTitle());
            }
            list = new ArrayList<>();
            // With null content, no adapter or layout manager is set, so the recycler stays empty.
            if (entity.getContent() != null) {
                list.addAll(entity.getContent());

                adapter = new MessageAdapter(mContext,list, R.layout.item_content);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                binding.ry.setLayoutManager(linearLayoutManager);
                binding.ry.setAdapter(adapter);
            }
        }
        // Both CoreManager calls run even when no entity arrived.
        CoreManager.getInstance().showOnStart( this);
        CoreManager.getInstance().showInContainer(this, binding.container);

    }



    @Override
    public void onClickCallback(View view) {

    }
}
