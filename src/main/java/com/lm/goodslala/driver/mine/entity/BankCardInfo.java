/*
 * Holds one bank card's id, bank name and card number, plus whether the card is marked. isChecked
 * is worked out from is_def, so PopChooseCardAdapter changes a card's marked state by calling
 * setIs_def.
 */
package com.lm.goodslala.driver.mine.entity;

public class BankCardInfo {
    private String id;
    private String bank_name;
    private String card_nums;

    private boolean checked;
    private int is_def;

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setCard_nums(String card_nums) {
        this.card_nums = card_nums;
    }

    public String getCard_nums() {
        return card_nums;
    }

    /**
     * is_def starts at 0, so a new card reads as unchecked until is_def is set to 1; any other
     * value, such as 2, also reads as false.
     */
    public boolean isChecked() {
        return is_def == 1;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public int getIs_def() {
        return is_def;
    }

    public void setIs_def(int is_def) {
        this.is_def = is_def;
    }


}
