/*
 * Holds a back TextView, a RecyclerView and a FrameLayout found by id in the given root at
 * construction; an id missing from the layout leaves its field null.
 */
package com.ralratix.god.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.sixlt.mwwzg.R;

public class ActivityCaseShowBinding {
    public final TextView tvBack;
    public final RecyclerView ry;
    public final FrameLayout container;

    public ActivityCaseShowBinding(View root) {
        tvBack = root.findViewById(R.id.tvBack);
        ry = root.findViewById(R.id.ry);
        container = root.findViewById(R.id.container);
    }
}
