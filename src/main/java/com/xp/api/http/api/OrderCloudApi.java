package com.xp.api.http.api;

/**
 * 订单管理
 */

public class OrderCloudApi extends BaseCloudApi {
    /**
     * 购物车下单
     */
    public static String ORDER_CREATE_CARD = SERVLET_URL + "order/createCard";
    /**
     * 购买
     */
    public static String ORDER_CREATE = SERVLET_URL + "order/create";
    /**
     * 订单列表
     */
    public static String ORDER_LIST = SERVLET_URL + "order/page";
    /**
     * 退款列表
     */
    public static String ORDER_REFUND_LIST = SERVLET_URL + "order/refundPage";
    /**
     * 取消订单
     */
    public static String ORDER_CANCEL = SERVLET_URL + "order/cancel";
    /**
     * 支付
     */
    public static String ORDER_PAY = SERVLET_URL + "order/payWay";
    /**
     * 确认收货
     */
    public static String ORDER_SURE = SERVLET_URL + "order/sure";
    /**
     * 运费
     */
    public static String ADDRESS_GET_FREIGHT = SERVLET_URL + "address/getFreight";
    /**
     * 退款
     */
    public static String ORDER_REFUND = SERVLET_URL + "order/refund";
    /**
     * 退货
     */
    public static String ORDER_REFUND_GOODS = SERVLET_URL + "order/refundGoods";
    /**
     * 取消退货
     */
    public static String CANCEL_REFUND_GOODS = SERVLET_URL + "order/cancelRefundGoods";

}
