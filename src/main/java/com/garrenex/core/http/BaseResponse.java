/*
 * Plain holder filled from the backend's JSON reply. Callers check isSuccess before using data,
 * and the optional fields stay null when the reply leaves them out. It implements Serializable, so
 * any data and medals held in it must themselves be serializable when a whole response is written
 * out.
 */
package com.garrenex.core.http;

import androidx.annotation.Nullable;

import com.mm.http.MedalList;

import java.io.Serializable;
import java.util.List;

/**
 * Envelope of every answer of the backend: ret 0 is success, retInfo the message, data the payload;
 * some endpoints add the session token, its type and unit, or the id of what they created.
 */
public class BaseResponse<T> implements Serializable {
    /**
     * Starts at -1, so a reply with no ret field, or an object built by hand, counts as failed
     * until ret is set.
     */
    private int ret = -1;
    private String retInfo;
    private T data;
    private List<MedalList> medalInfo;
    private String token;
    /**
     * Boxed Integer, so an absent type stays null instead of reading as 0.
     */
    private Integer type;
    private String unitId;
    private String id;
    /**
     * A flag kept as text: the class neither parses nor checks its value.
     */
    private String trainingEvaluationFlag;

    /**
     * Only 0 is success; every other value, including the default -1, is a failure.
     */
    public boolean isSuccess() {
        return ret == 0;
    }

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public String getRetInfo() {
        return retInfo;
    }

    public void setRetInfo(String retInfo) {
        this.retInfo = retInfo;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * Medals won by the request, or null when none were.
     */
    @Nullable
    public List<MedalList> getMedalInfo() {
        return medalInfo;
    }

    public void setMedalInfo(List<MedalList> medalInfo) {
        this.medalInfo = medalInfo;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTrainingEvaluationFlag() {
        return trainingEvaluationFlag;
    }

    public void setTrainingEvaluationFlag(String trainingEvaluationFlag) {
        this.trainingEvaluationFlag = trainingEvaluationFlag;
    }
}
