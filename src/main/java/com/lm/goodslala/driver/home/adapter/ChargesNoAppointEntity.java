package com.lm.goodslala.driver.home.adapter;

import com.lm.goodslala.driver.home.entity.ChargesNormalEntity;

/**
 * A row of the no-appointment charges list: either a section header or one charge line.
 */
public class ChargesNoAppointEntity {

    private boolean isHeader;
    private String header;
    private ChargesNormalEntity.ExtraBean child;

    public ChargesNoAppointEntity(boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
    }

    public ChargesNoAppointEntity(ChargesNormalEntity.ExtraBean child) {
        this.child = child;
    }

    public boolean isHeader() {
        return isHeader;
    }

    public String getHeader() {
        return header;
    }

    public ChargesNormalEntity.ExtraBean getChild() {
        return child;
    }
}
