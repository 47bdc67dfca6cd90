/*
 * Serializable holder of three strings (the cover image URL, the template code and the business
 * id), filled through setters. MedalAndEvaluationListInfo carries a list of these.
 */
package com.garrenex.core.bean;

import java.io.Serializable;

/**
 * A certificate cover offered for evaluation after a growth lesson: its image and the template and
 * business the evaluation page needs.
 */
public class EvaluationCoverInfo implements Serializable {
    /**
     * Null until set; nothing here checks that it is a valid URL.
     */
    private String coverUrl;
    private String templateCode;
    private String businessId;

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getTemplateCode() {
        return templateCode;
    }

    public void setTemplateCode(String templateCode) {
        this.templateCode = templateCode;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }
}
