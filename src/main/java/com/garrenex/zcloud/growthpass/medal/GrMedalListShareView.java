/*
 * Builds a shareable card that lists the user's medals in a three-column grid under a highlighted
 * count, with the current user's avatar and name and an optional QR code. It can also render the
 * card to a PNG. initData fills the content and fixes the card height in mHeight. getImagePath
 * later sizes its bitmap from that same value, so initData should run before capture.
 */
package com.garrenex.zcloud.growthpass.medal;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.garrenex.core.info.UserBaseInfo;
import com.garrenex.core.info.UserContext;
import com.garrenex.core.util.DisplayUtil;
import com.garrenex.core.util.FileUtil;
import com.garrenex.core.util.ImageLoaderUtil;
import com.garrenex.core.util.ToastUtil;
import com.garrenex.core.zxing.encode.CodeCreator;
import com.garrenex.zcloud.R;
import com.garrenex.zcloud.adapter.growthpass.GrMyMedalAdapter;
import com.garrenex.zcloud.bean.growthpass.GrowthMedalInfo;
import com.garrenex.zcloud.util.BitmapUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程证书分享view
 */

public class GrMedalListShareView extends LinearLayout {

    private View mRootView;
    private ImageView mQRCodeImage;
    private ImageView mHeadImage;
    private TextView mUserName;
    private TextView mTvMedalName;
    private RecyclerView mRvMedalList;
    private GrMyMedalAdapter mAdapter;
    private ArrayList<GrowthMedalInfo> mDatas;
    /**
     * Card height in dp; it stays 480 until initData supplies another value.
     */
    private float mHeight = 480f;


    public GrMedalListShareView(Context context) {
        this(context, null);
    }

    public GrMedalListShareView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GrMedalListShareView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating into this with a non-null root attaches the layout and returns this view
        // itself, so mRootView is the card.
        mRootView = LayoutInflater.from(context).inflate(R.layout.widget_gr_medal_list_share, this);
        mQRCodeImage = (ImageView) mRootView.findViewById(R.id.iv_medal_qrcode);
        mTvMedalName = (TextView) mRootView.findViewById(R.id.tv_medal_name);
        mHeadImage = (ImageView) mRootView.findViewById(R.id.civ_share_avatar);
        mUserName = (TextView) mRootView.findViewById(R.id.tv_share_name);
        mRvMedalList = (RecyclerView) mRootView.findViewById(R.id.rv_medal_list);
    }

    public void initData(List<GrowthMedalInfo> list, float height) {
        if (list != null) {
            mHeight = height;
            //设置需要显示的高度
            mRootView.getLayoutParams().height = (int) DisplayUtil.dp2px(getContext(), height);
            String medalCountStr = list.size() + "";
            SpannableString sp = new SpannableString("已获得" + medalCountStr + "张证书");
            // The span starts at 3, right after the three-character prefix, and covers only the
            // digits. For 12 medals that is indices 3 to 5.
            sp.setSpan(new ForegroundColorSpan(Color.parseColor("#FFF950")), 3, 3 + medalCountStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            sp.setSpan(new StyleSpan(Typeface.BOLD), 3, 3 + medalCountStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTvMedalName.setText(sp);
            // mDatas is kept across calls, emptied and then refilled. A new adapter and grid
            // manager are set each time.
            if (mDatas == null) {
                mDatas = new ArrayList<>();
            } else if (mDatas != null) {
                mDatas.clear();
            }
            mDatas.addAll(list);
            mAdapter = new GrMyMedalAdapter(getContext());
            mRvMedalList.setLayoutManager(new GridLayoutManager(getContext(), 3));
            mRvMedalList.setAdapter(mAdapter);
            mAdapter.refreshData(mDatas);
        }

        // Runs even when list is null, so the avatar and name come from the current user either
        // way.
        UserBaseInfo user = UserContext.INSTANCE.getUser();
        if (user != null) {
            ImageLoaderUtil.loadLittleAvatar(getContext(), user.getHeadUrl(), mHeadImage);
            mUserName.setText(user.getUserName());
        }
    }

    public void setQRCodeImage(String qrCode) {
        if (!TextUtils.isEmpty(qrCode)) {
            // The code is 50dp square with the share logo inside. Any failure while creating or
            // loading it is swallowed, leaving the image as it was.
            int space = (int) DisplayUtil.dp2px(getContext(), 50);
            Bitmap logo = BitmapFactory.decodeResource(getResources(), R.drawable.common_share_logo);
            try {
                Bitmap qrBitmap = CodeCreator.createQRCode(qrCode, space, space, logo);
                Glide.with(this).load(qrBitmap).into(mQRCodeImage);
            } catch (Exception ignored) {
            }
        }
    }

    public String getImagePath(boolean saveImage) {
        int width = mRootView.getMeasuredWidth();
        // Height comes from mHeight rather than measurement, matching initData. For example, 480dp
        // at density 3 gives 1440px.
        int height = (int) DisplayUtil.dp2px(getContext(), mHeight);
        // A zero width means the card has not been measured yet.
        if (width != 0 && height != 0) {
            Bitmap bitmap = BitmapUtil.getLayoutBitmap(mRootView, width, height);
            // The millisecond timestamp names the file. In both branches, the returned path joins
            // FileUtil.getImagePath with this same name.
            String imageName = System.currentTimeMillis() + ".png";
            if (saveImage) {
                FileUtil.saveBmp2Gallery(getContext(), bitmap, imageName);
                ToastUtil.showCustomToast("保存成功");
            } else {
                FileUtil.saveBitmap(getContext(), bitmap, imageName);
            }
            return FileUtil.getImagePath(getContext()) + "/" + imageName;
        } else {
            return null;
        }
    }
}
