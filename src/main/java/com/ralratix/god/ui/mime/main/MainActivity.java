/*
 * Hosts the four main tabs in a ViewPager2 with swiping turned off, and keeps a row of radio
 * buttons and the pager in step in both directions. initView builds the fragment list and the
 * button list in the same order, so pager position n always matches radiobuttons index n. It then
 * checks each local table and asks the presenter to fetch or load any data set that is still
 * empty. The presenter answers through queryJsonSuccess or getWallpaperSuccess, which turn the
 * result into entities and insert them, so this seeding only happens on runs where a check finds
 * nothing stored.
 */
package com.ralratix.god.ui.mime.main;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sixlt.mwwzg.R;
import com.ralratix.god.dao.DatabaseManager;
import com.ralratix.god.databinding.ActivityMainBinding;
import com.ralratix.god.entitys.CaseEntity;
import com.ralratix.god.entitys.MsgEntity;
import com.ralratix.god.entitys.WallpaperEntity;
import com.ralratix.god.entitys.WenAnEntity;
import com.ralratix.god.ui.mime.main.fra.MyMainFragment;
import com.ralratix.god.ui.mime.main.fra.OneMainFragment;
import com.ralratix.god.ui.mime.main.fra.ThreeMainFragment;
import com.ralratix.god.ui.mime.main.fra.TwoMainFragment;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.baseUi.baseAdapter.MainPager2Adapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class MainActivity extends BaseActivity<ActivityMainBinding, MainPresenterContract> implements MainView {

    private OneMainFragment oneFra;
    private TwoMainFragment twoFra;
    private ThreeMainFragment threeFra;
    private MyMainFragment myFra;

    /**
     * Tab buttons in pager order; onPageSelected looks them up by page position, so this list must
     * keep the same order and size as mFragmentList.
     */
    List<RadioButton> radiobuttons = new ArrayList<>();
    List<Fragment> mFragmentList = new ArrayList<>();

    /**
     * Turns a tab tap into a page change. Only the newly checked button acts, because the button
     * being unchecked fires too and would otherwise trigger a second switch. For example, checking
     * rb_three shows page 2.
     */
    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (!isChecked) return;

            switch (buttonView.getId()) {
                case R.id.rb_one:
                    binding.mainPage.setCurrentItem(0);
                    break;
                case R.id.rb_two:
                    binding.mainPage.setCurrentItem(1);
                    break;
                case R.id.rb_three:
                    binding.mainPage.setCurrentItem(2);
                    break;
                case R.id.rb_my:
                    binding.mainPage.setCurrentItem(3);
                    break;
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    public void initView() {
        //初始化界面
        oneFra = OneMainFragment.newInstance();
        twoFra = TwoMainFragment.newInstance();
        threeFra = ThreeMainFragment.newInstance();
        myFra = MyMainFragment.newInstance();

        //添加fra
        mFragmentList.add(oneFra);
        mFragmentList.add(twoFra);
        mFragmentList.add(threeFra);
        mFragmentList.add(myFra);
        //存入数组中
        radiobuttons.add(binding.rbOne);
        radiobuttons.add(binding.rbTwo);
        radiobuttons.add(binding.rbThree);
        radiobuttons.add(binding.rbMy);

        MainPager2Adapter adapter = new MainPager2Adapter(this, mFragmentList);


        // With four pages, a limit of 3 lets every page other than the current one stay alive, so
        // switching tabs does not rebuild fragments.
        binding.mainPage.setOffscreenPageLimit(3);

        binding.mainPage.setAdapter(adapter);

        //禁止滑动
        binding.mainPage.setUserInputEnabled(false);

        //ViewPager的提供了一个页面改变事件 onPageSelected(int position)  回调，指滚动或手势改变会触发该回调，
        //在那  position（当前页面索引）对应的RadioButton 加上选中效果就可以了。
        binding.mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

            // Detaching the listener before setChecked keeps this programmatic check from reaching
            // onCheckedChangeListener and calling setCurrentItem again for the page that is
            // already shown; the listener is put back right after.
            @Override
            public void onPageSelected(int position) {
                // 切换tab  如果不重置  会回调两次监听事件
                RadioButton button = radiobuttons.get(position);
                // 为防止回调第二次 先置为null 恢复为空
                button.setOnCheckedChangeListener(null);
                // 选中当前的tab按钮 pager处于选中状态
                button.setChecked(true);
                // 处理后 再重新设置监听
                button.setOnCheckedChangeListener(onCheckedChangeListener);
            }
        });
        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbThree.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbMy.setOnCheckedChangeListener(onCheckedChangeListener);



        // The presenter must exist before the table checks below, since any of them may call into
        // it.
        createPresenter(new MainPresenter(this));

        // Each check asks only whether its own data is missing. The case check counts only rows
        // typed "case", so the "tuijian" rows stored by OneMainFragment in the same table do not
        // stop this fetch. The wallpaper check looks at one category only, and the message check
        // looks at the result of queryList(1).
        if (DatabaseManager.getInstance(mContext).getWenAnDao().count() <= 0)
            presenter.queryJson(MainPresenter.KEY_WEN_AN);
        if (DatabaseManager.getInstance(mContext).getDialogueDao().count() <= 0)
            presenter.loadDialogue(mContext);
        if (DatabaseManager.getInstance(mContext).getCaseDao().countByType("case") <= 0)
            presenter.queryJson(MainPresenter.KEY_CASE);
        if (DatabaseManager.getInstance(mContext).getWallpaperDao().countByType("表情包大全") <= 0)
            presenter.loadWallpaper();
        if (DatabaseManager.getInstance(mContext).getMsgDao().queryList(1).isEmpty())
            presenter.queryJson(MainPresenter.KEY_MSG);


        CoreManager.getInstance().initMain(MainActivity.this);
    }

    @Override
    public void bindEvent() {
    }

    @Override
    public void networkstateChange(boolean isContent) {

    }

    @Override
    public void onClickCallback(View view) {

    }

    /**
     * The presenter hands back an untyped object. Serializing it to JSON and parsing it again with
     * a TypeToken gives a typed entity list. The callback key picks the entity type, and any other
     * key is ignored.
     */
    @Override
    public void queryJsonSuccess(Object data, String callback) {
        Gson gson = new Gson();
        if (MainPresenter.KEY_WEN_AN.equals(callback)) {
            String json = gson.toJson(data);
            List<WenAnEntity> listAda = gson.fromJson(json, new TypeToken<List<WenAnEntity>>() {
            }.getType());
            DatabaseManager.getInstance(mContext).getWenAnDao().insert(listAda);// 插入数据
        } else if (MainPresenter.KEY_MSG.equals(callback)) {
            String json = gson.toJson(data);
            List<MsgEntity> listAda = gson.fromJson(json, new TypeToken<List<MsgEntity>>() {
            }.getType());
            DatabaseManager.getInstance(mContext).getMsgDao().insert(listAda);
        }else if (MainPresenter.KEY_CASE.equals(callback)){
            String json = gson.toJson(data);
            List<CaseEntity> listAda = gson.fromJson(json, new TypeToken<List<CaseEntity>>() {
            }.getType());
            // Each case is tagged "case" and given a random count from 1000 to 10000 inclusive:
            // nextInt(9001) returns 0 to 9000, and adding 1000 gives the range.
            int minCount = 1000;
            int maxCount = 10000;
            for (int i = 0; i < listAda.size(); i++) {
                Random random = new Random();
                int count = random.nextInt(maxCount - minCount + 1) + minCount;
                listAda.get(i).setType("case");
                listAda.get(i).setCount(count);
            }

            DatabaseManager.getInstance(mContext).getCaseDao().insert(listAda);
        }
    }

    @Override
    public void hideLoading() {
        // Called by the presenter when its work ends, to close the loading dialog shown by the
        // base activity.
        hideLoadingDialog();
    }

    @Override
    public void queryJsonSuccess() {

    }


    /**
     * A null list is skipped; any other list, even an empty one, is passed to the wallpaper DAO.
     */
    @Override
    public void getWallpaperSuccess(List<WallpaperEntity> list) {
        if (list != null) {
            DatabaseManager.getInstance(mContext).getWallpaperDao().insert(list);
        }
    }
}
