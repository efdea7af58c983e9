/*
 * Shows each MsgEntity as a row of three texts, content1 to content3 in tv_content1 to
 * tv_content3, the same three ids that DialogueAdapter fills.
 */
package com.ralratix.god.ui.adapter;

import android.content.Context;
import com.ralratix.god.entitys.MsgEntity;
import com.sixlt.mwwzg.R;
import com.viterbi.common.base.BaseRecylerAdapter;

import java.util.List;

public class TalkAdapter extends BaseRecylerAdapter<MsgEntity> {
    public TalkAdapter(Context context, List<MsgEntity> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    protected void convert(ViewHolder holder, MsgEntity item, int position) {
        holder.setText(R.id.tv_content1, item.getContent1()).setText(R.id.tv_content2, item.getContent2())
                .setText(R.id.tv_content3, item.getContent3());
    }
}
