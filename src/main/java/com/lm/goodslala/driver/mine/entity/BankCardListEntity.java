/*
 * Holds a card's id, bank name, card number and holder name as strings; nothing here sets them, so
 * each getter returns null until outside code fills the field.
 */
package com.lm.goodslala.driver.mine.entity;

/**
 * One bank card of Driver 1010.
 */
public class BankCardListEntity {

    private String id;
    private String bank_name;
    private String card_nums;
    private String bank_user_name;

    public String getId() {
        return id;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getCard_nums() {
        return card_nums;
    }

    public String getBank_user_name() {
        return bank_user_name;
    }
}
