package com.xp.mzm.bean;

/**
 * 银行卡：isChoice 为 1 表示默认卡
 */
public class BankCardBean {
    private int id;
    private int isChoice;
    private String number;
    private Bank bank;

    public int getId() {
        return id;
    }

    public int getIsChoice() {
        return isChoice;
    }

    public String getNumber() {
        return number;
    }

    public Bank getBank() {
        return bank;
    }

    public static class Bank {
        private String name;

        public String getName() {
            return name;
        }
    }
}
