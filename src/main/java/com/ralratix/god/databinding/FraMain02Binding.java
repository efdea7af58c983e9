/*
 * Exposes a RecyclerView and a FrameLayout found in the root at construction. setOnClickListener
 * attaches one listener to the four views tv_01 through tv_04, looked up again from the stored
 * root.
 */
package com.ralratix.god.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.sixlt.mwwzg.R;

public class FraMain02Binding {
    public final RecyclerView recycler;
    public final FrameLayout container;
    private final View root;

    public FraMain02Binding(View root) {
        this.root = root;
        recycler = root.findViewById(R.id.recycler);
        container = root.findViewById(R.id.container);
    }

    public void setOnClickListener(View.OnClickListener l) {
        for (int id : new int[]{R.id.tv_01, R.id.tv_02, R.id.tv_03, R.id.tv_04}) {
            root.findViewById(id).setOnClickListener(l);
        }
    }
}
