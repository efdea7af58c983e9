/*
 * Binds each CaseEntity to a row of the given layout: the title goes into tv_title, and the view
 * count with a fixed suffix goes into tv_count.
 */
package com.ralratix.god.ui.adapter;

import android.content.Context;
import com.ralratix.god.entitys.CaseEntity;
import com.sixlt.mwwzg.R;
import com.viterbi.common.base.BaseRecylerAdapter;

import java.util.List;

public class CaseAdapter extends BaseRecylerAdapter<CaseEntity> {
    public CaseAdapter(Context context, List<CaseEntity> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    protected void convert(ViewHolder holder, CaseEntity item, int position) {
        // String concatenation turns the count into text, so a count of 12 shows as "12" followed
        // by the suffix.
        holder.setText(R.id.tv_title, item.getTitle()).setText(R.id.tv_count, item.getCount() + "人看过");
    }
}
