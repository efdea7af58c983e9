/*
 * Holds a SwitchCompat and a LinearLayout found in the root at construction. setOnClickListener
 * gives one listener to five views by id, one of them the same view as the llYinsiSetting field,
 * so that row is reachable both through the field and through the click wiring.
 */
package com.ralratix.god.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.SwitchCompat;
import com.sixlt.mwwzg.R;

public class FraMainMyBinding {
    public final SwitchCompat stGxh;
    public final LinearLayout llYinsiSetting;
    private final View root;

    public FraMainMyBinding(View root) {
        this.root = root;
        stGxh = root.findViewById(R.id.stGxh);
        llYinsiSetting = root.findViewById(R.id.ll_yinsi_setting);
    }

    public void setOnClickListener(View.OnClickListener l) {
        for (int id : new int[]{R.id.ll_mine_about_us, R.id.ll_mine_message, R.id.ll_mine_tiaokuan, R.id.ll_yinsi_setting, R.id.ll_mine_yinsi}) {
            root.findViewById(id).setOnClickListener(l);
        }
    }
}
