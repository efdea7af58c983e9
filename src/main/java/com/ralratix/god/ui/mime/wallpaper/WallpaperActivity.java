/*
 * Shows the wallpaper records of one fixed kind as swipeable pages, one page per record, under a
 * tab strip labelled with each record's classes value. initView sets up the toolbar and then calls
 * initTabs. initTabs reads the records from the database and builds one WallpaperFragment per
 * record. It then binds the tab strip to the pager through a TabLayoutMediator. Each tab shows a
 * TextView as its custom view, and the tab listener only changes that view's text colour, so
 * selected and unselected tabs differ by colour alone.
 */
package com.ralratix.god.ui.mime.wallpaper;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.sixlt.mwwzg.R;
import com.ralratix.god.dao.DatabaseManager;
import com.ralratix.god.databinding.ActivityWallpaperBinding;
import com.ralratix.god.entitys.WallpaperEntity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.baseUi.baseAdapter.ViewPager2Adapter;

import java.util.ArrayList;
import java.util.List;

public class WallpaperActivity extends WrapperBaseActivity<ActivityWallpaperBinding, BasePresenter> {
    private ViewPager2Adapter viewPagerAdapter;
    /**
     * Kind passed to the wallpaper DAO; every tab and every page comes from records of this kind.
     */
    private String kind = "表情包大全";
    private TabLayoutMediator mMediator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_wallpaper);

    }

    @Override
    public void bindEvent() {

    }


    @Override
    public void initView() {
        initToolBar("表情包");
        setToolBarBg(null);
        getImageViewLeft().setImageResource(R.mipmap.ic_back_02);
        initTabs();
    }

    /**
     * The first call creates the adapter, the tab listener and the pager binding. Every call,
     * including the first, clears the fragments and rebuilds pages and tabs from a fresh query, so
     * calling it again refreshes the screen without adding a second listener.
     */
    private void initTabs() {
        if (viewPagerAdapter == null){
            viewPagerAdapter = new ViewPager2Adapter(this);
            // Keeps up to three pages on each side of the current one alive, so nearby pages are
            // not rebuilt while swiping.
            binding.viewpager.setOffscreenPageLimit(3);

            binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // The cast assumes every tab's custom view is the TextView that onConfigureTab
                    // installs below.
                    TextView textView = (TextView) tab.getCustomView();
                    textView.setTextColor(getResources().getColor(R.color.colorBlack181,null));
                    textView.setGravity(Gravity.CENTER);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    TextView textView = (TextView) tab.getCustomView();
                    textView.setTextColor(getResources().getColor(R.color.colorGrey999,null));
                    textView.setGravity(Gravity.CENTER);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });

                binding.viewpager.setAdapter(viewPagerAdapter);

        }


        viewPagerAdapter.clearAllFragment();
        // Each returned record becomes one page and one tab, in query order. For example, records
        // with classes A, B, C give tabs A, B, C over fragments for A, B, C. An empty result gives
        // no pages and no tabs.
        List<WallpaperEntity> wallpapersByKind = DatabaseManager.getInstance(mContext).getWallpaperDao().getWallpapersByKind(kind);
        List<String>titles = new ArrayList<>();
        for (int i=0;i<wallpapersByKind.size();i++){
            String classes = wallpapersByKind.get(i).getClasses();
            titles.add(classes);
            viewPagerAdapter.addFragment(WallpaperFragment.newInstance(wallpapersByKind.get(i).getKind(), classes));
        }

        //重新绑定前先解除旧的 mediator
        if (mMediator != null) {
            mMediator.detach();
        }


        // Tab position indexes straight into titles, so titles and the adapter's fragments must be
        // filled in the same order and to the same size, as the loop above does.
        mMediator = new TabLayoutMediator(binding.tabLayout, binding.viewpager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                String text = titles.get(position);
                TextView textView = new TextView(mContext);
                textView.setText(text);
                textView.setTextColor(getResources().getColor(R.color.colorGrey999,null));
                textView.setGravity(Gravity.CENTER);
                tab.setCustomView(textView);
            }
        });
        mMediator.attach();
        // Tells the pager that its fragment list was cleared and refilled, so stale pages from an
        // earlier call are not shown.
        viewPagerAdapter.notifyDataSetChanged();

    }

    @Override
    public void onClickCallback(View view) {

    }
}
