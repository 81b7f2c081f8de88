package com.xp.mzm.ui.login.act;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.xp.api.bean.UserData;
import com.xp.api.http.HttpCenter;
import com.xp.api.util.IntentUtil;
import com.xp.core.common.tools.utils.NullUtil;
import com.xp.mzm.R;
import com.xp.mzm.base.MyTitleBarActivity;
import com.xp.mzm.listener.LoadingErrorResultListener;

import org.json.JSONObject;

/**
 * 登录：保存服务器返回的会话凭证后关闭
 */
public class LoginAct extends MyTitleBarActivity {
    @BindView(R.id.ed_mobile)
    EditText edMobile;
    @BindView(R.id.ed_password)
    EditText edPassword;

    @Override
    protected int layoutResID() {
        return R.layout.activity_login;
    }

    @Override
    protected void initTitle() {
        setTitle(true, "登录");
    }

    @Override
    protected void init() {
    }

    @OnClick(R.id.tv_login)
    public void onViewClicked(View view) {
        if (NullUtil.checkEditNull(edMobile, edPassword)) {
            showToast("请输入手机号和密码");
            return;
        }
        HttpCenter.getInstance(this).getUserHttpTool().httpLogin(edMobile.getText().toString().trim(),
                edPassword.getText().toString(), new LoadingErrorResultListener(this) {
                    @Override
                    public void normal(int id, JSONObject obj, Object data) {
                        UserData.getInstance().setSessionId(obj.optJSONObject("data").optString("sessionId"));
                        showToast("登录成功");
                        finish();
                    }
                });
    }

    public static void actionStart(Context context) {
        IntentUtil.intentToActivity(context, LoginAct.class, new Bundle());
    }
}
