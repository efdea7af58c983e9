/*
 * Holds the ImageView found in the root at construction. It keeps the root so setOnClickListener
 * can give one listener to three more views by id.
 */
package com.ralratix.god.databinding;

import android.view.View;
import android.widget.ImageView;
import com.sixlt.mwwzg.R;

public class ActivityWallpaperDetailsBinding {
    public final ImageView ivDetails;
    private final View root;

    public ActivityWallpaperDetailsBinding(View root) {
        this.root = root;
        ivDetails = root.findViewById(R.id.ivDetails);
    }

    public void setOnClickListener(View.OnClickListener l) {
        for (int id : new int[]{R.id.iv_back, R.id.tv_down, R.id.iv_share}) {
            root.findViewById(id).setOnClickListener(l);
        }
    }
}
