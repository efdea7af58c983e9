/*
 * Finds a RecyclerView and a FrameLayout by id in the given root once, in the constructor, and
 * exposes them as final fields.
 */
package com.ralratix.god.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.sixlt.mwwzg.R;

public class ActivityTalkBinding {
    public final RecyclerView recycler;
    public final FrameLayout container;

    public ActivityTalkBinding(View root) {
        recycler = root.findViewById(R.id.recycler);
        container = root.findViewById(R.id.container);
    }
}
