package com.xp.mzm.ui.four.act;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;

import com.xp.api.util.IntentUtil;
import com.xp.core.common.tools.image.GlideUtil;
import com.xp.mzm.R;
import com.xp.mzm.base.MyTitleBarActivity;

/**
 * 查看头像
 */
public class LookAvatarAct extends MyTitleBarActivity {
    private static final String URL_KEY = "url";
    @BindView(R.id.img_avatar)
    ImageView imgAvatar;
    private String url;

    @Override
    protected int layoutResID() {
        return R.layout.activity_look_avatar;
    }

    @Override
    protected void initTitle() {
        setTitle(true, "头像");
    }

    @Override
    protected void init() {
        GlideUtil.loadImage(this, url, R.mipmap.a_86, R.mipmap.a_86, imgAvatar);
    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        if (null != bundle) {
            url = bundle.getString(URL_KEY);
        }
    }

    public static void actionStart(Context context, String url) {
        Bundle bundle = new Bundle();
        bundle.putString(URL_KEY, url);
        IntentUtil.intentToActivity(context, LookAvatarAct.class, bundle);
    }
}
