/*
 * Holds three TextViews and a container found in the root at construction. setOnClickListener
 * gives one listener to five other views, three copy ids and two image ids, looking each up from
 * the stored root on every call.
 */
package com.ralratix.god.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.sixlt.mwwzg.R;

public class ActivityTalk03Binding {
    public final TextView tv01;
    public final TextView tv02;
    public final TextView tv03;
    public final FrameLayout container;
    private final View root;

    public ActivityTalk03Binding(View root) {
        this.root = root;
        tv01 = root.findViewById(R.id.tv_01);
        tv02 = root.findViewById(R.id.tv_02);
        tv03 = root.findViewById(R.id.tv_03);
        container = root.findViewById(R.id.container);
    }

    public void setOnClickListener(View.OnClickListener l) {
        for (int id : new int[]{R.id.iv_copy_01, R.id.iv_copy_02, R.id.iv_copy_03, R.id.iv_01, R.id.iv_02}) {
            root.findViewById(id).setOnClickListener(l);
        }
    }
}
