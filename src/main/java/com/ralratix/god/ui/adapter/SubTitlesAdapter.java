/*
 * Shows SubTitlesDTO entries one per row, with the subtitle in tv_title and its text in
 * tv_content, using the row layout passed to the constructor.
 */
package com.ralratix.god.ui.adapter;

import android.content.Context;
import com.ralratix.god.entitys.SubTitlesDTO;
import com.sixlt.mwwzg.R;
import com.viterbi.common.base.BaseRecylerAdapter;

import java.util.List;

public class SubTitlesAdapter extends BaseRecylerAdapter<SubTitlesDTO> {
    public SubTitlesAdapter(Context context, List<SubTitlesDTO> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    protected void convert(ViewHolder holder, SubTitlesDTO item, int position) {
        holder.setText(R.id.tv_title, item.getSubTitle()).setText(R.id.tv_content, item.getContent());
    }
}
