/*
 * A small popup that shows one tip text below an anchor view, and tapping the text closes it.
 * setTips only replaces the text, so it can be called before or while the popup is showing.
 * showPop toggles between showing and dismissing.
 */
package com.zy.mentor.pop;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.zy.mentor.R;

public class PrenTipsPop extends PopupWindow {
    private TextView mTipsView; //提示

    public PrenTipsPop(Context context) {
        View mPopView = LayoutInflater.from(context).inflate(R.layout.pop_pren_show_tips, null);
        setContentView(mPopView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // The background lets outside taps close the popup along with setOutsideTouchable.
        setBackgroundDrawable(new BitmapDrawable());
        mTipsView = mPopView.findViewById(R.id.tv_pren_tips);
        mTipsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void showPop(View view) {
        if (isShowing()) {
            dismiss();
        } else {
            // Placed directly under the anchor, with no offset.
            showAsDropDown(view);
        }
    }

    public void setTips(String tips) {
        if (mTipsView != null) {
            mTipsView.setText(tips);
        }
    }
}
