/*
 * Lists the dialogue entries whose key matches the one passed by the caller, using the same screen
 * layout as TalkActivity but with DialogueAdapter, and places CoreManager content into the
 * layout's container. startActivity writes the title and key extras, and initView reads both back
 * by the same names before querying the dialogue DAO and setting up the RecyclerView.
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
import com.ralratix.god.entitys.DialogueEntity;
import com.ralratix.god.ui.adapter.DialogueAdapter;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.widget.view.ItemDecorationPading;

import java.util.ArrayList;
import java.util.List;

public class TalkActivity2 extends WrapperBaseActivity<ActivityTalkBinding, BasePresenter> {
    private List<DialogueEntity> listAda;
    private DialogueAdapter adapter;
    /**
     * Both extras must be set here, since initView reads "title" and "key" and passes the key
     * straight to the query.
     */
    public static void startActivity(Context mContext,String title,String key){
        Intent intent =new Intent(mContext,TalkActivity2.class);
        intent.putExtra("title",title);
        intent.putExtra("key",key);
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
        String title = getIntent().getStringExtra("title");
        String key = getIntent().getStringExtra("key");
        initToolBar(title);
        setToolBarBg(null);
        getImageViewLeft().setImageResource(R.mipmap.ic_back_02);

        listAda = new ArrayList<>();
        // A missing key extra reaches queryByKey as null; the list is read once here and never
        // refreshed.
        listAda.addAll(DatabaseManager.getInstance(mContext).getDialogueDao().queryByKey(key));

        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        binding.recycler.addItemDecoration(new ItemDecorationPading(10));
        // Uses item_talk, the same row layout as TalkActivity, but binds DialogueEntity rows.
        adapter = new DialogueAdapter(mContext, listAda, R.layout.item_talk);
        binding.recycler.setAdapter(adapter);

        CoreManager.getInstance().showInContainer(TalkActivity2.this,binding.container);

    }
}
