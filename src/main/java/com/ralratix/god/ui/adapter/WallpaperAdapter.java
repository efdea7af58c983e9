/*
 * Shows one picture per cell: each WallpaperEntity's URL is loaded by Glide into iv_img. The kind
 * and class are not shown.
 */
package com.ralratix.god.ui.adapter;

import android.content.Context;
import android.widget.ImageView;
import com.bumptech.glide.Glide;
import com.ralratix.god.entitys.WallpaperEntity;
import com.sixlt.mwwzg.R;
import com.viterbi.common.base.BaseRecylerAdapter;

import java.util.List;

public class WallpaperAdapter extends BaseRecylerAdapter<WallpaperEntity> {
    public WallpaperAdapter(Context context, List<WallpaperEntity> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    protected void convert(ViewHolder holder, WallpaperEntity item, int position) {
        ImageView img = holder.getView(R.id.iv_img);
        // Glide ties the request to the context's lifecycle, and a new load into a reused
        // ImageView replaces the earlier one.
        Glide.with(context).load(item.getUrl()).into(img);
    }
}
