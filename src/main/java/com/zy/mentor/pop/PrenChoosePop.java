/*
 * A drop-down menu of actions on the apprentice's mentoring relationship, whose entries are shown
 * or hidden from a PrenticeInfo. setPrenticeData should be called before showPop so the five
 * entries match the current data; showPop then toggles the window under an anchor view. Each click
 * dismisses the menu first. It then either starts the master list or learning-card list activity,
 * or hands the identity change, relation release or apply-out action to the registered
 * PrenChooseCallback. With no callback set, those last three clicks only close the menu.
 */
package com.zy.mentor.pop;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.zy.mentor.R;
import com.zy.mentor.bean.PrenticeInfo;
import com.zy.mentor.prentice.learcard.LearncardListActivity;
import com.zy.mentor.prentice.masterlist.MasterListActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PrenChoosePop extends PopupWindow implements View.OnClickListener {
    private Context mContext;
    private TextView mGoMaster, mChangId, mRecord, mReleaseRelation, mApplyOut;
    private PrenticeInfo mPrenticeInfo;
    private PrenChooseCallback mCallback;

    public PrenChoosePop(Context context) {
        this.mContext = context;
        View mPopView = LayoutInflater.from(context).inflate(R.layout.pop_pren_choose, null);
        setContentView(mPopView);

        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // A non-null background together with outside-touchable is what lets a tap outside the
        // window dismiss it.
        setBackgroundDrawable(new BitmapDrawable());

        mGoMaster = mPopView.findViewById(R.id.tv_id_ask);
        mChangId = mPopView.findViewById(R.id.tv_id_change);
        mRecord = mPopView.findViewById(R.id.tv_learn_record);
        mReleaseRelation = mPopView.findViewById(R.id.tv_release_relation);
        mApplyOut = mPopView.findViewById(R.id.tv_apply_out);

        mGoMaster.setOnClickListener(this);
        mChangId.setOnClickListener(this);
        mRecord.setOnClickListener(this);
        mReleaseRelation.setOnClickListener(this);
        mApplyOut.setOnClickListener(this);
    }

    public void setPrenticeData(PrenticeInfo prenticeData) {
        this.mPrenticeInfo = prenticeData;
        // With null data, every entry keeps whatever visibility it already had.
        if (mPrenticeInfo == null) return;

        // id状态：0：默认id、1：企业id（企业才有企业id）、2：徒弟用过的历史id
        // masStatus：审核状态0:待审核，1：审核通过，2：审核未通过,3:3天未审核,
        //关系状态1：已建立师徒关系，2：未建立司同意，3：老师拒绝，4:老师同意,5:申请出师，7:关系解除,10:过期清除

        //去找师傅按钮显示逻辑
        if (showGoMasterBtn(prenticeData)) { //显示
            mGoMaster.setVisibility(View.VISIBLE);
        } else { //隐藏
            mGoMaster.setVisibility(View.GONE);
        }

        //更换身份按钮显示逻辑
        String idStatus = prenticeData.getIsMasterID();
        // Only the exact value "0" shows the identity change entry; null or any other value hides
        // it.
        if ("0".equals(idStatus)) { //默认id
            mChangId.setVisibility(View.VISIBLE);
        } else { //企业id
            mChangId.setVisibility(View.GONE);
        }

        String status = prenticeData.getStatus();
        // Both the release and apply-out entries depend on status "1"; for any other status,
        // including null, both are hidden.
        if ("1".equals(status)) { //已建立师徒关系，显示解除关系，申请出师按钮
            mReleaseRelation.setVisibility(View.VISIBLE); //解除关系按钮显示
            //申请出师按钮显示逻辑
            if (showApplyBtn(prenticeData)) {
                mApplyOut.setVisibility(View.VISIBLE);
            } else {
                mApplyOut.setVisibility(View.GONE);
            }
        } else {
            mReleaseRelation.setVisibility(View.GONE); //解除关系按钮隐藏
            mApplyOut.setVisibility(View.GONE);
        }
    }

    //申请出师按钮显示逻辑，status = 1，拜入师门时间满30天
    private boolean showApplyBtn(PrenticeInfo prenticeData) {
        boolean showOut = false; //true:显示申请出师
        // A null or badly formatted pass time makes parse throw. The catch below swallows that, so
        // the apply-out entry simply stays hidden.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date nowDate = new Date();
            Date inTime = dateFormat.parse(prenticeData.getPassTime());
            long diff = nowDate.getTime() - inTime.getTime();
            // Integer division keeps only whole days. A pass time 29 days 23 hours ago gives 29
            // and stays hidden, while one exactly 30 days ago gives 30 and shows. A pass time in
            // the future gives a negative value and stays hidden.
            long day = diff / (1000 * 60 * 60 * 24);
            if (day >= 30) {
                showOut = true;
            }
        } catch (Exception e) {
        }
        return showOut;
    }

    //去找师父按钮显示逻辑
    private boolean showGoMasterBtn(PrenticeInfo prenticeData) {
        // The entry shows when the id is null, when masStatus is "1", or when status is 2, 3, 4, 5
        // or 7. Status "1" or "10" hides it only if an id exists and masStatus is not "1".
        if (prenticeData.getId() == null || "1".equals(prenticeData.getMasStatus())
                || "2".equals(prenticeData.getStatus())
                || "3".equals(prenticeData.getStatus())
                || "4".equals(prenticeData.getStatus())
                || "5".equals(prenticeData.getStatus())
                || "7".equals(prenticeData.getStatus())) {
            return true;
        } else {
            return false;
        }
    }


    @Override
    public void onClick(View v) {
        // The menu is closed before any action runs, so a callback that opens a dialog never
        // stacks on top of the open menu.
        dismiss();
        if (v.getId() == R.id.tv_id_ask) {
            Intent intent = new Intent(mContext, MasterListActivity.class);
            mContext.startActivity(intent);
        } else if (v.getId() == R.id.tv_id_change) {
            if (mCallback != null) {
                mCallback.changeId();
            }
        } else if (v.getId() == R.id.tv_learn_record) {
            Intent intent = new Intent(mContext, LearncardListActivity.class);
            mContext.startActivity(intent);
        } else if (v.getId() == R.id.tv_release_relation) {
            if (mCallback != null) {
                mCallback.releaseRelation();
            }
        } else if (v.getId() == R.id.tv_apply_out) {
            if (mCallback != null) {
                mCallback.applyOut();
            }
        }
        // Each click, whatever branch it took, is passed to the analytics helper after being
        // handled.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void showPop(View view) {
        if (isShowing()) {
            dismiss();
        } else {
            // Shown below the anchor, shifted 10 pixels upward so it slightly overlaps the
            // anchor's bottom edge.
            showAsDropDown(view, 0, -10, Gravity.BOTTOM);
        }
    }

    public void setPrenChooseListener(PrenChooseCallback callback) {
        this.mCallback = callback;
    }

    /**
     * The host implements this for the three actions the menu does not perform itself.
     */
    public interface PrenChooseCallback {
        void changeId();

        void releaseRelation();

        void applyOut();
    }
}
