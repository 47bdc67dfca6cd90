/*
 * Shows one medal's share card with its picture, a given name, a fixed promotional line, the
 * current user's avatar and name and an optional QR code. It can save the rendered card as a PNG.
 * initData fills the content and setQRCodeImage adds the code. getImagePath snapshots the root
 * through the drawing cache at its measured size, so the card must have been laid out first.
 */
package com.garrenex.zcloud.growthpass.medal;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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

import com.bumptech.glide.Glide;
import com.garrenex.core.info.UserBaseInfo;
import com.garrenex.core.info.UserContext;
import com.garrenex.core.util.DisplayUtil;
import com.garrenex.core.util.FileUtil;
import com.garrenex.core.util.ImageLoaderUtil;
import com.garrenex.core.util.ToastUtil;
import com.garrenex.core.zxing.encode.CodeCreator;
import com.garrenex.zcloud.R;
import com.garrenex.zcloud.bean.growthpass.GrowthMedalInfo;

/**
 * 我的证书详细
 */

public class GrMedalShareView extends LinearLayout {

    private View mRootView;
    private ImageView mQRCodeImage;
    private ImageView mMedalImage;
    private ImageView mHeadView;
    private TextView mUserName;
    private TextView mTvMedalName;
    private TextView mMedalNote;
    private TextView mCongrat;

    private FrameLayout mMedalImageParent;

    public GrMedalShareView(Context context) {
        this(context, null);
    }

    public GrMedalShareView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GrMedalShareView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With this as root the layout is attached and this view is returned, so mRootView is the
        // card itself.
        mRootView = LayoutInflater.from(context).inflate(R.layout.widget_gr_medal_share, this);
        mQRCodeImage = (ImageView) mRootView.findViewById(R.id.iv_medal_qrcode);
        mMedalImage = (ImageView) mRootView.findViewById(R.id.iv_medal_detail);
        mTvMedalName = (TextView) mRootView.findViewById(R.id.tv_medal_name);
        mHeadView = (ImageView) mRootView.findViewById(R.id.civ_share_avatar);
        mUserName = (TextView) mRootView.findViewById(R.id.tv_share_name);
        mMedalNote = (TextView) mRootView.findViewById(R.id.tv_medal_note);
        mMedalImageParent = (FrameLayout) mRootView.findViewById(R.id.fl_medal_image);
    }

    public void initData(GrowthMedalInfo medalInfo, String medalName) {
        // A null medal leaves every field as before, including the name passed alongside it.
        if (medalInfo == null) {
            return;
        }
        mTvMedalName.setText(medalName);
        SpannableString sp = new SpannableString("每天20分钟，在「知云」多学一点");
        // Indices 8 to 11 are the bracketed name in the middle of the line; changing the text
        // means moving these offsets.
        sp.setSpan(new ForegroundColorSpan(Color.parseColor("#32B274")), 8, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mMedalNote.setText(sp);
        // The same placeholder shows while loading and when the medal image fails.
        Glide.with(getContext()).load(medalInfo.getMedalUrl()).error(R.mipmap.m_place_holder)
                .placeholder(R.mipmap.m_place_holder).into(mMedalImage);
        UserBaseInfo user = UserContext.INSTANCE.getUser();
        if (user != null) {
            ImageLoaderUtil.loadLittleAvatar(getContext(), user.getHeadUrl(), mHeadView);
            mUserName.setText(user.getUserName());
        }
    }

    public void setQRCodeImage(String qrCode) {
        if (!TextUtils.isEmpty(qrCode)) {
            // Empty or null text is skipped. Otherwise the code is 50dp square with the share
            // logo, and exceptions leave the image view unchanged.
            int space = (int) DisplayUtil.dp2px(getContext(), 50);
            Bitmap logo = BitmapFactory.decodeResource(getResources(), R.drawable.common_share_logo);
            try {
                Bitmap qrBitmap = CodeCreator.createQRCode(qrCode, space, space, logo);
                Glide.with(this).load(qrBitmap).into(mQRCodeImage);
            } catch (Exception ignored) {
            }
        }
    }


    /**
     * 获取生成图片
     */
    public String getImagePath(boolean saveImage) {
        // The cache must be enabled and built before getDrawingCache can return the rendered
        // bitmap.
        mRootView.setDrawingCacheEnabled(true);
        mRootView.buildDrawingCache();

        int width = mRootView.getMeasuredWidth();
        int height = mRootView.getMeasuredHeight();
        // An unmeasured card yields zero here.
        if (width != 0 && height != 0) {
            if (mRootView.getDrawingCache() == null) {
                return null;
            }
            // Copies the region from the origin at the measured size out of the cache bitmap.
            Bitmap bitmap = Bitmap.createBitmap(mRootView.getDrawingCache(), 0, 0, width, height);
            // Saving to the gallery shows a success toast; otherwise saveBitmap is used. Either
            // way, the returned path joins FileUtil.getImagePath with this name.
            String imageName = System.currentTimeMillis() + ".png";
            if (saveImage) {
                FileUtil.saveBmp2Gallery(getContext(), bitmap, imageName);
                ToastUtil.showCustomToast("保存成功");
            } else {
                FileUtil.saveBitmap(getContext(), bitmap, imageName);
            }
            // Turns the drawing cache off and releases it once the file is written.
            mRootView.setDrawingCacheEnabled(false);
            mRootView.destroyDrawingCache();
            return FileUtil.getImagePath(getContext()) + "/" + imageName;
        } else {
            return null;
        }
    }
}
