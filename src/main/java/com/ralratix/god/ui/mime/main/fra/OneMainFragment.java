/*
 * Builds the home tab: a grid of shortcuts that open feature screens, plus a list of recommended
 * cases. The cases are rows typed "tuijian" in the case table. If none are stored, the presenter
 * fetches KEY_RECOMMEND_CASE, and queryJsonSuccess tags, stores and reloads them from the
 * database, so the list always shows what the database returns. The fragment implements MainView
 * only to receive these presenter callbacks; it acts on no other callback.
 */
package com.ralratix.god.ui.mime.main.fra;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sixlt.mwwzg.R;
import com.ralratix.god.dao.DatabaseManager;
import com.ralratix.god.databinding.FraMain01Binding;
import com.ralratix.god.entitys.CaseEntity;
import com.ralratix.god.entitys.WallpaperEntity;
import com.ralratix.god.ui.adapter.CaseAdapter;
import com.ralratix.god.ui.mime.main.MainPresenter;
import com.ralratix.god.ui.mime.main.MainPresenterContract;
import com.ralratix.god.ui.mime.main.MainView;
import com.ralratix.god.ui.mime.talk.TalkActivity;
import com.ralratix.god.ui.mime.talk.TalkActivity2;
import com.ralratix.god.ui.mime.talk.TalkActivity3;
import com.ralratix.god.ui.mime.wallpaper.WallpaperActivity;
import com.ralratix.god.ui.mime.wenan.AvatarActivity;
import com.ralratix.god.ui.mime.wenan.CaseActivity;
import com.ralratix.god.ui.mime.wenan.CaseShowActivity;
import com.ralratix.god.ui.mime.wenan.WenanActivity;
import com.ralratix.god.ui.mime.wenan.WenanActivity2;
import com.ralratix.god.ui.mime.wenan.WenanActivity3;
import com.viterbi.basecore.CoreManager;
import com.viterbi.basecore.ScreenType;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class OneMainFragment extends BaseFragment<FraMain01Binding, MainPresenterContract> implements MainView {
    /**
     * Backing list handed to the adapter; it is filled only from database queries.
     */
    private List<CaseEntity> listAda;
    private CaseAdapter adapter;

    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_01;
    }

    @Override
    public void initView() {
        listAda = new ArrayList<>();
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        binding.recycler.addItemDecoration(new ItemDecorationPading(18));
        adapter = new CaseAdapter(mContext, listAda, R.layout.item_case);
        binding.recycler.setAdapter(adapter);
        // The presenter is created before the branch below, which may call it when no recommended
        // cases are stored yet.
        createPresenter(new MainPresenter(this));
        // Shows stored rows at once if any "tuijian" case exists; otherwise it waits for the
        // network result in queryJsonSuccess.
        if (DatabaseManager.getInstance(mContext).getCaseDao().countByType("tuijian") > 0) {
            listAda.addAll(DatabaseManager.getInstance(mContext).getCaseDao().queryByType("tuijian", 4));
            adapter.addAllAndClear(listAda);
        } else {
            presenter.queryJson(MainPresenter.KEY_RECOMMEND_CASE);
        }
        // Hands the container5 view to CoreManager, which fills it.
        CoreManager.getInstance().showInContainer(getActivity(), binding.container5);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<CaseEntity>() {
            @Override
            public void onItemClick(View itemView, int position, CaseEntity item) {
                // Opens the detail screen for the clicked case, passing the entity itself.
                CaseShowActivity.start(mContext, item);
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tv_01){
            CaseActivity.startActivity(mContext, "精选案例", "case");
        }else if (v.getId() == R.id.tv_02){
            skipAct(AvatarActivity.class);
        }else if (v.getId() == R.id.tv_03){
            WenanActivity2.startActivity(mContext, "毒鸡汤", "jitang");
        }else if (v.getId() == R.id.tv_04){
            WenanActivity2.startActivity(mContext, "彩虹屁", "caihongpi");
        }else if (v.getId() == R.id.tv_05){
            skipAct(WallpaperActivity.class);
        }else if (v.getId() == R.id.tv_06){
            skipAct(TalkActivity3.class);
        }else if (v.getId() == R.id.tv_07){
            skipAct(WenanActivity3.class);
        }else if (v.getId() == R.id.tv_08){
            WenanActivity.startActivity(mContext, "朋友圈文案");
        }else if (v.getId() == R.id.iv_more){
            CaseActivity.startActivity(mContext, "精选案例", "tuijian");
        }else if (v.getId() == R.id.iv_01){
            TalkActivity.startActivity(mContext, "聊天话术");
        }else if (v.getId() == R.id.iv_02){
            TalkActivity2.startActivity(mContext, "话术宝典", "KEY_DIALOGUE_03");
        }else if (v.getId() == R.id.iv_03){
            TalkActivity2.startActivity(mContext, "情感百科", "KEY_DIALOGUE_04");
        }else if (v.getId() == R.id.iv_04){
            TalkActivity2.startActivity(mContext, "恋爱维护", "KEY_DIALOGUE_02");
        }
    }

    /**
     * Same JSON round trip as in MainActivity, so the untyped presenter data becomes a typed
     * CaseEntity list. Each item is tagged "tuijian" and given a random count from 1000 to 10000
     * inclusive, for example nextInt(9001) = 4500 gives 5500. The rows are inserted first and then
     * read back, so the list shows what the database holds.
     */
    @Override
    public void queryJsonSuccess(Object data, String callback) {
        Gson gson = new Gson();
        if (MainPresenter.KEY_RECOMMEND_CASE.equals(callback)) {
            String json = gson.toJson(data);
            List<CaseEntity> listNew = gson.fromJson(json, new TypeToken<List<CaseEntity>>() {
            }.getType());
            int minCount = 1000;
            int maxCount = 10000;
            for (int i = 0; i < listNew.size(); i++) {
                Random random = new Random();
                int count = random.nextInt(maxCount - minCount + 1) + minCount;
                listNew.get(i).setType("tuijian");
                listNew.get(i).setCount(count);
            }
            DatabaseManager.getInstance(mContext).getCaseDao().insert(listNew);
            listAda.addAll(DatabaseManager.getInstance(mContext).getCaseDao().queryByType("tuijian", 4));
            adapter.addAllAndClear(listAda);
        }
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void queryJsonSuccess() {

    }

    @Override
    public void getWallpaperSuccess(List<WallpaperEntity> list) {
    }

    private ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == Activity.RESULT_OK) {
                Intent data = result.getData();
            }
        }
    });

    @Override
    public void onResume() {
        super.onResume();
        // Reports this page as resumed to CoreManager under ScreenType.ONE.
        CoreManager.getInstance().onPageResume(getActivity(), ScreenType.ONE);
    }
}
