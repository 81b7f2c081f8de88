package com.xp.mzm.ui.four.act;

import android.content.Context;
import android.os.Bundle;

import com.xp.api.util.IntentUtil;
import com.xp.mzm.base.MyTitleOnlyActivity;

public class MyOrderAct extends MyTitleOnlyActivity {

    public MyOrderAct() {
        super("我的订单");
    }

    public static void actionStart(Context context, int tab) {
        Bundle bundle = new Bundle();
        bundle.putInt("tab", tab);
        IntentUtil.intentToActivity(context, MyOrderAct.class, bundle);
    }
}
