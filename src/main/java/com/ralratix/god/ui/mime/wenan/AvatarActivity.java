/*
 * Shows a shuffled two-column grid of couple images read from a bundled JSON file, and opens the
 * detail screen for a tapped item. initView parses the JSON into WallpaperEntity objects, shuffles
 * them and builds the adapter. bindEvent attaches the item click to that adapter, so it needs
 * initView to have run first.
 */
package com.ralratix.god.ui.mime.wenan;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sixlt.mwwzg.R;
import com.ralratix.god.databinding.ActivityCaseBinding;
import com.ralratix.god.entitys.WallpaperEntity;
import com.ralratix.god.ui.adapter.WallpaperAdapter;
import com.ralratix.god.ui.mime.wallp.WallpaperDetailsActivity;
import com.ralratix.god.utils.VTBStringUtils;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.widget.view.GridSpacesItemDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AvatarActivity extends WrapperBaseActivity<ActivityCaseBinding, BasePresenter> {
    private List<WallpaperEntity> imgList;
    private WallpaperAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_case);

    }

    @Override
    public void bindEvent() {
        // Routes binding clicks to onClickCallback, which has no actions yet.
        binding.setOnClickListener(this::onClickCallback);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<WallpaperEntity>() {
            @Override
            public void onItemClick(View view, int position, WallpaperEntity item) {
                WallpaperDetailsActivity.start(mContext,item);
            }
        });
    }


    @Override
    public void initView() {
        initToolBar("情侣头像");
        setToolBarBg(null);
        getImageViewLeft().setImageResource(R.mipmap.ic_back_02);
        imgList = new ArrayList<>();
        String json = VTBStringUtils.getJson("touxiang.json", mContext);
        Gson gson = new Gson();
        // The TypeToken keeps the generic element type. Without it, Gson would build plain maps
        // instead of WallpaperEntity objects.
        List<WallpaperEntity> imgs = gson.fromJson(json, new TypeToken<List<WallpaperEntity>>() {
        }.getType());
        imgList.addAll(imgs);
        // The shuffle happens before the adapter is built, so the order differs each time the
        // screen is created.
        Collections.shuffle(imgList);
        binding.recycler.setLayoutManager(new GridLayoutManager(mContext,2));
        // The 16dp gap is converted to pixels for the device's density before it is handed to the
        // decoration.
        binding.recycler.addItemDecoration(new GridSpacesItemDecoration(2, SizeUtils.dp2px(16),false));
        adapter = new WallpaperAdapter(mContext,imgList, R.layout.item_couple);
        binding.recycler.setAdapter(adapter);
    }


    @Override
    public void onClickCallback(View view) {

    }
}
