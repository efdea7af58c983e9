/*
 * Shows each TalkEntity as a title plus a set of subtitle texts built in code inside ll_sub.
 * Tapping one of those texts opens LanguageSkillsActivity with that SubTitlesDTO.
 */
package com.ralratix.god.ui.adapter;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import com.ralratix.god.entitys.SubTitlesDTO;
import com.ralratix.god.entitys.TalkEntity;
import com.ralratix.god.ui.mime.wenan.LanguageSkillsActivity;
import com.sixlt.mwwzg.R;
import com.viterbi.common.base.BaseRecylerAdapter;

import java.util.List;

public class TalkAdapter2 extends BaseRecylerAdapter<TalkEntity> {
    public TalkAdapter2(Context context, List<TalkEntity> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    protected void convert(ViewHolder holder, TalkEntity item, int position) {
        holder.setText(R.id.tv_title, item.getTitle());
        LinearLayout sub = holder.getView(R.id.ll_sub);
        // Rows are recycled, so the old subtitle views are cleared first; otherwise a reused row
        // would keep the previous topic's entries. A null list then leaves only the title.
        sub.removeAllViews();
        if (item.getSubTitles() == null) return;
        // Converts 8 dp to pixels. At density 2.0 this gives 16 px, and the cast drops any
        // fraction, so at 2.75 the padding is 22 px.
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        for (SubTitlesDTO s : item.getSubTitles()) {
            TextView tv = new TextView(context);
            tv.setText(s.getSubTitle());
            tv.setTextSize(15);
            tv.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
            tv.setPadding(pad, pad, pad, pad);
            // The lambda captures this loop's item, so each text opens its own subtitle.
            tv.setOnClickListener(v -> LanguageSkillsActivity.startActivity(context, s));
            sub.addView(tv);
        }
    }
}
