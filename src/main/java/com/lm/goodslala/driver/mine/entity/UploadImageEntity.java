package com.lm.goodslala.driver.mine.entity;

import java.util.List;

public class UploadImageEntity {

    private List<String> upload_list;

    /**
     * Despite the name, this sets the whole upload_list.
     */
    public void setString(List<String> upload_list) {
        this.upload_list = upload_list;
    }

    public List<String> getString() {
        return upload_list;
    }
}
