package com.xp.api.http;

import android.content.Context;

import com.xp.api.http.tool.AddressHttpTool;
import com.xp.api.http.tool.AdvertisementHttpTool;
import com.xp.api.http.tool.BankCardHttpTool;
import com.xp.api.http.tool.CashRecordHttpTool;
import com.xp.api.http.tool.CommissionsHttpTool;
import com.xp.api.http.tool.GoodsHttpTool;
import com.xp.api.http.tool.MemberHttpTool;
import com.xp.api.http.tool.MessageHttpTool;
import com.xp.api.http.tool.RedPacketHttpTool;
import com.xp.api.http.tool.UserHttpTool;
import com.xp.api.http.tool.VipHttpTool;
import com.xp.api.http.tool.WithdrawCashHttpTool;

/**
 * 网络请求入口：各模块的请求工具，首次使用时创建
 */
public class HttpCenter {

    private static HttpCenter instance;

    private Context context;
    private AdvertisementHttpTool advertisementHttpTool;
    private GoodsHttpTool goodsHttpTool;
    private MessageHttpTool messageHttpTool;
    private UserHttpTool userHttpTool;
    private AddressHttpTool addressHttpTool;
    private BankCardHttpTool bankCardHttpTool;
    private RedPacketHttpTool redPacketHttpTool;
    private CommissionsHttpTool commissionsHttpTool;
    private MemberHttpTool memberHttpTool;
    private CashRecordHttpTool cashRecordHttpTool;
    private WithdrawCashHttpTool withdrawCashHttpTool;
    private VipHttpTool vipHttpTool;

    private HttpCenter(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized HttpCenter getInstance(Context context) {
        if (null == instance) {
            instance = new HttpCenter(context);
        }
        return instance;
    }

    public AdvertisementHttpTool getAdvertisementHttpTool() {
        if (null == advertisementHttpTool) {
            advertisementHttpTool = new AdvertisementHttpTool(context);
        }
        return advertisementHttpTool;
    }

    public GoodsHttpTool getGoodsHttpTool() {
        if (null == goodsHttpTool) {
            goodsHttpTool = new GoodsHttpTool(context);
        }
        return goodsHttpTool;
    }

    public MessageHttpTool getMessageHttpTool() {
        if (null == messageHttpTool) {
            messageHttpTool = new MessageHttpTool(context);
        }
        return messageHttpTool;
    }

    public UserHttpTool getUserHttpTool() {
        if (null == userHttpTool) {
            userHttpTool = new UserHttpTool(context);
        }
        return userHttpTool;
    }

    public AddressHttpTool getAddressHttpTool() {
        if (null == addressHttpTool) {
            addressHttpTool = new AddressHttpTool(context);
        }
        return addressHttpTool;
    }

    public BankCardHttpTool getBankCardHttpTool() {
        if (null == bankCardHttpTool) {
            bankCardHttpTool = new BankCardHttpTool(context);
        }
        return bankCardHttpTool;
    }

    public RedPacketHttpTool getRedPacketHttpTool() {
        if (null == redPacketHttpTool) {
            redPacketHttpTool = new RedPacketHttpTool(context);
        }
        return redPacketHttpTool;
    }

    public CommissionsHttpTool getCommissionsHttpTool() {
        if (null == commissionsHttpTool) {
            commissionsHttpTool = new CommissionsHttpTool(context);
        }
        return commissionsHttpTool;
    }

    public MemberHttpTool getMemberHttpTool() {
        if (null == memberHttpTool) {
            memberHttpTool = new MemberHttpTool(context);
        }
        return memberHttpTool;
    }

    public CashRecordHttpTool getCashRecordHttpTool() {
        if (null == cashRecordHttpTool) {
            cashRecordHttpTool = new CashRecordHttpTool(context);
        }
        return cashRecordHttpTool;
    }

    public WithdrawCashHttpTool getWithdrawCashHttpTool() {
        if (null == withdrawCashHttpTool) {
            withdrawCashHttpTool = new WithdrawCashHttpTool(context);
        }
        return withdrawCashHttpTool;
    }

    public VipHttpTool getVipHttpTool() {
        if (null == vipHttpTool) {
            vipHttpTool = new VipHttpTool(context);
        }
        return vipHttpTool;
    }
}
