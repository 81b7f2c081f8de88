package com.xp.mzm.ui.main.fgm;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xp.api.bean.UserData;
import com.xp.core.common.tools.utils.DoubleUtil;
import com.xp.core.common.widget.imageview.CircleImageView;
import com.xp.mzm.R;
import com.xp.mzm.base.MyBaseFragment;
import com.xp.mzm.bean.RedPacketBean;
import com.xp.mzm.ui.main.util.XPRedPacketUtil;
import com.xp.mzm.ui.two.act.CommissionsAct;
import com.xp.mzm.ui.two.act.MembershipUpgradeAct;
import com.xp.mzm.ui.two.act.MyMemberAct;
import com.xp.mzm.ui.two.act.WithdrawCashAct;

/**
 * 推广：用户角色、邀请码、红包余额、分享，以及会员升级、佣金、我的会员、提现入口
 */
public class RedPacketFgm extends MyBaseFragment {
    @BindView(R.id.tv_role)
    TextView tvRole;
    @BindView(R.id.img_red_vip)
    ImageView imgRedVip;
    @BindView(R.id.tv_upgrade)
    TextView tvUpgrade;
    @BindView(R.id.img_my_head)
    CircleImageView imgMyHead;
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R.id.tv_invitation_code)
    TextView tvInvitationCode;
    @BindView(R.id.tv_balance)
    TextView tvBalance;

    private XPRedPacketUtil redPacketUtil;
    private double balance;

    @Override
    protected View layoutView() {
        return inflateLayout(R.layout.fragment_red_packet);
    }

    @Override
    protected void initView(View view) {
        redPacketUtil = new XPRedPacketUtil(act);
    }

    /**
     * 每次回到本页都刷新：登录、升级、提现之后显示最新的数据
     */
    @Override
    public void onResume() {
        super.onResume();
        redPacketUtil.requestUserInfo(tvRole, imgRedVip, tvUpgrade, imgMyHead, tvNickName, tvInvitationCode);
        redPacketUtil.requestRedPacketCenter(UserData.getInstance().getSessionId(), new XPRedPacketUtil.RequestRedPacketCenterCallback() {
            @Override
            public void success(RedPacketBean redPacketBean) {
                balance = redPacketBean.getBalance();
                tvBalance.setText(DoubleUtil.toFormatString(balance));
            }
        });
    }

    @Override
    public void onDestroyView() {
        redPacketUtil.dismissDialog();
        super.onDestroyView();
    }

    @OnClick({R.id.tv_share, R.id.tv_upgrade, R.id.tv_commissions, R.id.tv_my_member, R.id.tv_withdraw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_share:
                redPacketUtil.requestShare();
                break;
            case R.id.tv_upgrade:
                MembershipUpgradeAct.actionStart(act);
                break;
            case R.id.tv_commissions:
                CommissionsAct.actionStart(act);
                break;
            case R.id.tv_my_member:
                MyMemberAct.actionStart(act);
                break;
            case R.id.tv_withdraw:
                WithdrawCashAct.actionStart(act, balance);
                break;
        }
    }
}
