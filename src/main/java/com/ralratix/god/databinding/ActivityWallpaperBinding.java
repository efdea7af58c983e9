/*
 * Finds a TabLayout and a ViewPager2 by id in the given root when constructed and exposes both as
 * final fields for the screen.
 */
package com.ralratix.god.databinding;

import android.view.View;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.sixlt.mwwzg.R;

public class ActivityWallpaperBinding {
    public final TabLayout tabLayout;
    public final ViewPager2 viewpager;

    public ActivityWallpaperBinding(View root) {
        tabLayout = root.findViewById(R.id.tabLayout);
        viewpager = root.findViewById(R.id.viewpager);
    }
}
