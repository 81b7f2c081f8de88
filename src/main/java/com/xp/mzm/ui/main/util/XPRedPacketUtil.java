/*
 * Shows a share dialog and makes two server requests, one for the user's profile and one for the
 * red packet centre. showShareDialog inflates the share layout, gives one click listener to its
 * close button and four share targets, and shows the dialog. That listener reads the outer dialog
 * and shareUtil fields, which are set before the listener exists. requestUserInfo fills views
 * passed in by the caller with role, avatar, nickname and invitation code. requestRedPacketCenter
 * parses the response's data object into a RedPacketBean for the caller.
 */
package com.xp.mzm.ui.main.util;

import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.xp.api.bean.UserData;
import com.xp.api.http.HttpCenter;
import com.xp.api.http.api.BaseCloudApi;
import com.xp.core.common.http.okhttp.SimpleErrorResultListener;
import com.xp.core.common.tools.image.GlideUtil;
import com.xp.core.common.tools.utils.GsonUtil;
import com.xp.core.common.tools.utils.NullUtil;
import com.xp.core.common.widget.dialog.MyUniversalDialog;
import com.xp.mzm.R;
import com.xp.mzm.bean.RedPacketBean;
import com.xp.mzm.bean.UserInfoBean;
import com.xp.mzm.ui.four.util.XPUserInfoUtil;
import com.xp.mzm.utils.ShareUtil;
import com.xp.mzm.utils.xp.XPBaseUtil;

import org.json.JSONObject;

public class XPRedPacketUtil extends XPBaseUtil {

    /**
     * Created on the first requestUserInfo call and reused by later calls.
     */
    private XPUserInfoUtil userInfoUtil;

    private MyUniversalDialog dialog;
    /**
     * Created on the first showShareDialog call; the click listener uses it without a null check,
     * which works because listeners are only attached inside that method.
     */
    private ShareUtil shareUtil;

    public XPRedPacketUtil(Context context) {
        super(context);
    }

    /**
     * 请求分享
     */
    public void requestShare() {
        // Always shares the same fixed registration link; there is no per-user parameter.
        showShareDialog("http://www.share-site.example/app/api/user/share");
    }

    /**
     * 显示分享
     */
    private void showShareDialog(String shareLink) {
        if (shareUtil == null) {
            shareUtil = new ShareUtil(context);
        }
        // A new dialog is built on every call and replaces the field, so dismissDialog only reaches
        // the most recent one.
        dialog = new MyUniversalDialog(context);
        // Inflated with a null parent, so the dialog places the view itself through
        // setLayoutGravity.
        View dialogView = LayoutInflater.from(context).inflate(R.layout.popwindow_goods_share, null);
        initShareDialogView(dialogView, shareLink);
        dialog.setLayoutGravity(dialogView, MyUniversalDialog.DialogGravity.CENTERBOTTOM);
        // Touching outside the dialog closes it, as does the img_close button.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * 销毁对话框
     */
    public void dismissDialog() {
        // The isShowing check skips dismissing a dialog that was never shown or is already closed.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * 初始化分享布局
     */
    private void initShareDialogView(View dialogView, String shareLink) {
        ImageView img_close = dialogView.findViewById(R.id.img_close);
        RelativeLayout rl_wechat = dialogView.findViewById(R.id.rl_wechat);//微信好友
        RelativeLayout rl_wechat_moments = dialogView.findViewById(R.id.rl_wechat_moments);//微信朋友圈
        RelativeLayout rl_sina = dialogView.findViewById(R.id.rl_sina);//新浪
        RelativeLayout rl_link = dialogView.findViewById(R.id.rl_link);//复制链接
        // One listener serves all five views and tells them apart by view id.
        ShareDialogViewClickListener listener = new ShareDialogViewClickListener(NullUtil.checkNull(shareLink));
        img_close.setOnClickListener(listener);
        rl_wechat.setOnClickListener(listener);
        rl_wechat_moments.setOnClickListener(listener);
        rl_sina.setOnClickListener(listener);
        rl_link.setOnClickListener(listener);
    }

    class ShareDialogViewClickListener implements View.OnClickListener {

        String shareLink;

        public ShareDialogViewClickListener(String shareLink) {
            this.shareLink = shareLink;
        }

        @Override
        public void onClick(View v) {
            // Clicks on any id not listed here do nothing.
            switch (v.getId()) {
                case R.id.img_close:
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    break;
                case R.id.rl_wechat:
                    // Both WeChat targets first check that the com.tencent.mm package is
                    // installed; if it is not, only a toast is shown and nothing is shared.
                    if (shareUtil.checkAppInstall("com.tencent.mm")) {
                        shareUtil.shareUrl(SHARE_MEDIA.WEIXIN,
                                "http://www.share-site.example/app/api/user/share", "美姿满",
                                R.mipmap.logo, "欢迎加入美姿满大家庭");
                    } else {
                        showToast("请先安装微信!");
                    }
                    break;
                case R.id.rl_wechat_moments:
                    if (shareUtil.checkAppInstall("com.tencent.mm")) {
                        shareUtil.shareUrl(SHARE_MEDIA.WEIXIN_CIRCLE,
                                "http://www.share-site.example/app/api/user/share", "美姿满",
                                R.mipmap.logo, "欢迎加入美姿满大家庭");
                    } else {
                        showToast("请先安装微信!");
                    }
                    break;
                case R.id.rl_sina:
                    // Both branches here only show a toast; no share call is made for Weibo.
                    if (shareUtil.checkAppInstall("com.sina.weibo")) {
                        showToast("分享到微博功能待完善...");
                    } else {
                        showToast("请先安装微博!");
                    }
                    break;
                case R.id.rl_link:
                    // Copies the same fixed link to the clipboard with the older setText call,
                    // then confirms with a toast.
                    ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setText("http://www.share-site.example/app/api/user/share");
                    showToast("复制分享注册页面的链接成功");
                    break;
            }
        }
    }

    /**
     * 展示用户信息
     */
    public void requestUserInfo(final TextView tvRole, final ImageView imgRedVip, final TextView tvUpgrade,
                                final ImageView circleImgHead, final TextView tvNickName, final TextView tvInvitationCode) {
        if (userInfoUtil == null) {
            userInfoUtil = new XPUserInfoUtil(context);
        }
        // The session id comes from the UserData singleton and no loading dialog is shown. Only
        // the success callback is implemented, so the views change only when a profile arrives.
        userInfoUtil.requestUserInfoNoLoadingDialog(UserData.getInstance().getSessionId(), new XPUserInfoUtil.RequestUserInfoCallBack() {
            @Override
            public void success(UserInfoBean userInfoBean) {
                // Maps the user type to a role label: 0 ordinary user, 1 member, 3 partner, 4
                // shop. Type 2 bypasses setRole: it hides the role text and shows the red VIP
                // image and the upgrade prompt. Any other value leaves the role views as they
                // were.
                switch (userInfoBean.getUserExtend().getType()) {
                    case 0:
                        setRole(tvRole, imgRedVip, tvUpgrade, "普通用户");
                        break;
                    case 1:
                        setRole(tvRole, imgRedVip, tvUpgrade, "会员");
                        break;
                    case 2:
                        tvUpgrade.setVisibility(View.VISIBLE);
                        tvRole.setVisibility(View.GONE);
                        imgRedVip.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        setRole(tvRole, imgRedVip, tvUpgrade, "合伙人");
                        break;
                    case 4:
                        setRole(tvRole, imgRedVip, tvUpgrade, "店铺");
                        break;
                }

                // The avatar URL is SERVLET_URL_IMAGE2 followed by the head path; R.mipmap.a_86 is
                // passed for both drawable arguments.
                GlideUtil.loadImage(context,
                        BaseCloudApi.SERVLET_URL_IMAGE2 + userInfoBean.getUserExtend().getHead(),
                        R.mipmap.a_86, R.mipmap.a_86, circleImgHead);
                // TextUtils.isEmpty covers both null and "", so in either case the nickname falls
                // back to the mobile number.
                if (!TextUtils.isEmpty(userInfoBean.getUserExtend().getNick())) {
                    tvNickName.setText(userInfoBean.getUserExtend().getNick());
                } else {
                    tvNickName.setText(userInfoBean.getMobile());
                }
                tvInvitationCode.setText(NullUtil.checkNull(userInfoBean.getUserExtend().getInvitationCode()));
            }
        });
    }

    /**
     * 设置角色类型
     */
    private void setRole(TextView tvRole, ImageView imgRedVip, TextView tvUpgrade, String roleStr) {
        // Only the shop role hides the upgrade prompt. Every role set here shows the role text and
        // hides the red VIP image, the opposite of the type 2 branch.
        if ("店铺".equals(roleStr)) {
            tvUpgrade.setVisibility(View.GONE);
        } else {
            tvUpgrade.setVisibility(View.VISIBLE);
        }
        tvRole.setVisibility(View.VISIBLE);
        tvRole.setText(roleStr);
        imgRedVip.setVisibility(View.GONE);
    }

    public interface RequestRedPacketCenterCallback {
        void success(RedPacketBean redPacketBean);
    }

    /**
     * Sends the given session id through the red packet HTTP tool; only the normal result path is
     * overridden here.
     */
    public void requestRedPacketCenter(String sessionId, final RequestRedPacketCenterCallback callback) {
        HttpCenter.getInstance(context).getRedPacketHttpTool().httpRedPacketCenter(sessionId,
                new SimpleErrorResultListener() {
                    @Override
                    public void normal(int id, JSONObject obj, Object data) {
                        // A null callback is allowed, and the response is then ignored.
                        // optJSONObject yields null when "data" is missing or is not an object,
                        // and that null is passed to gsonToBean.
                        if (callback != null) {
                            callback.success(GsonUtil.gsonToBean(obj.optJSONObject("data"), RedPacketBean.class));
                        }
                    }
                });
    }
}
