/*
 * Shows a mentee's status as a coloured background, one of two image slots and an action button,
 * and handles clicks on that button. The constructor inflates the layout and finds the four child
 * views. initStatus stores a PrenticeInfo and chooses the visuals from its id and status string.
 * The click listener reads that same stored PrenticeInfo, so a click only does something after
 * initStatus has supplied a non-null value. Depending on the status, a click posts a cancel event
 * on the LiveEventBus or opens the score-card list or the master list.
 */
package com.zy.mentor.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.garrenex.core.util.ImageLoaderUtil;
import com.garrenex.core.widget.RoundBgTextView;
import com.zy.mentor.R;
import com.zy.mentor.bean.PrenticeInfo;
import com.zy.mentor.prentice.learcard.LearncardListActivity;
import com.zy.mentor.prentice.masterlist.MasterListActivity;

public class PrenticeStatusView extends LinearLayout {

    /**
     * Image slot used when a status has its own label image, set with setImageResource; the
     * branches that draw into mIvTextView clear this one, so at most one of the two slots shows an
     * image.
     */
    private ImageView mIvBgView;
    /**
     * Image slot used for the unknown-id and status "4" images, loaded through ImageLoaderUtil.
     */
    private ImageView mIvTextView;
    private RoundBgTextView mBtnView;
    private PrenticeStatusBgView mPsbvBgView;
    /**
     * Set by initStatus and read on every click, so the button's action always follows the last
     * info passed in.
     */
    private PrenticeInfo mPrenticeInfo;

    public PrenticeStatusView(Context context) {
        this(context, null);
    }

    public PrenticeStatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PrenticeStatusView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater.from(context).inflate(R.layout.men_widget_pren_status_view, this);
        mIvBgView = findViewById(R.id.iv_pren_status_bg);
        mIvTextView = findViewById(R.id.iv_pren_status_text);
        mBtnView = findViewById(R.id.rgv_pren_status);
        mPsbvBgView = findViewById(R.id.psbv_pren_bg);
        // The status checks below are separate ifs, but each one needs a different status value,
        // so at most one action runs per click.
        mBtnView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // No info yet, or initStatus was last called with null: the click is still tracked
                // but nothing else happens. The tracking call sits on both exit paths so each
                // click is recorded once.
                if (mPrenticeInfo == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // Only a pending application ("0") whose isClick is "1" posts the value 1 on the
                // "mentor_cancel_apply" channel. With isClick "2" the button is shown greyed by
                // initStatus and posts nothing.
                if ("0".equals(mPrenticeInfo.getStatus())&&"1".equals(mPrenticeInfo.getIsClick())){//如果已申请 点击撤销 刷新列表
                        LiveEventBus.get().with("mentor_cancel_apply").post(1);
                }
                if ("6".equals(mPrenticeInfo.getStatus())){//日常考核 跳转学业积分卡列表
                    Intent intent = new Intent(getContext(), LearncardListActivity.class);
                    getContext().startActivity(intent);
                }
                // These four statuses are the ones initStatus labels "重新拜师", so the label and the
                // click target stay in step.
                if ("2".equals(mPrenticeInfo.getStatus())||"3".equals(mPrenticeInfo.getStatus())||"5".equals(mPrenticeInfo.getStatus())||"7".equals(mPrenticeInfo.getStatus())){//不合格、中断考核正常、中断考核不合格、结业考核不合格   可重新点击跳转到师徒列表
                    Intent intent = new Intent(getContext(), MasterListActivity.class);
                    getContext().startActivity(intent);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Stores the info first, even when it is null, so clicks follow the new value right away.
     */
    public void initStatus(PrenticeInfo prenticeInfo) {
        mPrenticeInfo = prenticeInfo;
        // Null input returns without touching the views, so the previous status stays on screen
        // while clicks become no-ops.
        if (prenticeInfo == null) return;
        // A missing id takes priority over status: whatever the status is, the unknown image is
        // shown and the button and background are cleared.
        if (prenticeInfo.getId()==null) {
            mBtnView.setText(null);
            mBtnView.setFullStatus(0);
            ImageLoaderUtil.loadImage(getContext(), R.drawable.men_ms_status_text_unknow, mIvTextView);
            mIvBgView.setImageDrawable(null);
            mPsbvBgView.setBgColor(false, false, 0, null, null);
        }else {
            // When id is set, status must be non-null, since a switch on a null String throws
            // NullPointerException.
            switch (prenticeInfo.getStatus()) {
                case "0": {//申请
                    mPsbvBgView.setBgColor(true, true, 0, "#B7F5D5", "#8EE5B8");
                    mIvBgView.setImageResource(R.drawable.men_ms_status_asking_txt);
                    mIvTextView.setImageDrawable(null);
                    mBtnView.setText("撤销申请");
                    // Branches that give the button text pass -1 here, and branches that clear the
                    // text pass 0.
                    mBtnView.setFullStatus(-1);
                    // Only isClick "2" changes the text colour; no branch sets the colour back.
                    if ("2".equals(prenticeInfo.getIsClick())){
                        mBtnView.setTextColor(Color.parseColor("#B4B4B4"));//按钮置灰
                    }
                    break;
                }
                case "4": {//休学
                    mPsbvBgView.setBgColor(false, false, 0, null, null);
                    ImageLoaderUtil.loadImage(getContext(), R.drawable.men_ms_status_text_interrput, mIvTextView);
                    mIvBgView.setImageDrawable(null);
                    mBtnView.setText(null);
                    mBtnView.setFullStatus(0);
                    break;
                }
                case "5": {//中断考核不合格
                    mPsbvBgView.setBgColor(true, false, 10, "#D9D9D9", "#ADADAD");
                    mIvBgView.setImageResource(R.drawable.men_ms_status_out_failure_txt);
                    mIvTextView.setImageDrawable(null);
                    mBtnView.setText("重新拜师");
                    mBtnView.setFullStatus(-1);
                    break;
                }

                case "6": {//日常考核
                    mPsbvBgView.setBgColor(true, false, 10, "#6BE9A7", "#30B871");
                    mIvBgView.setImageResource(R.drawable.men_ms_status_assesment_txt);
                    mIvTextView.setImageDrawable(null);
                    mBtnView.setText("查看学籍卡");
                    mBtnView.setFullStatus(-1);
                    break;
                }
                case "2":
                case "7": {//不合格 结业考核不合格
                    mPsbvBgView.setBgColor(true, true, 0, "#D9D9D9", "#ADADAD");
                    mIvBgView.setImageResource(R.drawable.men_ms_status_unpass_bg_txt);
                    mIvTextView.setImageDrawable(null);
                    mBtnView.setText("重新拜师");
                    mBtnView.setFullStatus(-1);
                    break;
                }
                case "3": {//中断考核正常通过
                    mPsbvBgView.setBgColor(true, false, 10, "#FFD6BB", "#FF9B65");
                    mIvBgView.setImageResource(R.drawable.men_ms_status_out_suc_txt);
                    mIvTextView.setImageDrawable(null);
                    mBtnView.setText("重新拜师");
                    mBtnView.setFullStatus(-1);
                    break;
                }

                // Any status not listed above, for example "1", clears every view and leaves the
                // button blank, and the click listener does nothing for it.
                default: {
                    mPsbvBgView.setBgColor(false, false, 0, null, null);
                    mIvBgView.setImageDrawable(null);
                    mIvTextView.setImageDrawable(null);
                    mBtnView.setText(null);
                    mBtnView.setFullStatus(0);
                    break;
                }
            }
        }
    }

}
