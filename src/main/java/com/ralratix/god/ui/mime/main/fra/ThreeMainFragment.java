/*
 * Builds the third tab: a list of messages parsed from "data.json", read through
 * VTBStringUtils.getJson, with no database or presenter involved. Tapping an item opens
 * DataShowActivity with that message. The two category icons open ThreeDataActivity with a type
 * string that names the category.
 */
package com.ralratix.god.ui.mime.main.fra;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sixlt.mwwzg.R;
import com.ralratix.god.databinding.FraMain03Binding;
import com.ralratix.god.entitys.MsgEntity;
import com.ralratix.god.ui.adapter.ThreeAdapter;
import com.ralratix.god.ui.mime.wenan.DataShowActivity;
import com.ralratix.god.ui.mime.wenan.ThreeDataActivity;
import com.ralratix.god.utils.VTBStringUtils;
import com.viterbi.basecore.CoreManager;
import com.viterbi.basecore.ScreenType;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class ThreeMainFragment extends BaseFragment<FraMain03Binding, BasePresenter> {
    private List<MsgEntity> listAda;
    private ThreeAdapter adapter;

    public static ThreeMainFragment newInstance() {
        return new ThreeMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_03;
    }

    @Override
    public void initView() {
        listAda = new ArrayList<>();
        // The whole file is parsed once in initView into MsgEntity objects, and they are copied
        // into listAda before the adapter is built.
        String fileJson = VTBStringUtils.getJson("data.json", mContext);
        Gson gson = new Gson();
        List<MsgEntity> listNew = gson.fromJson(fileJson, new TypeToken<List<MsgEntity>>() {
        }.getType());
        listAda.addAll(listNew);
        adapter = new ThreeAdapter(mContext, listAda, R.layout.rec_item_data_02);
        binding.dataRec.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        binding.dataRec.setAdapter(adapter);
        CoreManager.getInstance().showInContainer(getActivity(), binding.container5);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<MsgEntity>() {
            @Override
            public void onItemClick(View itemView, int position, MsgEntity item) {
                Bundle bundle = new Bundle();
                // DataShowActivity gets type 2 and the entity itself; putSerializable compiles
                // only because MsgEntity is Serializable.
                bundle.putInt("type", 2);
                bundle.putSerializable("data", item);
                skipAct(DataShowActivity.class, bundle);
            }
        });
    }

    /**
     * Maps the two icon ids to category names; any other id returns before a Bundle is built, so
     * it opens nothing.
     */
    @Override
    public void onClickCallback(View v) {
        String type;
        if (v.getId() == R.id.ic_scjd) {
            type = "所处阶段";
        } else if (v.getId() == R.id.ic_ltch) {
            type = "聊天场合";
        } else {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        skipAct(ThreeDataActivity.class, bundle);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports this page as resumed to CoreManager under ScreenType.THREE.
        CoreManager.getInstance().onPageResume(getActivity(), ScreenType.THREE);
    }
}
