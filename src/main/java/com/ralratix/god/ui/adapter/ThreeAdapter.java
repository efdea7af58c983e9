/*
 * Shows MsgEntity rows as a name and body pair, with content1 in tv_name and content2 in
 * tv_content; content3 is not shown.
 */
package com.ralratix.god.ui.adapter;

import android.content.Context;
import com.ralratix.god.entitys.MsgEntity;
import com.sixlt.mwwzg.R;
import com.viterbi.common.base.BaseRecylerAdapter;

import java.util.List;

public class ThreeAdapter extends BaseRecylerAdapter<MsgEntity> {
    public ThreeAdapter(Context context, List<MsgEntity> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    protected void convert(ViewHolder holder, MsgEntity item, int position) {
        holder.setText(R.id.tv_name, item.getContent1()).setText(R.id.tv_content, item.getContent2());
    }
}
