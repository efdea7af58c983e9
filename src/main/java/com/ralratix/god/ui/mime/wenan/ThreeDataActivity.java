/*
 * Shows a vertical list of ThreeDataEntity items and opens DataShowActivity for the tapped one.
 * The "type" extra sets the header text and picks which ThreeDataPresenter query runs. The
 * presenter answers through ListChangHeData or ListJieDuanData, and both put the list into the
 * adapter. bindEvent uses adapter, which initView creates, so bindEvent must run after initView or
 * it hits a null adapter.
 */
package com.ralratix.god.ui.mime.wenan;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sixlt.mwwzg.R;
import com.ralratix.god.databinding.ActivityThreeDataBinding;
import com.ralratix.god.entitys.ThreeDataEntity;
import com.ralratix.god.ui.adapter.ThreeDataAdapter;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;

import java.util.List;

public class ThreeDataActivity extends WrapperBaseActivity<ActivityThreeDataBinding, ThreeDataContract> implements ThreeDataView {

    /**
     * Raw text of the "type" extra, shown in text3 and searched for a keyword; it is null if the
     * extra is missing.
     */
    private String type;
    private ThreeDataAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_three_data);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

        // Each tap passes a Bundle with "type" fixed at 3 and the entity itself under "data", so
        // ThreeDataEntity must stay Serializable for putSerializable to accept it.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<ThreeDataEntity>() {
            @Override
            public void onItemClick(View view, int position, ThreeDataEntity item) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 3);
                bundle.putSerializable("data", item);
                skipAct(DataShowActivity.class, bundle);
            }
        });
    }


    @Override
    public void initView() {
        createPresenter(new ThreeDataPresenter(mContext, this));
        type = getIntent().getStringExtra("type");
        initToolBar("");
        setToolBarBg(null);
        getImageViewLeft().setImageResource(R.mipmap.ic_back_02);
        binding.text3.setText(type);
        // Starts with a null list, so the screen is empty until the presenter's asynchronous reply
        // arrives.
        adapter = new ThreeDataAdapter(mContext, null, R.layout.rec_item_data_02);

        binding.dataRec.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        binding.dataRec.setAdapter(adapter);
        // The "type" extra must be present. Its text picks both the header image and the request:
        // "场合" goes through queryChangHeData to ListChangHeData, and "阶段" goes through queryJieDuanData
        // to ListJieDuanData. Text containing neither leaves the list empty and the background
        // unset.
        if (type.contains("场合")) {
            Glide.with(mContext).load(R.mipmap.ic_ltch).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.imgBg);
            presenter.queryChangHeData();
        } else if (type.contains("阶段")) {
            Glide.with(mContext).load(R.mipmap.ic_scjd).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.imgBg);
            presenter.queryJieDuanData();
        }
        CoreManager.getInstance().showInContainer(this, binding.container);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onClickCallback(View view) {
        // Only the toolbar back icon is handled; it closes the screen.
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            default:
                break;

        }
    }

    /**
     * Replaces the whole list rather than appending. The presenter calls this only with a
     * non-empty list, so an empty reply keeps whatever is already shown.
     */
    @Override
    public void ListJieDuanData(List<ThreeDataEntity> list) {
        adapter.addAllAndClear(list);
    }

    /**
     * Same replace-all behaviour as ListJieDuanData; the two differ only in which presenter query
     * calls them.
     */
    @Override
    public void ListChangHeData(List<ThreeDataEntity> list) {
        adapter.addAllAndClear(list);
    }



}
