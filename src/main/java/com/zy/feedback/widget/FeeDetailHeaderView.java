/*
 * Shows one feedback entry as a header: avatar, user name, formatted time, content text and
 * optional images. The constructor inflates the layout and looks up the child views, after which
 * initHeaderView fills them from a FeedBackHis and can be called again for new data. The image
 * view is built lazily on the first entry that has a link and is reused afterwards.
 */
package com.zy.feedback.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.garrenex.core.util.DateUtil;
import com.garrenex.core.util.ImageLoaderUtil;
import com.garrenex.core.widget.MoreShowImageView;
import com.garrenex.core.widget.MultiLineView;
import com.zy.feedback.R;
import com.zy.feedback.bean.FeedBackHis;

public class FeeDetailHeaderView extends LinearLayout {

    private ImageView mIvAvatar;
    private TextView mTvName;
    private TextView mTvTime;
    private MultiLineView mTvContent;
    private MoreShowImageView mMorShowImageView;
    private FrameLayout mImageLayout;

    public FeeDetailHeaderView(Context context) {
        this(context, null);
    }

    public FeeDetailHeaderView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FeeDetailHeaderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing this as the root attaches the inflated children to this LinearLayout, so the
        // returned view is this layout itself.
        View headerView = LayoutInflater.from(context).inflate(R.layout.fee_header_rv_detail, this);
        mIvAvatar = (ImageView) headerView.findViewById(R.id.civ_fee_detail_avatar);
        mTvName = (TextView)headerView.findViewById(R.id.tv_fee_detail_name);
        mTvTime = (TextView)headerView.findViewById(R.id.tv_fee_detail_date);
        mTvContent = (MultiLineView) headerView.findViewById(R.id.mlv_fee_detail_content);
        mImageLayout = (FrameLayout)headerView.findViewById(R.id.ll_fee_header);

    }

    public void initHeaderView(FeedBackHis history){
        // A null entry changes nothing, so earlier contents stay on screen.
        if(history == null) return;
        ImageLoaderUtil.loadLittleAvatar(getContext(),history.getHeadUrl(),mIvAvatar);
        mTvName.setText(history.getUserName());
        mTvTime.setText(DateUtil.formatIMDate(history.getCreateTime()));
        String title = history.getTypeName();
        String url = history.getLinkAddr();
        if(TextUtils.isEmpty(title)){
            mTvContent.setContentText(history.getContent());
        } else{
            // The type name is wrapped in '#' signs and placed before the content, e.g. type "Bug"
            // with content "fails" gives "#Bug#fails".
            SpannableString spannableString = new SpannableString("#"+history.getTypeName()+"#"+history.getContent());
            ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#30B871"));
            // The span ends at the type length plus 2 so that both '#' signs are colored; for
            // "Bug" it covers indices 0 to 5, "#Bug#".
            spannableString.setSpan(span, 0, history.getTypeName().length()+2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTvContent.setContentText(spannableString);
        }
        // With an empty link the image view is left alone, so an image view made on an earlier
        // call keeps its last images.
        if(!TextUtils.isEmpty(url)){
            // The image view is created and added to the frame layout at most once per header,
            // then only given new images.
            if(mMorShowImageView == null) {
                mMorShowImageView = new MoreShowImageView(getContext());
                mImageLayout.addView(mMorShowImageView);
            }
            mMorShowImageView.setImages(url);
        }
    }
}
