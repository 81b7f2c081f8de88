package com.xp.api.http.tool;

import android.content.Context;

import com.xp.api.http.api.AddressCloudApi;
import com.xp.api.http.api.AdvertisementCloudApi;
import com.xp.api.http.api.BankCloudApi;
import com.xp.api.http.api.CashRecordCloudApi;
import com.xp.api.http.api.DistributionCloudApi;
import com.xp.api.http.api.GoodsCloudApi;
import com.xp.api.http.api.MessageCloudApi;
import com.xp.api.http.api.UserCloudApi;
import com.xp.api.http.api.VipCloudApi;
import com.xp.api.http.api.WithdrawCashCloudApi;
import com.xp.core.common.http.okhttp.SimpleErrorResultListener;

/**
 * 商城的全部接口请求
 */
public class ShopHttpTool extends BaseHttpTool {

    public ShopHttpTool(Context context) {
        super(context);
    }

    public void httpAddressList(String sessionId, int pageNumber, int pageSize, SimpleErrorResultListener listener) {
        post(AddressCloudApi.MY_ADDRESS_LIST, listener, "sessionId", sessionId, "pageNumber", pageNumber, "pageSize", pageSize);
    }

    public void httpAdvertisementList(int type, SimpleErrorResultListener listener) {
        post(AdvertisementCloudApi.ADVERTISEMENT_LIST, listener, "type", type);
    }

    public void httpBankCardList(String sessionId, int pageNumber, int pageSize, SimpleErrorResultListener listener) {
        post(BankCloudApi.BANK_CARD_LIST, listener, "sessionId", sessionId, "pageNumber", pageNumber, "pageSize", pageSize);
    }

    public void httpCashRecordList(String sessionId, int pageNumber, int pageSize, SimpleErrorResultListener listener) {
        post(CashRecordCloudApi.CASH_RECORD_LIST, listener, "sessionId", sessionId, "pageNumber", pageNumber, "pageSize", pageSize);
    }

    public void httpCommissionsList(String sessionId, int pageNumber, int pageSize, String startTime, String endTime, SimpleErrorResultListener listener) {
        post(DistributionCloudApi.COMMISSIONS_LIST, listener, "sessionId", sessionId, "pageNumber", pageNumber, "pageSize", pageSize,
                "startTime", startTime, "endTime", endTime);
    }

    public void httpGoodsList(int type, int pageNumber, int pageSize, SimpleErrorResultListener listener) {
        post(GoodsCloudApi.GOODS_CENTER, listener, "type", type, "pageNumber", pageNumber, "pageSize", pageSize);
    }

    public void httpMemberList(String sessionId, int pageNumber, int pageSize, SimpleErrorResultListener listener) {
        post(DistributionCloudApi.MEMBER_LIST, listener, "sessionId", sessionId, "pageNumber", pageNumber, "pageSize", pageSize);
    }

    public void httpUnReadCount(String sessionId, SimpleErrorResultListener listener) {
        post(MessageCloudApi.UNREAD_MESSAGE, listener, "sessionId", sessionId);
    }

    public void httpRedPacketCenter(String sessionId, SimpleErrorResultListener listener) {
        post(DistributionCloudApi.RED_PACKET_CENTER, listener, "sessionId", sessionId);
    }

    public void httpLogin(String mobile, String password, SimpleErrorResultListener listener) {
        post(UserCloudApi.LOGIN, listener, "mobile", mobile, "password", password);
    }

    public void httpUserInfo(String sessionId, SimpleErrorResultListener listener) {
        post(UserCloudApi.USER_INFO, listener, "sessionId", sessionId);
    }

    public void httpVipMealList(String sessionId, SimpleErrorResultListener listener) {
        post(VipCloudApi.VIP_MEAL_LIST, listener, "sessionId", sessionId);
    }

    public void httpRoleUpgrade(String sessionId, String phone, String name, int goodsId, int addressId, SimpleErrorResultListener listener) {
        post(VipCloudApi.ROLE_UPGRADE, listener, "sessionId", sessionId, "phone", phone, "name", name,
                "goodsId", goodsId, "addressId", addressId);
    }

    public void httpWithdrawCash(String sessionId, int bankCardId, String money, SimpleErrorResultListener listener) {
        post(WithdrawCashCloudApi.WITH_DRAW, listener, "sessionId", sessionId, "bankCardId", bankCardId, "money", money);
    }
}
