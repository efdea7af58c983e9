/*
 * Caches a RecyclerView and a FrameLayout found by id in the root at construction.
 * setOnClickListener attaches the same listener to the two views ic_scjd and ic_ltch, looked up
 * from the stored root.
 */
package com.ralratix.god.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.sixlt.mwwzg.R;

public class FraMain03Binding {
    public final RecyclerView dataRec;
    public final FrameLayout container5;
    private final View root;

    public FraMain03Binding(View root) {
        this.root = root;
        dataRec = root.findViewById(R.id.dataRec);
        container5 = root.findViewById(R.id.container5);
    }

    public void setOnClickListener(View.OnClickListener l) {
        for (int id : new int[]{R.id.ic_scjd, R.id.ic_ltch}) {
            root.findViewById(id).setOnClickListener(l);
        }
    }
}
