/*
 * Builds a shareable learning-checklist card from an inflated layout. initData fills the title, up
 * to three course-type counts, a pass percentage, the course list and the current user's avatar
 * and name. setQRCodeImage adds a QR code that carries a given URL. getImagePath then renders the
 * card into a bitmap sized by the measured width and the height last given to initData, and writes
 * it to storage. For a full capture it must run after initData and after layout has given the view
 * a width.
 */
package com.garrenex.zcloud.growthpass.checklist;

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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.garrenex.zcloud.adapter.growthpass.LearnChecklistAdapter;
import com.garrenex.zcloud.bean.growthpass.GrPassCourseList;
import com.garrenex.zcloud.bean.growthpass.GrowthCourseTypeList;
import com.garrenex.zcloud.bean.growthpass.GrowthPassListInfo;
import com.garrenex.zcloud.growthpass.growth.GrowthStudyProgressView;
import com.garrenex.zcloud.util.BitmapUtil;

import java.util.ArrayList;

public class GrLearnListShareView extends LinearLayout {

    private View mRootView;

    /**
     * 整个分享界面高度
     */
    private float mHeight = 450;

    private ConstraintLayout mClRootView;
    private TextView mShareTitle;
    private ImageView mHeadImage;
    private TextView mUserName;

    private GrowthStudyProgressView mGspvProgress;
    private TextView mTvProgress;
    private TextView mTvNum1;
    private TextView mTvNum2;
    private TextView mTvNum3;
    private RecyclerView mRvCourseList;
    private ImageView mQRCodeImage;


    private ArrayList<GrPassCourseList> mDatas;
    private LearnChecklistAdapter mAdapter;


    public GrLearnListShareView(Context context) {
        this(context, null);
    }

    public GrLearnListShareView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GrLearnListShareView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // With this view passed as root, inflate attaches the layout and returns this view, so
        // mRootView is the view itself.
        mRootView = LayoutInflater.from(context).inflate(R.layout.widget_gr_learn_list_share, this);

        mClRootView = mRootView.findViewById(R.id.cl_share_view);

        mShareTitle = mRootView.findViewById(R.id.tv_share_title);
        mHeadImage = mRootView.findViewById(R.id.civ_share_avatar);
        mUserName = mRootView.findViewById(R.id.tv_share_username);

        mGspvProgress = mRootView.findViewById(R.id.gspv_progress);
        mTvProgress = mRootView.findViewById(R.id.tv_progress);
        mTvNum1 = mRootView.findViewById(R.id.tv_num1);
        mTvNum2 = mRootView.findViewById(R.id.tv_num2);
        mTvNum3 = mRootView.findViewById(R.id.tv_num3);

        mRvCourseList = mRootView.findViewById(R.id.rv_course_list);
        mQRCodeImage = mRootView.findViewById(R.id.iv_share_qrcode);
    }


    /**
     * 初始化数据
     */
    public void initData(GrowthPassListInfo info, float height) {

        if (info != null) {

            mHeight = height;

            // This relies on the view already having layout params from its parent.
            mRootView.getLayoutParams().height = (int) DisplayUtil.dp2px(getContext(), height);
            mShareTitle.setText(info.getTitle());

            // Hiding all three first keeps labels from an earlier call from staying visible when
            // the new info has fewer types.
            mTvNum1.setVisibility(GONE);
            mTvNum2.setVisibility(GONE);
            mTvNum3.setVisibility(GONE);

            // Only the first three types get a label, each as type name + count + "门"; any more
            // are ignored.
            for (int i = 0; i < info.getCourseTypeList().size(); i++) {
                GrowthCourseTypeList growthCourseTypeList = info.getCourseTypeList().get(i);
                if (i == 0) {
                    mTvNum1.setText(growthCourseTypeList.getTypeName() + growthCourseTypeList.getCourseCount() + "门");
                    mTvNum1.setVisibility(VISIBLE);
                }
                if (i == 1) {
                    mTvNum2.setText(growthCourseTypeList.getTypeName() + growthCourseTypeList.getCourseCount() + "门");
                    mTvNum2.setVisibility(VISIBLE);
                }
                if (i == 2) {
                    mTvNum3.setText(growthCourseTypeList.getTypeName() + growthCourseTypeList.getCourseCount() + "门");
                    mTvNum3.setVisibility(VISIBLE);
                }
            }

            int total = info.getPassCourseList().size();
            int myPassCount = 0;
            if (info.getMyPassCount() != null) {
                // A non-numeric count throws NumberFormatException out of initData.
                myPassCount = Integer.parseInt(info.getMyPassCount());
            }
            // An empty course list is counted as 1 so the percentage below never divides by zero;
            // it then shows 0%.
            if (total == 0) {
                total = 1;
            }

            // Integer math truncates: 2 passed out of 3 gives 200 / 3 = 66%.
            int progress = (myPassCount * 100 / total);
            mTvProgress.setText(progress + "%");
            mGspvProgress.setProgress(myPassCount, total);

            // The same list is reused and cleared, so each call replaces the shown courses instead
            // of appending to them.
            if (mDatas == null) {
                mDatas = new ArrayList<>();
            } else if (mDatas != null) {
                mDatas.clear();
            }

            mDatas.addAll(info.getPassCourseList());
            // A new adapter and layout manager are attached on each call.
            mAdapter = new LearnChecklistAdapter(getContext());
            mRvCourseList.setLayoutManager(new LinearLayoutManager(getContext()));
            mRvCourseList.setAdapter(mAdapter);
            mAdapter.refreshData(mDatas);
        }

        // Runs even when info is null, so avatar and name are filled without any course data.
        UserBaseInfo user = UserContext.INSTANCE.getUser();
        if (user != null) {
            ImageLoaderUtil.loadLittleAvatar(getContext(), user.getHeadUrl(), mHeadImage);
            mUserName.setText(user.getUserName());
        }
    }


    /**
     * 设置二维码
     */
    public void setQRCodeImage(String qrCodeUrl) {
        if (!TextUtils.isEmpty(qrCodeUrl)) {
            // Side length of the square QR bitmap, 70dp in pixels, used for both width and height.
            int strokeWidth = (int) DisplayUtil.dp2px(getContext(), 70);
            Bitmap logo = BitmapFactory.decodeResource(getResources(), R.drawable.common_share_logo);
            try {
                // If creation or loading throws, the exception is dropped and the image view keeps
                // what it had.
                Bitmap qrCodeBitmap = CodeCreator.createQRCode(qrCodeUrl, strokeWidth, strokeWidth, logo);
                Glide.with(this)
                        .load(qrCodeBitmap)
                        .into(mQRCodeImage);
            } catch (Exception e) {
            }
        }
    }


    /**
     * 根据状态生成截屏
     */
    public String getImagePath(boolean isSave) {
        // Measured width is 0 before layout, which makes this method return null without writing a
        // file.
        int bitmapWidth = mRootView.getMeasuredWidth();
        int bitmapHeight = (int) DisplayUtil.dp2px(getContext(), mHeight);

        if (bitmapWidth == 0 || bitmapHeight == 0) {
            return null;
        }

        Bitmap bitmap = BitmapUtil.getLayoutBitmap(mRootView, bitmapWidth, bitmapHeight);
        // The file name is the current time in milliseconds plus ".png".
        String fileName = System.currentTimeMillis() + ".png";
        // True saves to the gallery and shows a toast; false saves only through
        // FileUtil.saveBitmap.
        if (isSave) {
            FileUtil.saveBmp2Gallery(getContext(), bitmap, fileName);
            ToastUtil.showCustomToast("保存成功");
        } else {
            FileUtil.saveBitmap(getContext(), bitmap, fileName);
        }

        // The returned path is built from FileUtil.getImagePath and the same file name, whichever
        // branch ran.
        return FileUtil.getImagePath(getContext()) + "/" + fileName;
    }

}
