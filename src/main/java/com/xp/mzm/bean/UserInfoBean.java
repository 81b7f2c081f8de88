package com.xp.mzm.bean;

/**
 * 用户信息
 */
public class UserInfoBean {
    private String mobile;
    private UserExtend userExtend;

    public String getMobile() {
        return mobile;
    }

    public UserExtend getUserExtend() {
        return userExtend;
    }

    /**
     * 用户扩展信息：type 0 普通用户、1 会员、2 VIP、3 合伙人、4 店铺；certify 1 为已实名认证
     */
    public static class UserExtend {
        private int type;
        private String head;
        private String nick;
        private String invitationCode;
        private int certify;

        public int getType() {
            return type;
        }

        public String getHead() {
            return head;
        }

        public String getNick() {
            return nick;
        }

        public String getInvitationCode() {
            return invitationCode;
        }

        public int getCertify() {
            return certify;
        }
    }
}
