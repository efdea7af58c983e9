/*
 * Binds each DialogueEntity to a row, putting ct1, ct2 and ct3 into tv_content1, tv_content2 and
 * tv_content3 in that order; the type and the two flags are not shown.
 */
package com.ralratix.god.ui.adapter;

import android.content.Context;
import com.ralratix.god.entitys.DialogueEntity;
import com.sixlt.mwwzg.R;
import com.viterbi.common.base.BaseRecylerAdapter;

import java.util.List;

public class DialogueAdapter extends BaseRecylerAdapter<DialogueEntity> {
    public DialogueAdapter(Context context, List<DialogueEntity> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    protected void convert(ViewHolder holder, DialogueEntity item, int position) {
        // Each setText returns the holder, so the three bindings chain on one statement.
        holder.setText(R.id.tv_content1, item.getCt1()).setText(R.id.tv_content2, item.getCt2())
                .setText(R.id.tv_content3, item.getCt3());
    }
}
