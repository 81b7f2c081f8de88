package com.xp.mzm.ui.four.act;

import android.content.Context;

import com.xp.api.util.IntentUtil;
import com.xp.mzm.base.MyTitleOnlyActivity;

public class MyCollectionAct extends MyTitleOnlyActivity {

    public MyCollectionAct() {
        super("我的收藏");
    }

    public static void actionStart(Context context) {
        IntentUtil.intentToActivity(context, MyCollectionAct.class, null);
    }
}
