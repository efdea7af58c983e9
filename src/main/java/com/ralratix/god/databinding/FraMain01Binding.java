/*
 * Exposes a RecyclerView and a FrameLayout found in the root at construction. setOnClickListener
 * gives one listener to thirteen views by id: eight tv_ ids, iv_more and four iv_ ids, each looked
 * up from the stored root.
 */
package com.ralratix.god.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.sixlt.mwwzg.R;

public class FraMain01Binding {
    public final RecyclerView recycler;
    public final FrameLayout container5;
    private final View root;

    public FraMain01Binding(View root) {
        this.root = root;
        recycler = root.findViewById(R.id.recycler);
        container5 = root.findViewById(R.id.container5);
    }

    public void setOnClickListener(View.OnClickListener l) {
        for (int id : new int[]{R.id.tv_01, R.id.tv_02, R.id.tv_03, R.id.tv_04, R.id.tv_05, R.id.tv_06, R.id.tv_07, R.id.tv_08,
                R.id.iv_more, R.id.iv_01, R.id.iv_02, R.id.iv_03, R.id.iv_04}) {
            root.findViewById(id).setOnClickListener(l);
        }
    }
}
