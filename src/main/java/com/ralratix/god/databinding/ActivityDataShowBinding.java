/*
 * Finds two TextViews and a FrameLayout by id in the given root once, at construction, and exposes
 * them as final fields for the screen to fill.
 */
package com.ralratix.god.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.sixlt.mwwzg.R;

public class ActivityDataShowBinding {
    public final TextView textTit;
    public final TextView textCon;
    public final FrameLayout container5;

    public ActivityDataShowBinding(View root) {
        textTit = root.findViewById(R.id.textTit);
        textCon = root.findViewById(R.id.textCon);
        container5 = root.findViewById(R.id.container5);
    }

    public void setOnClickListener(View.OnClickListener l) {
    }
}
