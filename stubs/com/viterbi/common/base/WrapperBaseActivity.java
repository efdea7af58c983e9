// Stand-in for the maker's base library class com.viterbi.common.base.WrapperBaseActivity.
package com.viterbi.common.base;

import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;

public abstract class WrapperBaseActivity<VB, P extends BasePresenter> extends BaseActivity<VB, P> {
    private FrameLayout toolBar;
    private ImageView imageViewLeft;
    private TextView title;

    @Override
    protected View inflateLayout(int layoutId) {
        int h = SizeUtils.dp2px(48);
        toolBar = new FrameLayout(this);
        imageViewLeft = new ImageView(this);
        imageViewLeft.setImageResource(android.R.drawable.ic_media_previous);
        imageViewLeft.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        imageViewLeft.setOnClickListener(v -> finish());
        toolBar.addView(imageViewLeft, new FrameLayout.LayoutParams(h, h, Gravity.START | Gravity.CENTER_VERTICAL));
        title = new TextView(this);
        title.setTextSize(18);
        title.setSingleLine(true);
        toolBar.addView(title, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        FrameLayout body = new FrameLayout(this);
        View root = getLayoutInflater().inflate(layoutId, body, false);
        body.addView(root);
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        page.addView(toolBar, new LinearLayout.LayoutParams(-1, h));
        page.addView(body, new LinearLayout.LayoutParams(-1, 0, 1f));
        setContentView(page);
        return root;
    }

    public void initToolBar(String text) {
        title.setText(text);
    }

    public void setToolBarBg(Drawable drawable) {
        toolBar.setBackground(drawable);
    }

    public ImageView getImageViewLeft() {
        return imageViewLeft;
    }
}
