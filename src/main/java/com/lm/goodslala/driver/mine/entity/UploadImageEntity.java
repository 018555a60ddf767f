/*
 * Wraps a list of strings under upload_list; the getter returns the stored list itself, which is
 * null until it is set.
 */
package com.lm.goodslala.driver.mine.entity;

import java.util.List;

public class UploadImageEntity {

    private List<String> upload_list;

    public void setUpload_list(List<String> upload_list) {
        this.upload_list = upload_list;
    }

    public List<String> getUpload_list() {
        return upload_list;
    }
}
