// Stand-in for the maker's base library class com.viterbi.common.baseUi.FeedbackActivity.
package com.viterbi.common.baseUi;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.viterbi.common.utils.ToastUtils;

public class FeedbackActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("意见反馈");
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        EditText text = new EditText(this);
        text.setHint("请输入您的意见或建议");
        text.setMinLines(5);
        Button send = new Button(this);
        send.setText("提交");
        send.setOnClickListener(v -> {
            String s = text.getText().toString().trim();
            if (s.isEmpty()) {
                ToastUtils.show("请输入反馈内容");
                return;
            }
            Intent i = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, s);
            startActivity(Intent.createChooser(i, "发送反馈"));
        });
        page.addView(text, new LinearLayout.LayoutParams(-1, -2));
        page.addView(send, new LinearLayout.LayoutParams(-1, -2));
        setContentView(page);
    }
}
