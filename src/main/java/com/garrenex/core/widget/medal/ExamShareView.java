/*
 * Renders an exam-result share card from a layout and then turns it into a PNG image. Callers fill
 * it in stages: initData writes the titles, score counts, a timestamp, a result icon and the
 * current user's avatar and name. setQRCodeImage then draws a QR code for a link. Once the view
 * has been measured and laid out, getImagePath captures the root view's drawing cache as a bitmap,
 * stores it and returns a path built from the generated file name.
 */
package com.garrenex.core.widget.medal;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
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
import com.garrenex.core.util.ScopedStorageHelper;
import com.garrenex.core.util.ToastUtil;
import com.garrenex.core.zxing.encode.CodeCreator;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 考试完成分享
 */
public class ExamShareView extends LinearLayout {
    private View mRootView;
    private TextView mCourseTitle;
    private TextView mLessonTitle;
    private ImageView mExamStatus;
    private ImageView mQRCodeImage;
    private ImageView mHeadImage;
    private TextView mUserName;

    private TextView mExamResultScore;
    private TextView mExamResultNum;
    private TextView mExamResultTotal;
    private TextView mExamResultTime;
    private FrameLayout mMedalImageParent;

    public ExamShareView(Context context) {
        this(context, null);
    }

    public ExamShareView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExamShareView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mRootView = LayoutInflater.from(context).inflate(R.layout.m_widget_exam_share, this);

        mCourseTitle = mRootView.findViewById(R.id.tv_course_title);
        mLessonTitle = mRootView.findViewById(R.id.tv_lesson_title);
        mExamStatus = mRootView.findViewById(R.id.iv_exam_result_status);
        mQRCodeImage = mRootView.findViewById(R.id.iv_medal_qrcode);
        mHeadImage = mRootView.findViewById(R.id.civ_share_avatar);
        mUserName = mRootView.findViewById(R.id.tv_share_name);
        mExamResultScore = mRootView.findViewById(R.id.tv_exam_result_score);
        mExamResultNum = mRootView.findViewById(R.id.tv_exam_result_num);
        mExamResultTotal = mRootView.findViewById(R.id.tv_exam_result_total);
        mExamResultTime = mRootView.findViewById(R.id.tv_exam_result_time);
    }

    /**
     * Fills the card's text and icons in place; each call overwrites what the previous call set,
     * apart from lesson-line visibility, which only some branches change.
     */
    public void initData(int score,int num,int total,String title,String parentTitle,int level) {
        // With no parent title, the exam title becomes the only heading and the lesson line is
        // hidden.
        if (parentTitle == null || parentTitle.isEmpty()) {
            mCourseTitle.setText(title);
            mLessonTitle.setVisibility(GONE);
        } else if (parentTitle.equals(title)) {
            mCourseTitle.setText(title);
            mLessonTitle.setVisibility(GONE);
            mLessonTitle.setVisibility(VISIBLE);
        } else {
            // Otherwise the parent is the heading and the title the sub-heading; lesson visibility
            // is not touched, so it keeps its current state.
            mCourseTitle.setText(parentTitle);
            mLessonTitle.setText(title);
        }

        // Counts get a unit suffix, e.g. score 85 shows "85分" and num 20 shows "20题".
        mExamResultScore.setText(score + "分");
        mExamResultNum.setText(num + "题");
        mExamResultTotal.setText(total + "题");
        // The stamp is the moment initData runs, at minute precision, in the device's default time
        // zone.
        SimpleDateFormat dateFormat= new SimpleDateFormat("yyyy-MM-dd HH:mm");
        mExamResultTime.setText("考试时间：" + dateFormat.format(new Date()));

        // Level 0 picks the top icon and 1 the middle one; every other value, including negatives,
        // falls through to the low-score icon.
        if(level == 0){
            Glide.with(this).load(R.mipmap.icon_exam_very_good).into(mExamStatus);
        } else if(level == 1){
            Glide.with(this).load(R.mipmap.icon_score_normal).into(mExamStatus);
        } else{
            Glide.with(this).load(R.mipmap.icon_score_low).into(mExamStatus);
        }

        // If no user is signed in, the avatar and name keep whatever the layout shows.
        UserBaseInfo baseinfo = UserContext.INSTANCE.getUser();
        if (baseinfo != null) {
            ImageLoaderUtil.loadLittleAvatar(getContext(), baseinfo.getHeadUrl(), mHeadImage);
            mUserName.setText(baseinfo.getUserName());
        }
    }

    /**
     * A null or empty link returns early, so any earlier QR image stays.
     */
    public void setQRCodeImage(String url) {
        if (TextUtils.isEmpty(url)) return;
        // 80dp becomes a square in pixels, e.g. 160px at density 2.
        int size = (int) DisplayUtil.dp2px(getContext(), 80);
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.common_share_logo);
        try {
            // The shared logo bitmap is handed to the encoder along with the link, and the encoded
            // bitmap is then loaded through Glide.
            Bitmap qrCode = CodeCreator.createQRCode(url, size, size, bitmap);
            Glide.with(this).load(qrCode).into(mQRCodeImage);
        } catch (Exception e) {
        }
    }

    /**
     * @return 返回生成文件的绝对路径
     */
    public String getImagePath(boolean save) {
        // The cache is enabled and built before the size check, so the capture reflects the
        // current drawing.
        mRootView.setDrawingCacheEnabled(true);
        mRootView.buildDrawingCache();
        int measuredWidth = mRootView.getMeasuredWidth();
        int measuredHeight = mRootView.getMeasuredHeight();
        // An unmeasured view has zero size, so this must run after layout, or it returns null.
        if (measuredWidth == 0 || measuredHeight == 0) return null;
        if (mRootView.getDrawingCache() == null) {
            return null;
        }
        // Copies the measured region out of the cache before the cache is destroyed below.
        Bitmap bitmap = Bitmap.createBitmap(mRootView.getDrawingCache(), 0, 0, measuredWidth, measuredHeight);
        // Millisecond time keeps names distinct between captures taken at different moments.
        String fileName = System.currentTimeMillis() + ".png";
        // true writes to the shared DCIM area and shows a confirmation toast; false writes only to
        // the app's own directory.
        if (save) {
            ScopedStorageHelper.INSTANCE.saveBitmapToDcim(getContext(),fileName,bitmap);
            ToastUtil.showCustomToast("保存成功");
        } else {
            ScopedStorageHelper.INSTANCE.saveBitmapToAppDirectory(getContext(),fileName,bitmap);
        }
        mRootView.setDrawingCacheEnabled(false);
        mRootView.destroyDrawingCache();
        // The path joins FileUtil's image directory with the generated name; the save result is
        // not checked first.
        return FileUtil.getImagePath(getContext()) + "/" + fileName;
    }
}
