/*
 * Wraps one list of MeEntrance items; the setter stores the given list itself, and the getter
 * hands back that same reference.
 */
package com.garrenex.zcloud.bean.menu;

import java.util.List;

/**
 * One group of entrances on the me page.
 */
public class MeFunData {

    private List<MeEntrance> entrances;

    public List<MeEntrance> getEntrances() {
        return entrances;
    }

    public void setEntrances(List<MeEntrance> entrances) {
        this.entrances = entrances;
    }
}
