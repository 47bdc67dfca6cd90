package com.dalvotix.yhlocaltool.stetho.utils;

/**
 * APP 标识枚举
 *
 */
public enum APP {
    /**
     * YHDOS APP
     */
    YHDOS("YHDOS"),
    /**
     * STORE APP
     */
    STORE("STORE"),
    /**
     * GLZX
     */
    GLZX("GLZX"),
    /**
     * LOGISTICS
     */
    LOGISTICS("LOGISTICS");

    /**
     * Each constant passes its own identifier as the name, so getName() matches name() for every
     * value.
     */
    APP(String name) {
        this.name = name;
    }

    private String name;

    public String getName() {
        return name;
    }
}
