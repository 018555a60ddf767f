/*
 * Holds a recharge record's title, content and money text, set once by the constructor; with no
 * setters, a record cannot change after it is made.
 */
package com.lm.goodslala.driver.wallet.entity;

/**
 * One recharge record, made on the device.
 */
public class WalletRechargeRecordEntity {

    private String title;
    private String content;
    private String money;

    public WalletRechargeRecordEntity(String title, String content, String money) {
        this.title = title;
        this.content = content;
        this.money = money;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getMoney() {
        return money;
    }
}
