package com.lm.component_base.entity;

/**
 * A key and its value, e.g. a fee name and its amount, or an image url with an empty value.
 */
public class KVEntity {

    private String key;
    private String value;

    public KVEntity(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }
}
