package com.xp.mzm.ui.one.act;

import android.content.Context;
import android.os.Bundle;

import com.xp.api.util.IntentUtil;
import com.xp.mzm.base.MyTitleOnlyActivity;

public class GoodsDetailAct extends MyTitleOnlyActivity {

    public GoodsDetailAct() {
        super("商品详情");
    }

    public static void actionStartChoose(Context context, int goodsId, int goodsType) {
        Bundle bundle = new Bundle();
        bundle.putInt("goodsId", goodsId);
        bundle.putInt("goodsType", goodsType);
        IntentUtil.intentToActivity(context, GoodsDetailAct.class, bundle);
    }
}
