/*
 * Wraps the one RecyclerView found by id in the given root at construction.
 */
package com.ralratix.god.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.sixlt.mwwzg.R;

public class FraWallpaperBinding {
    public final RecyclerView recycler;

    public FraWallpaperBinding(View root) {
        recycler = root.findViewById(R.id.recycler);
    }
}
