// Stand-in for the maker's base library class com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity.
package com.viterbi.common.baseUi;

import android.os.Bundle;
import android.view.Gravity;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class UserPrivacyOrAgreementActivity extends AppCompatActivity {
    public enum DocumentType {
        agreement, privacy
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean privacy = DocumentType.privacy.name().equals(getIntent().getStringExtra("type"));
        String appName = getIntent().getStringExtra("replayAppName");
        String url = getIntent().getStringExtra(privacy ? "app_privacy" : "app_terms");
        TextView title = new TextView(this);
        title.setTextSize(18);
        title.setGravity(Gravity.CENTER);
        title.setText("《" + (appName == null ? "" : appName) + "》" + (privacy ? "隐私政策" : "用户协议"));
        WebView web = new WebView(this);
        web.setWebViewClient(new WebViewClient());
        if (url != null) {
            web.loadUrl(url);
        }
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        page.addView(title, new LinearLayout.LayoutParams(-1, -2));
        page.addView(web, new LinearLayout.LayoutParams(-1, 0, 1f));
        setContentView(page);
    }
}
