/*
 * Exposes a TextView and a FrameLayout found in the root at construction. setOnClickListener looks
 * up four more ids from the stored root and gives them all the same listener.
 */
package com.ralratix.god.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.sixlt.mwwzg.R;

public class ActivityLoveWenanBinding {
    public final TextView textLove;
    public final FrameLayout container;
    private final View root;

    public ActivityLoveWenanBinding(View root) {
        this.root = root;
        textLove = root.findViewById(R.id.textLove);
        container = root.findViewById(R.id.container);
    }

    public void setOnClickListener(View.OnClickListener l) {
        for (int id : new int[]{R.id.iv_01, R.id.iv_02, R.id.tv_01, R.id.tv_02}) {
            root.findViewById(id).setOnClickListener(l);
        }
    }
}
