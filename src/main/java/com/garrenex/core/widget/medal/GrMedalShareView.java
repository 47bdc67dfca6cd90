/*
 * Builds a share card for a medal from a layout and captures it as a PNG. initData sets the medal
 * name, a fixed promotional line with part of it colored, the medal image and the current user's
 * avatar and name. setQRCodeImage draws a small QR code. getImagePath renders the laid-out root
 * view through its drawing cache and saves it either to the gallery or to app storage.
 */
package com.garrenex.core.widget.medal;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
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
import com.garrenex.core.R;
import com.garrenex.core.info.UserBaseInfo;
import com.garrenex.core.info.UserContext;
import com.garrenex.core.util.DisplayUtil;
import com.garrenex.core.util.FileUtil;
import com.garrenex.core.util.ImageLoaderUtil;
import com.garrenex.core.util.ToastUtil;
import com.garrenex.core.zxing.encode.CodeCreator;

/**
 * Views are looked up once in the constructor and then filled by the public setters.
 */
public class GrMedalShareView extends LinearLayout {
    private View mRootView;
    private ImageView mQRCodeImage;
    private ImageView mMedalImage;
    private TextView mTvMedalName;
    private ImageView mHeadView;
    private TextView mUserName;

    private TextView mMedalNote;
    private FrameLayout mMedalImageParent;
    private TextView mCongrat;

    public GrMedalShareView(Context context) {
        this(context, null);
    }

    public GrMedalShareView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GrMedalShareView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mRootView = LayoutInflater.from(context).inflate(R.layout.widget_gr_medal_share, this);

        mQRCodeImage = (ImageView) mRootView.findViewById(R.id.iv_medal_qrcode);
        mMedalImage = (ImageView) mRootView.findViewById(R.id.iv_medal_detail);
        mTvMedalName = (TextView) mRootView.findViewById(R.id.tv_medal_name);
        mHeadView = (ImageView) mRootView.findViewById(R.id.civ_share_avatar);
        mUserName = (TextView) mRootView.findViewById(R.id.tv_share_name);
        mMedalNote = (TextView) mRootView.findViewById(R.id.tv_medal_note);
        mMedalImageParent = (FrameLayout) mRootView.findViewById(R.id.fl_medal_image);
    }

    /**
     * A null image URL returns before anything is set, the name included.
     */
    public void initData(String url,String name) {
        if (url == null) return;
        mTvMedalName.setText(name);
        // The span indexes below count characters in this exact text, so editing the sentence
        // means recomputing them.
        String note = "每天20分钟，在「知云」多学一点";
        SpannableString ss = new SpannableString(note);
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#32B274"));
        // Indexes 8 up to 12 (exclusive) cover the four characters 「, the two-character name and
        // 」; the first eight characters keep the default color.
        int color_start = 8;
        int color_end = 12;
        ss.setSpan(span, color_start, color_end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mMedalNote.setText(ss);

        // Glide is bound to the Context here, not to the view, so the request lifetime follows
        // that Context.
        Glide.with(getContext()).load(url).into(mMedalImage);
        // A missing user leaves the avatar and name as the layout shows them.
        UserBaseInfo baseinfo = UserContext.INSTANCE.getUser();
        if (baseinfo != null) {
            ImageLoaderUtil.loadLittleAvatar(getContext(), baseinfo.getHeadUrl(), mHeadView);
            mUserName.setText(baseinfo.getUserName());
        }
    }

    /**
     * Empty input is ignored; otherwise a QR code with the shared logo is drawn at 50dp square.
     */
    public void setQRCodeImage(String url) {
        if (TextUtils.isEmpty(url)) return;
        int size = (int) DisplayUtil.dp2px(getContext(), 50);
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.common_share_logo);
        try {
            // Any encoding failure is caught and leaves the QR image unchanged.
            Bitmap qrCode = CodeCreator.createQRCode(url, size, size, bitmap);
            Glide.with(this).load(qrCode).into(mQRCodeImage);
        } catch (Exception e) {
        }
    }

    /**
     * Returns null if the view has no measured size or no drawing cache, so call it only after
     * layout.
     */
    public String getImagePath(boolean save) {
        mRootView.setDrawingCacheEnabled(true);
        mRootView.buildDrawingCache();
        int measuredWidth = mRootView.getMeasuredWidth();
        int measuredHeight = mRootView.getMeasuredHeight();
        if (measuredWidth == 0 || measuredHeight == 0) return null;
        if (mRootView.getDrawingCache() == null) {
            return null;
        }
        // Copies the measured area before the cache is released at the end of the method.
        Bitmap bitmap = Bitmap.createBitmap(mRootView.getDrawingCache(), 0, 0, measuredWidth, measuredHeight);
        String fileName = System.currentTimeMillis() + ".png";
        // true saves through the gallery helper and shows a toast; false saves to app storage.
        if (save) {
            FileUtil.saveBmp2Gallery(getContext(), bitmap, fileName);
            ToastUtil.showCustomToast("保存成功");
        } else {
            FileUtil.saveBitmap(getContext(), bitmap, fileName);
        }
        mRootView.setDrawingCacheEnabled(false);
        mRootView.destroyDrawingCache();
        // The returned path is built from the directory and file name, not from the save call's
        // result.
        return FileUtil.getImagePath(getContext()) + "/" + fileName;
    }
}
