/*
 * Caches a layout, two TextViews and two ImageViews found by id in the root at construction. It
 * also keeps the root, so click wiring can look up further views later.
 */
package com.ralratix.god.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.sixlt.mwwzg.R;

public class ActivityLoveWenan03Binding {
    public final ConstraintLayout constraintLayout;
    public final TextView tvTime;
    public final TextView textLove;
    public final ImageView iv01;
    public final ImageView iv02;
    private final View root;

    public ActivityLoveWenan03Binding(View root) {
        this.root = root;
        constraintLayout = root.findViewById(R.id.constraintLayout);
        tvTime = root.findViewById(R.id.tvTime);
        textLove = root.findViewById(R.id.textLove);
        iv01 = root.findViewById(R.id.iv_01);
        iv02 = root.findViewById(R.id.iv_02);
    }

    public void setOnClickListener(View.OnClickListener l) {
        // One listener serves four views, two of them ids with no field here, and all four are
        // looked up again from the stored root on every call.
        for (int id : new int[]{R.id.iv_01, R.id.iv_02, R.id.tv_01, R.id.tv_02}) {
            root.findViewById(id).setOnClickListener(l);
        }
    }
}
