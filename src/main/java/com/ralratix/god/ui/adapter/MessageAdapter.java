/*
 * Shows a list of ContentBean lines, one per row, writing each ct into tv_content; the layout id
 * passed in picks the row view.
 */
package com.ralratix.god.ui.adapter;

import android.content.Context;
import com.ralratix.god.entitys.ContentBean;
import com.sixlt.mwwzg.R;
import com.viterbi.common.base.BaseRecylerAdapter;

import java.util.List;

public class MessageAdapter extends BaseRecylerAdapter<ContentBean> {
    public MessageAdapter(Context context, List<ContentBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    protected void convert(ViewHolder holder, ContentBean item, int position) {
        holder.setText(R.id.tv_content, item.getCt());
    }
}
