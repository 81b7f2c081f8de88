/*
 * Screen that shows only a back button and a fixed title, passed in by a subclass constructor, and
 * keeps the extras it was opened with in extras. The extras are null if none were given.
 */
package com.xp.mzm.base;

import android.os.Bundle;

import com.xp.mzm.R;

/**
 * 功能不在本代码中的页面：只显示标题，并保存打开时传入的数据
 */
public abstract class MyTitleOnlyActivity extends MyTitleBarActivity {

    private final String title;
    protected Bundle extras;

    protected MyTitleOnlyActivity(String title) {
        this.title = title;
    }

    @Override
    protected int layoutResID() {
        return R.layout.activity_title_only;
    }

    @Override
    protected void initTitle() {
        setTitle(true, title);
    }

    @Override
    protected void init() {
    }

    @Override
    protected void initData(Bundle bundle) {
        extras = bundle;
    }
}
