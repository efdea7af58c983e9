// Stand-in for the maker's base library class com.viterbi.common.base.BaseActivity.
package com.viterbi.common.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseActivity<VB, P extends BasePresenter> extends AppCompatActivity {
    protected VB binding;
    protected P presenter;
    protected Context mContext;
    private AlertDialog loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
    }

    protected void setDataBindingLayout(int layoutId) {
        binding = newBinding(getClass(), inflateLayout(layoutId));
        initView();
        bindEvent();
    }

    protected View inflateLayout(int layoutId) {
        setContentView(layoutId);
        return ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
    }

    // Creates the VB named by the first type argument of the nearest generic superclass.
    @SuppressWarnings("unchecked")
    static <T> T newBinding(Class<?> c, View root) {
        for (; c != null; c = c.getSuperclass()) {
            Type t = c.getGenericSuperclass();
            if (t instanceof ParameterizedType) {
                Type a = ((ParameterizedType) t).getActualTypeArguments()[0];
                if (a instanceof Class) {
                    try {
                        return (T) ((Class<?>) a).getConstructor(View.class).newInstance(root);
                    } catch (Exception e) {
                        throw new RuntimeException("cannot create " + a, e);
                    }
                }
            }
        }
        return null;
    }

    static AlertDialog newLoading(Context context) {
        return new AlertDialog.Builder(context).setView(new ProgressBar(context)).setCancelable(false).create();
    }

    protected void createPresenter(P p) {
        presenter = p;
    }

    public void skipAct(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void skipAct(Class<?> cls, Bundle bundle) {
        startActivity(new Intent(this, cls).putExtras(bundle));
    }

    public void showLoadingDialog() {
        if (loading == null) {
            loading = newLoading(this);
        }
        if (!isFinishing() && !loading.isShowing()) {
            loading.show();
        }
    }

    public void hideLoadingDialog() {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
    }

    public void networkstateChange(boolean isContent) {
    }

    public abstract void initView();

    public abstract void bindEvent();

    public abstract void onClickCallback(View v);
}
