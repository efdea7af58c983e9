/*
 * Opens a screen titled by the caller and lists message entries read from the local database's
 * message DAO. startActivity packs the title into the intent, onCreate sets the data-binding
 * layout, and initView reads the title back, styles the toolbar and fills the RecyclerView once;
 * the screen reacts to no clicks.
 */
package com.ralratix.god.ui.mime.talk;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sixlt.mwwzg.R;
import com.ralratix.god.dao.DatabaseManager;
import com.ralratix.god.databinding.ActivityTalkBinding;
import com.ralratix.god.entitys.MsgEntity;
import com.ralratix.god.ui.adapter.TalkAdapter;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.widget.view.ItemDecorationPading;

import java.util.ArrayList;
import java.util.List;

public class TalkActivity extends WrapperBaseActivity<ActivityTalkBinding, BasePresenter> {
    /**
     * Copy of the DAO result owned by this activity and passed to TalkAdapter; nothing adds to it
     * after initView.
     */
    private List<MsgEntity> listAda;
    private TalkAdapter adapter;
    /**
     * The title is stored under the "title" extra, which initView reads back by the same name. Both
     * names must stay in step.
     */
    public static void startActivity(Context mContext,String title){
        Intent intent =new Intent(mContext,TalkActivity.class);
        intent.putExtra("title",title);
        mContext.startActivity(intent);
    }

    @Override
    public void bindEvent() {

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_talk);
    }

    @Override
    public void onClickCallback(View v) {

    }

    @Override
    public void initView() {
        // Null when the activity was started without this extra, that is, not through
        // startActivity.
        String title = getIntent().getStringExtra("title");
        initToolBar(title);
        setToolBarBg(null);
        getImageViewLeft().setImageResource(R.mipmap.ic_back_02);

        listAda = new ArrayList<>();
        // The list holds whatever queryList(15) returns at creation time; later database changes
        // are not shown until the activity is created again.
        listAda.addAll(DatabaseManager.getInstance(mContext).getMsgDao().queryList(15));

        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        binding.recycler.addItemDecoration(new ItemDecorationPading(10));
        adapter = new TalkAdapter(mContext, listAda, R.layout.item_talk);
        binding.recycler.setAdapter(adapter);
    }
}
