package com.xp.mzm.ui.four.act;

import android.content.Context;
import android.os.Bundle;

import com.xp.api.util.IntentUtil;
import com.xp.mzm.R;
import com.xp.mzm.base.MyTitleBarActivity;

/**
 * 我的订单（本页功能不在此代码中：只显示标题并保存传入的数据）
 */
public class MyOrderAct extends MyTitleBarActivity {
    private static final String TAB_KEY = "tab";
    private int tab;

    @Override
    protected int layoutResID() {
        return R.layout.activity_title_only;
    }

    @Override
    protected void initTitle() {
        setTitle(true, "我的订单");
    }

    @Override
    protected void init() {
    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        if (null != bundle) {
            tab = bundle.getInt(TAB_KEY);
        }
    }

    public static void actionStart(Context context, int tab) {
        Bundle bundle = new Bundle();
        bundle.putInt(TAB_KEY, tab);
        IntentUtil.intentToActivity(context, MyOrderAct.class, bundle);
    }
}
