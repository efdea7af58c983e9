/*
 * Shows the wallpaper records that match one kind and classes pair in a two-column grid, and opens
 * the detail screen when an item is tapped. newInstance stores both strings in the fragment's
 * arguments. onSetLayoutId reads them back, and initView then queries the DAO with them and
 * creates the adapter. bindEvent attaches the click listener to that adapter, so it depends on
 * initView having run first.
 */
package com.ralratix.god.ui.mime.wallpaper;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;

import com.sixlt.mwwzg.R;
import com.ralratix.god.dao.DatabaseManager;
import com.ralratix.god.databinding.FraWallpaperBinding;
import com.ralratix.god.entitys.WallpaperEntity;
import com.ralratix.god.ui.adapter.WallpaperAdapter2;
import com.ralratix.god.ui.mime.wallp.WallpaperDetailsActivity;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;

import java.util.ArrayList;
import java.util.List;

public class WallpaperFragment extends BaseFragment<FraWallpaperBinding, BasePresenter> {
    private List<WallpaperEntity> listAda;
    private WallpaperAdapter2 adapter;
    private String  kind;
    private String  classes;
    /**
     * Passes the values through the arguments Bundle rather than a constructor, because Android
     * restores arguments when it recreates a fragment.
     */
    public static WallpaperFragment newInstance(String kind, String classes) {
        WallpaperFragment fragment = new WallpaperFragment();
        Bundle args = new Bundle();
        args.putString("kind", kind);
        args.putString("classes", classes);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int onSetLayoutId() {
        // Reads both strings here, before the layout is returned, because initView needs them for
        // its query. A fragment not built through newInstance has no arguments.
        kind = getArguments().getString("kind");
        classes = getArguments().getString("classes");
        return R.layout.fra_wallpaper;
    }




    @Override
    public void bindEvent() {
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<WallpaperEntity>() {

            @Override
            public void onItemClick(View view, int position, WallpaperEntity item) {
                // Opens the detail screen with the tapped record itself, not with a position.
                WallpaperDetailsActivity.start(mContext, item);
            }
        });
    }

    @Override
    public void initView() {

        // Two columns, scrolling vertically, with no reversed layout.
        GridLayoutManager manager = new GridLayoutManager(mContext,2, OrientationHelper.VERTICAL, false);
        binding.recycler.setLayoutManager(manager);
        binding.recycler.setHasFixedSize(true);
        binding.recycler.addItemDecoration(new ItemDecorationPading(10));
        listAda = new ArrayList<>();
        // Copies the query result into this fragment's own list, which the adapter then displays.
        listAda.addAll(DatabaseManager.getInstance(mContext).getWallpaperDao().getWallpapersByKindAndClasses(kind, classes));
        adapter = new WallpaperAdapter2(mContext,listAda, R.layout.item_wallpaper_04);
        binding.recycler.setAdapter(adapter);

    }

    @Override
    public void onClickCallback(View v) {

    }
}
