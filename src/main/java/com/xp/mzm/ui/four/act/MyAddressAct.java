package com.xp.mzm.ui.four.act;

import android.content.Context;
import android.os.Bundle;

import com.xp.api.util.IntentUtil;
import com.xp.mzm.R;
import com.xp.mzm.base.MyTitleBarActivity;

/**
 * 收货地址（本页功能不在此代码中：只显示标题并保存传入的数据）
 */
public class MyAddressAct extends MyTitleBarActivity {
    @Override
    protected int layoutResID() {
        return R.layout.activity_title_only;
    }

    @Override
    protected void initTitle() {
        setTitle(true, "收货地址");
    }

    @Override
    protected void init() {
    }

    public static void actionStart(Context context) {
        Bundle bundle = new Bundle();
        IntentUtil.intentToActivity(context, MyAddressAct.class, bundle);
    }
}
