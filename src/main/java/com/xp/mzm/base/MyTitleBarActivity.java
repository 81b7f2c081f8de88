/*
 * Base class for screens with a title bar. onCreate sets the layout, binds ButterKnife, then calls
 * initData with the intent extras, then initTitle, then init, so title and setup code can use both
 * the extras and the bound views. The layout must contain title_left, title_text and title_right,
 * or the setTitle methods fail on a null view.
 */
package com.xp.mzm.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.xp.api.bean.UserData;
import com.xp.mzm.R;

/**
 * 带标题栏的 Activity 基类：布局须包含 layout_title_bar；先 initData（extras），再 initTitle、init
 */
public abstract class MyTitleBarActivity extends FragmentActivity {

    protected Activity act;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        act = this;
        setContentView(layoutResID());
        // Must follow setContentView, since binding looks the views up in this layout.
        ButterKnife.bind(this);
        // getExtras returns null when the intent carries no extras.
        initData(getIntent().getExtras());
        initTitle();
        init();
    }

    protected abstract int layoutResID();

    protected abstract void initTitle();

    protected abstract void init();

    protected void initData(Bundle bundle) {
    }

    protected void setTitle(boolean back, String title) {
        View left = findViewById(R.id.title_left);
        // INVISIBLE keeps the back button's space in the bar while hiding it.
        left.setVisibility(back ? View.VISIBLE : View.INVISIBLE);
        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.title_text)).setText(title);
    }

    protected void setTitle(boolean back, String title, String right) {
        setTitle(back, title);
        // title_right is only shown by this overload. setRightClick sets its listener separately.
        TextView tvRight = findViewById(R.id.title_right);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText(right);
    }

    protected void setRightClick(View.OnClickListener listener) {
        findViewById(R.id.title_right).setOnClickListener(listener);
    }

    protected String getSessionId() {
        // Null until a session id has been stored in UserData.
        return UserData.getInstance().getSessionId();
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
