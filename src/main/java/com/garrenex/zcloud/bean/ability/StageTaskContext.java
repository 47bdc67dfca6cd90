/*
 * Gives the stage-task context a Parcelable form so it can travel between Android components along
 * with the check info. It declares no fields, so a parceled instance carries no data across.
 */
package com.garrenex.zcloud.bean.ability;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 阶段任务上下文: the stage task an ability check belongs to, carried along with the check info.
 */
public class StageTaskContext implements Parcelable {

    public StageTaskContext() {
    }

    /**
     * Must read back exactly what writeToParcel writes. Both are empty now, so any field added
     * later needs a matching read here and a write there, in the same order.
     */
    protected StageTaskContext(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<StageTaskContext> CREATOR = new Creator<StageTaskContext>() {
        @Override
        public StageTaskContext createFromParcel(Parcel source) {
            return new StageTaskContext(source);
        }

        @Override
        public StageTaskContext[] newArray(int size) {
            return new StageTaskContext[size];
        }
    };
}
