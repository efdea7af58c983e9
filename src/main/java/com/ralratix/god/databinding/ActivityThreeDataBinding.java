/*
 * Caches a TextView, a RecyclerView, an ImageView and a FrameLayout found by id in the root at
 * construction. It keeps the root so that setOnClickListener can later look up the view with id
 * iv_title_back and attach the listener to it.
 */
package com.ralratix.god.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.sixlt.mwwzg.R;

public class ActivityThreeDataBinding {
    public final TextView text3;
    public final RecyclerView dataRec;
    public final ImageView imgBg;
    public final FrameLayout container;
    private final View root;

    public ActivityThreeDataBinding(View root) {
        this.root = root;
        text3 = root.findViewById(R.id.text3);
        dataRec = root.findViewById(R.id.dataRec);
        imgBg = root.findViewById(R.id.imgBg);
        container = root.findViewById(R.id.container);
    }

    public void setOnClickListener(View.OnClickListener l) {
        for (int id : new int[]{R.id.iv_title_back}) {
            root.findViewById(id).setOnClickListener(l);
        }
    }
}
