package com.ralratix.god.ui.adapter;

import android.content.Context;
import com.ralratix.god.entitys.WallpaperEntity;

import java.util.List;

// The sticker grid's adapter: binds a picture as the avatar grid's does.
public class WallpaperAdapter2 extends WallpaperAdapter {
    public WallpaperAdapter2(Context context, List<WallpaperEntity> datas, int layoutId) {
        super(context, datas, layoutId);
    }
}
