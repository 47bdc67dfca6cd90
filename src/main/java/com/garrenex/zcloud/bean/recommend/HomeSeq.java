/*
 * Holds one module entry as three Strings. The order of the modules is the order of the list these
 * objects sit in, and this class does not store it.
 */
package com.garrenex.zcloud.bean.recommend;

/**
 * One module of the recommend page in the order the server gives (modelKey names the module,
 * modelName is its title); isEdit tells whether the user may move it.
 */
public class HomeSeq {

    private String modelKey;
    private String modelName;
    /**
     * isEdit is text, so checks must compare it with equals; a null means it was never set.
     */
    private String isEdit;

    public String getModelKey() {
        return modelKey;
    }

    public void setModelKey(String modelKey) {
        this.modelKey = modelKey;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getIsEdit() {
        return isEdit;
    }

    public void setIsEdit(String isEdit) {
        this.isEdit = isEdit;
    }
}
