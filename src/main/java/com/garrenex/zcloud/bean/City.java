/*
 * Mutable holder of an id and a name, both text and null until set; the getters return exactly
 * what the setters stored.
 */
package com.garrenex.zcloud.bean;

/**
 * 省市区: one province, city or county of the place picker.
 */
public class City {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
