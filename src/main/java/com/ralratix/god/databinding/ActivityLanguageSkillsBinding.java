/*
 * Wraps one RecyclerView found by id in the given root when constructed.
 */
package com.ralratix.god.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.sixlt.mwwzg.R;

public class ActivityLanguageSkillsBinding {
    public final RecyclerView recycler;

    public ActivityLanguageSkillsBinding(View root) {
        recycler = root.findViewById(R.id.recycler);
    }
}
