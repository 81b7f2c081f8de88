package com.xp.mzm.ui.three;

import android.content.Context;
import android.os.Bundle;

import com.xp.api.util.IntentUtil;
import com.xp.mzm.base.MyTitleOnlyActivity;
import com.xp.mzm.bean.GoodsBean;

public class ConfirmOrderAct extends MyTitleOnlyActivity {

    public ConfirmOrderAct() {
        super("确认订单");
    }

    public static void actionStart(Context context, GoodsBean goodsBean, int count, int orderType) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("goodsBean", goodsBean);
        bundle.putInt("count", count);
        bundle.putInt("orderType", orderType);
        IntentUtil.intentToActivity(context, ConfirmOrderAct.class, bundle);
    }
}
