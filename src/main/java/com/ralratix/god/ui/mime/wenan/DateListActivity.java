/*
 * Lists ThreeDataEntity records parsed from a bundled JSON file, and opens DataShowActivity for a
 * tapped record. startActivity packs a title and a type as extras. initView uses the title for the
 * toolbar and reads the type as the file to parse. It copies the parsed records into listAda and
 * attaches ThreeDataAdapter. bindEvent then registers the click listener on that adapter. A tapped
 * record travels as a serializable extra with type 3, which sends DataShowActivity into its
 * ThreeDataEntity branch.
 */
package com.ralratix.god.ui.mime.wenan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sixlt.mwwzg.R;
import com.ralratix.god.databinding.ActivityCaseBinding;
import com.ralratix.god.entitys.ThreeDataEntity;
import com.ralratix.god.ui.adapter.ThreeDataAdapter;
import com.ralratix.god.utils.VTBStringUtils;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.widget.view.ItemDecorationPading;

import java.util.ArrayList;
import java.util.List;

public class DateListActivity extends WrapperBaseActivity<ActivityCaseBinding, BasePresenter> {
    private List<ThreeDataEntity> listAda;
    private ThreeDataAdapter adapter;
    public static void startActivity(Context context, String title,String type) {
        Intent intent = new Intent(context, DateListActivity.class);
        intent.putExtra("title",title);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_case);
    }

    @Override
    public void bindEvent() {
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<ThreeDataEntity>() {
            @Override
            public void onItemClick(View view, int position, ThreeDataEntity item) {
                Bundle bundle=new Bundle();
                // Any value other than 2 makes DataShowActivity read "data" as a ThreeDataEntity,
                // which is the class placed on the next line.
                bundle.putInt("type",3);
                bundle.putSerializable("data",item);
                // Hands the Bundle to the base class's skipAct, which targets DataShowActivity.
                skipAct(DataShowActivity.class,bundle);
            }
        });
    }


    @Override
    public void initView() {
        String type = getIntent().getStringExtra("type");
        String title = getIntent().getStringExtra("title");
        initToolBar(title);
        setToolBarBg(null);
        getImageViewLeft().setImageResource(R.mipmap.ic_back_02);
        // type 是要读取的 json 文件名
        String json = VTBStringUtils.getJson(type, mContext);
        Gson gson = new Gson();
        // The TypeToken keeps the ThreeDataEntity element type, so Gson builds real entities
        // rather than maps.
        List<ThreeDataEntity> list = gson.fromJson(json, new TypeToken<List<ThreeDataEntity>>(){}.getType());

        listAda = new ArrayList<>();
        // The adapter gets this copy, not the list Gson returned.
        listAda.addAll(list);
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext, OrientationHelper.VERTICAL, false));
        // Puts 18 units of padding between rows.
        binding.recycler.addItemDecoration(new ItemDecorationPading(18));
        adapter = new ThreeDataAdapter(mContext,listAda, R.layout.rec_item_data_02);
        binding.recycler.setAdapter(adapter);

        // Fills binding.container through CoreManager once the list is in place.
        CoreManager.getInstance().showInContainer(this, binding.container);
    }


    @Override
    public void onClickCallback(View view) {

    }
}
