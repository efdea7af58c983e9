/*
 * Binds each ThreeDataEntity's name and content to tv_name and tv_content, the same two ids that
 * ThreeAdapter fills from a MsgEntity.
 */
package com.ralratix.god.ui.adapter;

import android.content.Context;
import com.ralratix.god.entitys.ThreeDataEntity;
import com.sixlt.mwwzg.R;
import com.viterbi.common.base.BaseRecylerAdapter;

import java.util.List;

public class ThreeDataAdapter extends BaseRecylerAdapter<ThreeDataEntity> {
    public ThreeDataAdapter(Context context, List<ThreeDataEntity> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    protected void convert(ViewHolder holder, ThreeDataEntity item, int position) {
        holder.setText(R.id.tv_name, item.getName()).setText(R.id.tv_content, item.getContent());
    }
}
