/*
 * Shows a certificate medal with the current user and a QR code, and saves the rendered card as a
 * PNG in app storage. initData loads the medal image, in grayscale unless the medal's obtained
 * flag is "0", and fills in the avatar and name. setQRCodeImage adds the code. getImagePath
 * captures the laid-out view.
 */
package com.garrenex.core.widget.medal;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.mm.http.MedalList;
import com.garrenex.core.R;
import com.garrenex.core.info.UserBaseInfo;
import com.garrenex.core.info.UserContext;
import com.garrenex.core.util.DisplayUtil;
import com.garrenex.core.util.FileUtil;
import com.garrenex.core.util.ImageLoaderUtil;
import com.garrenex.core.zxing.encode.CodeCreator;

import jp.wasabeef.glide.transformations.GrayscaleTransformation;

/**
 * 考取证书分享
 */
public class MedalCerShareView extends LinearLayout {
    private View mRootView;
    private ImageView mQRCodeImage;
    private ImageView mMedalImage;
    private ImageView mHeadView;
    private TextView mUserName;

    public MedalCerShareView(Context context) {
        this(context, null);
    }

    public MedalCerShareView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Looks views up on this view after inflation; the layout is attached here because inflate is
     * given this as the parent.
     */
    public MedalCerShareView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mRootView = LayoutInflater.from(context).inflate(R.layout.m_widget_certificate_gray_share, this);

        mMedalImage = (ImageView) findViewById(R.id.iv_medal_cer_detail);
        mQRCodeImage = findViewById(R.id.iv_medal_cer_qrcode);
        mHeadView = findViewById(R.id.civ_share_cer_avatar);
        mUserName = findViewById(R.id.tv_share_cer_name);
    }

    public void initData(MedalList detail) {
        // A null detail leaves every view as it was.
        if (detail == null) return;

        // The placeholder shows while loading, and the same image is used if loading fails.
        RequestBuilder builder = Glide.with(getContext()).load(detail.getMedalUrl())
                .error(R.mipmap.m_place_holder)
                .placeholder(R.mipmap.m_place_holder);
        // Only an obtained flag of exactly "0" shows the medal in color; any other value, null
        // included, applies the grayscale transform.
        if (!"0".equals(detail.getIsGet())) {
            ((RequestBuilder) builder.transform(new GrayscaleTransformation())).into(mMedalImage);
        } else {
            builder.into(mMedalImage);
        }

        UserBaseInfo baseinfo = UserContext.INSTANCE.getUser();
        if (baseinfo != null) {
            ImageLoaderUtil.loadLittleAvatar(getContext(), baseinfo.getHeadUrl(), mHeadView);
            mUserName.setText(baseinfo.getUserName());
        }
    }

    /**
     * Skips empty links; the code is 70dp square with the shared logo, and any failure leaves the
     * old image.
     */
    public void setQRCodeImage(String url) {
        if (TextUtils.isEmpty(url)) return;
        int size = (int) DisplayUtil.dp2px(getContext(), 70);
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.common_share_logo);
        try {
            Bitmap qrCode = CodeCreator.createQRCode(url, size, size, bitmap);
            Glide.with(this).load(qrCode).into(mQRCodeImage);
        } catch (Exception e) {
        }
    }

    /**
     * Needs a measured, laid-out view; otherwise it returns null before any file is written.
     */
    public String getImagePath() {
        mRootView.setDrawingCacheEnabled(true);
        mRootView.buildDrawingCache();
        int measuredWidth = mRootView.getMeasuredWidth();
        int measuredHeight = mRootView.getMeasuredHeight();
        if (measuredWidth == 0 || measuredHeight == 0) return null;
        if (mRootView.getDrawingCache() == null) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(mRootView.getDrawingCache(), 0, 0, measuredWidth, measuredHeight);
        String fileName = System.currentTimeMillis() + ".png";
        // Always saves to app storage; there is no gallery option here, unlike the save flag in
        // the other cards.
        FileUtil.saveBitmap(getContext(), bitmap, fileName);
        mRootView.setDrawingCacheEnabled(false);
        mRootView.destroyDrawingCache();
        // The path is assembled from FileUtil's directory and the millisecond file name.
        return FileUtil.getImagePath(getContext()) + "/" + fileName;
    }
}
