/*
 * Renders a medal share card and saves it as a PNG in app storage. initData sets the title and,
 * for type "1", a sequence number; for type "4" it overlays a text label on the medal image. It
 * loads the image in color or grayscale depending on the obtained flag and fills a note whose
 * "{0}" placeholder is replaced by the medal condition. setQRCodeImage and getImagePath work the
 * same way as in the other medal cards.
 */
package com.garrenex.core.widget.medal;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
 * 勋章分享
 */
public class MedalShareView extends LinearLayout {
    private View mRootView;
    private TextView mTitleView;
    private TextView mMedalSeq;
    private ImageView mQRCodeImage;
    private ImageView mMedalImage;
    private ImageView mHeadView;
    private TextView mUserName;
    private TextView mCongrat;
    private FrameLayout mMedalImageParent;

    public MedalShareView(Context context) {
        this(context, null);
    }

    public MedalShareView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MedalShareView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mRootView = LayoutInflater.from(context).inflate(R.layout.m_widget_medal_share, this);

        mTitleView = (TextView) findViewById(R.id.tv_detail_total_title);
        mMedalSeq = (TextView) findViewById(R.id.tv_m_num_share);
        mMedalImage = (ImageView) findViewById(R.id.iv_medal_detail);
        mQRCodeImage = (ImageView) findViewById(R.id.iv_medal_qrcode);
        mHeadView = (ImageView) findViewById(R.id.civ_share_avatar);
        mUserName = (TextView) findViewById(R.id.tv_share_name);
        mMedalImageParent = (FrameLayout) findViewById(R.id.fl_medal_image);
        mCongrat = (TextView) findViewById(R.id.tv_medal_congrate);
    }

    /**
     * A null detail returns at once; type checks compare strings, so a numeric type that is not
     * text will not match.
     */
    public void initData(MedalList detail) {
        if (detail == null) return;
        mTitleView.setText(detail.getMedalName());
        if ("1".equals(detail.getMedalType())) {
            mMedalSeq.setVisibility(VISIBLE);
            // Concatenating with an empty string turns the sequence value into text for setText.
            mMedalSeq.setText(detail.getMedalSeq() + "");
        }

        if ("4".equals(detail.getMedalType())) {
            addNameText(detail);
        }

        RequestBuilder builder = Glide.with(getContext()).load(detail.getMedalUrl())
                .error(R.mipmap.m_place_holder)
                .placeholder(R.mipmap.m_place_holder);
        // Any obtained-flag value other than "0", null included, shows the medal in grayscale.
        if (!"0".equals(detail.getIsGet())) {
            ((RequestBuilder) builder.transform(new GrayscaleTransformation())).into(mMedalImage);
        } else {
            builder.into(mMedalImage);
        }
        // 将说明中的 {0} 替换为获得条件
        String medalNote = detail.getMedalNote();
        if (medalNote != null) {
            // Replaces every occurrence, e.g. "Reach {0} days" with condition 30 becomes "Reach 30
            // days"; a null condition is written as "null".
            medalNote = medalNote.replace("{0}", detail.getMedalCondition() + "");
        }
        // A null note clears the text view.
        mCongrat.setText(medalNote);

        UserBaseInfo baseinfo = UserContext.INSTANCE.getUser();
        if (baseinfo != null) {
            ImageLoaderUtil.loadLittleAvatar(getContext(), baseinfo.getHeadUrl(), mHeadView);
            mUserName.setText(baseinfo.getUserName());
        }
    }

    /**
     * Adds a new TextView on top of the medal image inside its FrameLayout parent, positioned
     * relative to the image's current height.
     */
    private void addNameText(MedalList detail) {
        TextView textView = new TextView(getContext());
        try {
            // If the asset font cannot be loaded, the stack trace is printed and the label keeps
            // the default typeface.
            Typeface fromAsset = Typeface.createFromAsset(getContext().getAssets(), "true_type.ttf");
            textView.setTypeface(fromAsset);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The single-argument setTextSize uses scaled pixels, so 25 follows the user's font scale.
        textView.setTextSize(25);
        // Medals whose flag is not "0" get a gray "未获得" label; for "0" the label is added with
        // empty text.
        if (!"0".equals(detail.getIsGet())) {
            textView.setTextColor(Color.GRAY);
            textView.setText("未获得");
        } else {
            textView.setText(null);
        }
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        // Multiplying before dividing keeps integer precision, e.g. a 296px image gives 116px and
        // 592px gives 232px; an image not yet laid out has height 0, so the margin is 0.
        layoutParams.topMargin = mMedalImage.getHeight() * 116 / 296;
        mMedalImageParent.addView(textView, layoutParams);
    }

    public void setQRCodeImage(String url) {
        if (TextUtils.isEmpty(url)) return;
        // 80dp square QR code with the shared logo; empty links are ignored and failures are
        // caught.
        int size = (int) DisplayUtil.dp2px(getContext(), 80);
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.common_share_logo);
        try {
            Bitmap qrCode = CodeCreator.createQRCode(url, size, size, bitmap);
            Glide.with(this).load(qrCode).into(mQRCodeImage);
        } catch (Exception e) {
        }
    }

    /**
     * Returns null when the view is unmeasured or has no cache; otherwise saves to app storage and
     * returns the assembled path.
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
        // Copies the cache region before the cache is disabled and destroyed.
        Bitmap bitmap = Bitmap.createBitmap(mRootView.getDrawingCache(), 0, 0, measuredWidth, measuredHeight);
        String fileName = System.currentTimeMillis() + ".png";
        FileUtil.saveBitmap(getContext(), bitmap, fileName);
        mRootView.setDrawingCacheEnabled(false);
        mRootView.destroyDrawingCache();
        return FileUtil.getImagePath(getContext()) + "/" + fileName;
    }
}
