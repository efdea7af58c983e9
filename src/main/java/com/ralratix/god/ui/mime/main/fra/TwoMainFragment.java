/*
 * Shows a vertical list of entries parsed from the bundled love_data.json and sends taps on four
 * text views to DateListActivity, each with its own title and JSON file name. initView builds the
 * list and adapter once, bindEvent routes every binding click to onClickCallback, and onResume
 * asks CoreManager for its page content each time the fragment comes back.
 */
package com.ralratix.god.ui.mime.main.fra;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sixlt.mwwzg.R;
import com.ralratix.god.databinding.FraMain02Binding;
import com.ralratix.god.entitys.TalkEntity;
import com.ralratix.god.ui.adapter.TalkAdapter2;
import com.ralratix.god.ui.mime.wenan.DateListActivity;
import com.ralratix.god.utils.VTBStringUtils;
import com.viterbi.basecore.CoreManager;
import com.viterbi.basecore.ShowType;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.widget.view.ItemDecorationPading;

import java.util.ArrayList;
import java.util.List;

public class TwoMainFragment extends BaseFragment<FraMain02Binding, BasePresenter> {

    /**
     * List owned by the fragment and handed to the adapter; it holds the parsed entries.
     */
    private List<TalkEntity> listAda;
    private TalkAdapter2 adapter;
    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        listAda = new ArrayList<>();
        String json = VTBStringUtils.getJson("love_data.json",mContext);
        // The anonymous TypeToken keeps the generic List<TalkEntity> type, which a plain class
        // literal would lose; the asset must parse to a JSON array, since addAll below needs a
        // non-null list.
        List<TalkEntity> talkEntity = new Gson().fromJson(json,new TypeToken<List<TalkEntity>>(){}.getType());

        listAda.addAll(talkEntity);
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        binding.recycler.addItemDecoration(new ItemDecorationPading(10));
        adapter = new TalkAdapter2(mContext, listAda, R.layout.item_talk_02);
        binding.recycler.setAdapter(adapter);

        CoreManager.getInstance().showInContainer(getActivity(),binding.container);
    }


    @Override
    public void onClickCallback(View v) {
        // Ids other than the four text views match no case and do nothing.
        switch (v.getId()){
            case R.id.tv_01:
                DateListActivity.startActivity(mContext, "万能回复", "wannenghuifu.json");
                break;
            case R.id.tv_02:
                DateListActivity.startActivity(mContext, "小心机", "xiaoxinji.json");
                break;
            case R.id.tv_03:
                DateListActivity.startActivity(mContext, "潜台词","qiantaici.json" );
                break;
            case R.id.tv_04:
                DateListActivity.startActivity(mContext, "沟通技巧", "goutongjiqiao.json");
                break;
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_02;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so the page-type show call repeats each time
        // the fragment returns to the foreground.
        CoreManager.getInstance().showOnResume(getActivity(), ShowType.PAGE);
    }
}
