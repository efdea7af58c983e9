/*
 * Shows a single SubTitlesDTO passed in by intent as a one-item vertical list, with its subtitle
 * as the toolbar title. startActivity puts the object under "data". initView casts it back, sets
 * the toolbar from it, and wraps it in a list for SubTitlesAdapter. No click handling is attached.
 */
package com.ralratix.god.ui.mime.wenan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;

import com.sixlt.mwwzg.R;
import com.ralratix.god.databinding.ActivityLanguageSkillsBinding;
import com.ralratix.god.entitys.SubTitlesDTO;
import com.ralratix.god.ui.adapter.SubTitlesAdapter;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.widget.view.ItemDecorationPading;

import java.util.ArrayList;
import java.util.List;

public class LanguageSkillsActivity extends WrapperBaseActivity<ActivityLanguageSkillsBinding, BasePresenter> {
    private List<SubTitlesDTO> listAda;
    private SubTitlesAdapter adapter;
    private SubTitlesDTO subTitle;
    public static void startActivity(Context context, SubTitlesDTO subTit) {
        Intent intent = new Intent(context, LanguageSkillsActivity.class);
        intent.putExtra("data", subTit);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_language_skills);

    }

    @Override
    public void bindEvent() {

    }


    @Override
    public void initView() {
        // initView needs this extra to be present, because its subtitle is read on the next line
        // without a null check.
        subTitle = (SubTitlesDTO) getIntent().getSerializableExtra("data");
        initToolBar(subTitle.getSubTitle());
        getImageViewLeft().setImageResource(R.mipmap.ic_back_02);
        setToolBarBg(null);
        listAda = new ArrayList<>();
        // The list holds exactly one element, so everything shown comes from the item layout that
        // SubTitlesAdapter binds for this one object.
        listAda.add(subTitle);
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext, OrientationHelper.VERTICAL, false));
        // Puts 10 units of padding around the single item.
        binding.recycler.addItemDecoration(new ItemDecorationPading(10));
        adapter = new SubTitlesAdapter(mContext,listAda,R.layout.item_sub_titles );
        binding.recycler.setAdapter(adapter);
    }


    @Override
    public void onClickCallback(View view) {

    }
}
