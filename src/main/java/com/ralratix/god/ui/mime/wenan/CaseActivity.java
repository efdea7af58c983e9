/*
 * Lists the case records of one type from the database in a vertical list, and opens
 * CaseShowActivity for a tapped entry. startActivity packs a title and a type as extras. initView
 * reads them back, uses the title for the toolbar and the type for the DAO query, and then fills
 * binding.container through CoreManager. bindEvent attaches the click listener to the adapter made
 * in initView, so it depends on that order.
 */
package com.ralratix.god.ui.mime.wenan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;

import com.sixlt.mwwzg.R;
import com.ralratix.god.dao.DatabaseManager;
import com.ralratix.god.databinding.ActivityCaseBinding;
import com.ralratix.god.entitys.CaseEntity;
import com.ralratix.god.ui.adapter.CaseAdapter;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.widget.view.ItemDecorationPading;

import java.util.ArrayList;
import java.util.List;

public class CaseActivity extends WrapperBaseActivity<ActivityCaseBinding, BasePresenter> {
    private List<CaseEntity> listAda;
    private CaseAdapter adapter;
    /**
     * Launching through this method keeps the extra keys in step with the ones initView reads.
     * Launched any other way, both title and type arrive as null.
     */
    public static void startActivity(Context context, String title,String type) {
        Intent intent = new Intent(context, CaseActivity.class);
        intent.putExtra("title",title);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_case);

    }

    @Override
    public void bindEvent() {
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<CaseEntity>() {
            @Override
            public void onItemClick(View view, int position, CaseEntity item) {
                // Hands the whole tapped CaseEntity to the next screen, which shows its title and
                // content.
                CaseShowActivity.start(mContext,item);
            }
        });
    }


    @Override
    public void initView() {
        String type = getIntent().getStringExtra("type");
        String title = getIntent().getStringExtra("title");
        initToolBar(title);
        setToolBarBg(null);
        getImageViewLeft().setImageResource(R.mipmap.ic_back_02);
        listAda = new ArrayList<>();
        // Copies the query result into listAda, the list the adapter displays.
        listAda.addAll(DatabaseManager.getInstance(mContext).getCaseDao().getCasesByType(type));
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext, OrientationHelper.VERTICAL, false));
        // Puts 18 units of padding between rows.
        binding.recycler.addItemDecoration(new ItemDecorationPading(18));
        adapter = new CaseAdapter(mContext,listAda, R.layout.item_case);
        binding.recycler.setAdapter(adapter);

        // Runs after the list is set up, so the container is filled regardless of how many cases
        // were found.
        CoreManager.getInstance().showInContainer(this, binding.container);
    }


    @Override
    public void onClickCallback(View view) {

    }
}
