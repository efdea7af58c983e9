// Stand-in for the maker's base library class com.viterbi.common.baseUi.AboutActivity.
package com.viterbi.common.baseUi;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.AppUtils;

public class AboutActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("关于我们");
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        page.setGravity(Gravity.CENTER);
        TextView name = new TextView(this);
        name.setTextSize(20);
        name.setText(getApplicationInfo().loadLabel(getPackageManager()));
        TextView version = new TextView(this);
        version.setText("版本 " + AppUtils.getAppVersionName());
        page.addView(name);
        page.addView(version);
        setContentView(page);
    }
}
