package com.xp.api.constant;

// EventBus 事件：id 区分事件，message 携带数据
public class MessageEvent {
    // 未读消息有变化
    public static final int UPDATE_UNREAD_MESSAGE = 1;
    // 头像修改成功，message[0] 为头像相对路径
    public static final int UPDATE_HEAD_IMG_SUCCESS = 2;
    // 昵称修改成功，message[0] 为新昵称
    public static final int UPDATE_NICK_SUCCESS = 3;
    // 选择收货地址，message[0] 为 AddressBean
    public static final int CHOOSE_ADDRESS_SUCCESS = 4;
    // 选择银行卡，message[0] 为 BankCardBean
    public static final int CHOOSE_BANK_CARD_SUCCESS = 5;

    private int id;
    private Object[] message;

    /**
     * message holds whatever follows id. With only id it is an empty array.
     */
    public MessageEvent(int id, Object... message) {
        this.id = id;
        this.message = message;
    }

    public int getId() {
        return id;
    }

    public Object[] getMessage() {
        return message;
    }
}
