package com.xp.mzm.ui.four.act;

import android.content.Context;

import com.xp.api.util.IntentUtil;
import com.xp.mzm.base.MyTitleOnlyActivity;

/**
 * 我的收藏（本页功能不在此代码中）
 */
public class MyCollectionAct extends MyTitleOnlyActivity {

    public MyCollectionAct() {
        super("我的收藏");
    }

    public static void actionStart(Context context) {
        IntentUtil.intentToActivity(context, MyCollectionAct.class, null);
    }
}
