/*
 * Builds the share card shown after every growth challenge level is passed. The constructor
 * inflates the layout and fills in today's date and the current user's avatar and name. Two
 * setters then fill in the rest, in either order. initDownloadUrl renders a link as a QR code
 * bitmap built with the share logo. initViewData writes the level count into the congratulation
 * line and joins the level names below it.
 */
package com.garrenex.zcloud.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.bumptech.glide.Glide;
import com.garrenex.core.info.UserBaseInfo;
import com.garrenex.core.info.UserContext;
import com.garrenex.core.util.ImageLoaderUtil;
import com.garrenex.core.zxing.encode.CodeCreator;
import com.garrenex.zcloud.R;
import com.garrenex.zcloud.bean.growth.GrowthIntr;
import com.garrenex.zcloud.databinding.WidgetGrowthShareViewBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 成长闯关全部通关的分享图：头像、名字、日期、通过的关卡和下载二维码
 */
public class GrowthPassAllShareView extends FrameLayout {

    private final WidgetGrowthShareViewBinding mBinding;

    public GrowthPassAllShareView(Context context) {
        this(context, null);
    }

    public GrowthPassAllShareView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GrowthPassAllShareView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBinding = WidgetGrowthShareViewBinding.inflate(LayoutInflater.from(context), this, true);
        // The date is formatted once, at construction, and is not refreshed later.
        mBinding.tvShareTime.setText(new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).format(new Date()));
        UserBaseInfo user = UserContext.INSTANCE.getUser();
        // With no logged-in user, the avatar and name keep whatever the layout gives them.
        if (user != null) {
            ImageLoaderUtil.loadLittleAvatar(context, user.getHeadUrl(), mBinding.civShare);
            mBinding.tvPreName.setText(user.getUserName());
        }
    }

    /**
     * 下载地址做成二维码，失败时不显示
     */
    public void initDownloadUrl(String downloadUrl) {
        if (TextUtils.isEmpty(downloadUrl)) {
            return;
        }
        // 70 dp in pixels, used for both sides of the square; e.g. a density of 3.0 gives 210 ×
        // 210 px.
        int size = (int) (70 * getResources().getDisplayMetrics().density);
        Bitmap logo = BitmapFactory.decodeResource(getResources(), R.drawable.common_share_logo);
        try {
            // If encoding throws, the catch below leaves the QR image view unchanged, so a failed
            // code is simply not shown.
            Bitmap qrCode = CodeCreator.createQRCode(downloadUrl, size, size, logo);
            Glide.with(this).load(qrCode).into(mBinding.ivShareDownloadUrl);
        } catch (Exception ignored) {
        }
    }

    /**
     * 通过的关卡：数量写进祝贺语，关卡名列在下面
     */
    public void initViewData(ArrayList<GrowthIntr> courses) {
        // A null list counts as zero levels, so the note reads 0 and the name line ends up empty.
        int count = courses == null ? 0 : courses.size();
        mBinding.tvPrenShareNote.setText("恭喜你！已完成全部" + count + "个成长闯关关卡");
        List<String> names = new ArrayList<>();
        if (courses != null) {
            for (GrowthIntr course : courses) {
                // Null entries and blank names are left out of the name line but still count in
                // the total above; e.g. three entries with one blank name give a note of 3 with
                // only two names joined.
                if (course != null && !TextUtils.isEmpty(course.getCategoryName())) {
                    names.add(course.getCategoryName());
                }
            }
        }
        mBinding.tvMedalDesc.setText(TextUtils.join("、", names));
    }
}
