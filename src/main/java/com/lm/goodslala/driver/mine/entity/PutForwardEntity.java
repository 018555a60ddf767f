package com.lm.goodslala.driver.mine.entity;

import java.util.List;

/**
 * Reply of Driver 1007: the withdrawal page.
 */
public class PutForwardEntity {

    /**
     * Balance that can be withdrawn.
     */
    private String money;
    /**
     * The driver's bank cards; the one with is_def 1 is the default.
     */
    private List<BankCardInfo> bank_list;

    public String getMoney() {
        return money;
    }

    public List<BankCardInfo> getBank_list() {
        return bank_list;
    }
}
