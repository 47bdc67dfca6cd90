/*
 * Builds the header block of a lesson detail screen: it inflates one layout and wires the lecturer
 * card, study-progress badge, exam button, video-section list, sibling-lesson chooser,
 * recommended-course grid and comment-sort tabs. The host fills each part through the public init
 * and set methods and receives user actions through a LessonBriefHeaderCallback registered with
 * setBriefListener. Every callback call is guarded by a null check. initStartExamBtn should run
 * before initCourseChoose, because the auto-play check reads the lesson it stores, and
 * initLectureInfo stores the lecturer that the follow and subscriber methods later read. Some
 * actions bypass the callback and go out through LiveEventBus or by starting activities directly.
 */
package com.garrenex.zcloud.view.lesson;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.garrenex.core.util.ImageLoaderUtil;
import com.garrenex.core.util.NumberUtil;
import com.garrenex.core.widget.BlurView;
import com.garrenex.core.widget.RoundBgTextView;
import com.garrenex.zcloud.R;
import com.garrenex.zcloud.activity.study.exam.paperinfo.PaperInfoActivity;
import com.garrenex.zcloud.activity.teacherdetail.TeacherDetailActivity;
import com.garrenex.zcloud.adapter.lesson.LessonCourseChooseAdapter;
import com.garrenex.zcloud.adapter.recommend.FreeCourseAdapter;
import com.garrenex.zcloud.bean.Course;
import com.garrenex.zcloud.bean.Lecturer;
import com.garrenex.zcloud.bean.study.LessonInfo;
import com.garrenex.zcloud.bean.study.LessonIntervalBean;
import com.garrenex.zcloud.learnbar.LBWebActivity;
import com.garrenex.zcloud.lessondetail.brief.LessonVideoSectionAdapter;
import com.garrenex.zcloud.util.FormatTimeUtil;
import com.garrenex.zcloud.util.ZyUtil;
import com.garrenex.zcloud.view.course.CourseStudyProgressView;
import com.yh.zclound.baseui.constant.MMKVUiManager;

import java.util.List;

/**
 * Acts both as click listener for its own child views and as the course-choose callback of the
 * horizontal lesson adapter, so all routing of user actions happens inside this class.
 */
public class LessonBriefHeaderView extends LinearLayout implements View.OnClickListener,
        LessonCourseChooseAdapter.CourseChooseCallback {

    private CourseStudyProgressView mStudyProgressView;

    private TextView tvCompleteTime;
    private TextView mBriefView;

    private ConstraintLayout mLectureParent;
    private ImageView mLectureAvatar;
    private TextView mLectureName;
    private TextView mLectureDesc;
    private RoundBgTextView mFocusStatus;
    private TextView mSubscribeCount;
    private TextView mLessonCount;
    private View mLecturerLine;

    private ConstraintLayout mClVideoSection;
    private RecyclerView mRvVideoSection;
    private SwitchCompat mScVideoSection;
    private TextView mLessonChooseAll;
    private RecyclerView mRvLessonChoose;
    private View mSpace1;
    private ConstraintLayout mContainer1;
    private TextView tvAutoPlay;
    private SwitchCompat switchCompat;

    private TextView mTvRecommentAll;
    private RecyclerView mRvRecomment;
    private TextView mTvChangeNew;

    private TextView mTvCommentCount;
    private RoundBgTextView mTvCommentLatest;
    private RoundBgTextView mTvCommentNewest;
    private RoundBgTextView mTvCommentHotest;

    private TextView mExamView;
    private BlurView mExamBgView;
    private TextView mTvStudyStatus;

    private LessonCourseChooseAdapter mCourseChooseAdapter;
    private FreeCourseAdapter mRecommedAdapter;
    private LessonVideoSectionAdapter mVideoSectionAdapter;
    /**
     * Lecturer most recently passed to initLectureInfo, possibly null; the follow click,
     * lecturer-card click, setSubscribeCount and initFollowStatus all read it and skip their work
     * when it is null.
     */
    private Lecturer mCourseDetails;
    /**
     * Lesson stored by initStartExamBtn; it drives exam navigation and the auto-play visibility
     * check in initCourseChoose.
     */
    private LessonInfo mLessonInfo;

    /**
     * Text color given to the two unselected comment-sort tabs.
     */
    private int mGrayTextColor = Color.parseColor("#181818");
    /**
     * Fill given to the selected comment-sort tab, paired with white text.
     */
    private int mThemeColor = Color.parseColor("#E60026");
    /**
     * Created lazily the first time the not-followed style is applied, then reused with the same
     * bounds.
     */
    private Drawable mFollowDrawable;

    private View clSummary;
    /**
     * Course title from initStartExamBtn, forwarded to the exam page.
     */
    private String courseTitle;

    private TextView mLessonTitle;
    private View mVideoSectionLine;

    private LessonBriefHeaderCallback mCallback;

    /**
     * Set true only when initVideoSection receives a non-empty list and never reset, so
     * setVideoSectionVisible cannot reveal a section that was never filled.
     */
    private boolean mHasVideoSection = false;

    public LessonBriefHeaderView(Context context) {
        this(context, null);
    }

    public LessonBriefHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflates with this view as parent, so the layout's children attach directly to this
     * LinearLayout; every lookup in bindViews depends on this inflation having happened first.
     */
    public LessonBriefHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.widget_lesson_brief_header, this);
        bindViews(context);
    }

    /**
     * Caches child views, hooks click listeners and gives each of the three RecyclerViews its
     * layout manager and adapter; the adapters are created here once, so later init calls only
     * refresh their data.
     */
    private void bindViews(Context context) {
        clSummary=findViewById(R.id.cl_summary);
        tvCompleteTime=findViewById(R.id.tvCompleteTime);
        mBriefView = findViewById(R.id.tv_lesson_brief);

        mLectureParent = findViewById(R.id.cl_lecture_parent);
        mLessonTitle = findViewById(R.id.tv_brief_title);
        mLectureAvatar = findViewById(R.id.civ_brief_avatar);
        mLectureName = findViewById(R.id.tv_brief_name);
        mLectureDesc = findViewById(R.id.tv_brief_desc);
        mFocusStatus = findViewById(R.id.rgv_focus);
        mSubscribeCount = findViewById(R.id.tv_brief_subscrib);
        mLessonCount = findViewById(R.id.tv_brief_count);
        mLecturerLine = findViewById(R.id.v_brief_guide_line);

        mVideoSectionLine = findViewById(R.id.v_lesson_brief_space_video_section);
        mClVideoSection = findViewById(R.id.cl_lesson_video_section);
        mRvVideoSection = findViewById(R.id.rv_lesson_video_section);
        mScVideoSection = findViewById(R.id.sc_lesson_video_section);

        mLessonChooseAll = findViewById(R.id.tv_lesson_course_all);
        mRvLessonChoose = findViewById(R.id.rv_lesson_course);
        mSpace1 = findViewById(R.id.v_lesson_brief_space1);
        mContainer1 = findViewById(R.id.cl_lesson_brief_container);
        tvAutoPlay = findViewById(R.id.tvAutoPlay);
        switchCompat = findViewById(R.id.switchCompat);
        mTvRecommentAll = findViewById(R.id.tv_lesson_recom_all);
        mRvRecomment = findViewById(R.id.rv_lesson_recom);
        mTvChangeNew = findViewById(R.id.rtv_lesson_change);

        mTvCommentCount = findViewById(R.id.tv_lesson_com_count);
        mTvCommentLatest = findViewById(R.id.rgv_lesson_latest);
        mTvCommentNewest = findViewById(R.id.rgv_lesson_newest);
        mTvCommentHotest = findViewById(R.id.rgv_lesson_hotest);

        mStudyProgressView = findViewById(R.id.view_study_progress);
        mTvStudyStatus = findViewById(R.id.tv_study_status);
        // Both the progress ring and the status label trigger the same study-status action through
        // the callback.
        mStudyProgressView.setOnClickListener(view -> {
            if (null != mCallback) {
                mCallback.showStudyStatus();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        mTvStudyStatus.setOnClickListener(view -> {
            if (null != mCallback) {
                mCallback.showStudyStatus();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        mExamView = findViewById(R.id.tv_lesson_header_exam);
        mExamBgView = findViewById(R.id.bv_lesson_header);

        // Shows the default head image until initLectureInfo loads the real avatar; the
        // application context ties the request to the application's lifecycle rather than this
        // view's activity.
        Glide.with(context.getApplicationContext()).load(R.mipmap.img_def_head).into(mLectureAvatar);
        mBriefView.setOnClickListener(this);
        mFocusStatus.setOnClickListener(this);
        mLessonChooseAll.setOnClickListener(this);
        mTvRecommentAll.setOnClickListener(this);
        mTvChangeNew.setOnClickListener(this);
        mTvCommentLatest.setOnClickListener(this);
        mTvCommentNewest.setOnClickListener(this);
        mTvCommentHotest.setOnClickListener(this);
        mExamView.setOnClickListener(this);
        mLectureParent.setOnClickListener(this);

        // Video sections stack vertically, sibling lessons scroll horizontally and recommendations
        // fill a two-column grid.
        mRvVideoSection.setLayoutManager(new LinearLayoutManager(context));
        mVideoSectionAdapter=new LessonVideoSectionAdapter(context);
        mRvVideoSection.setAdapter(mVideoSectionAdapter);

        mRvLessonChoose.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        mCourseChooseAdapter = new LessonCourseChooseAdapter(context);
        mCourseChooseAdapter.setCourseChooseListener(this);
        mRvLessonChoose.setAdapter(mCourseChooseAdapter);

        mRvRecomment.setLayoutManager(new GridLayoutManager(context, 2));
        mRecommedAdapter = new FreeCourseAdapter(context);
        // Turns off the adapter's free tag for the recommendations shown in this header.
        mRecommedAdapter.showFreeTag(false);
        mRvRecomment.setAdapter(mRecommedAdapter);
    }

    /**
     * 视图点击事件
     */
    @Override
    public void onClick(View view) {
        // Dispatches by view id; the analytics hook at the end runs for every click, whether or
        // not an id matched.
        if (view.getId() == R.id.rgv_focus) {
            //没有讲师信息时不能点击
            if (null != mCourseDetails && null != mCallback) mCallback.focus(mCourseDetails);

        } else if (view.getId() == R.id.tv_lesson_course_all) {
            if (null != mCallback) mCallback.courseChoose();

        } else if (view.getId() == R.id.tv_lesson_recom_all) {
            if (null != mCallback) mCallback.allRecommend();

        } else if (view.getId() == R.id.rtv_lesson_change) {
            if (null != mCallback && null != mRecommedAdapter) {
                mCallback.changeOtherRecommend();
            }

        } else if (view.getId() == R.id.rgv_lesson_latest) {
            // The three sort tabs behave as a radio group: the clicked tab gets the filled
            // background and white text, and the other two get a zero fill and gray text. The
            // callback then receives the tab's code: latest sends "3", newest "2" and hottest "1".
            setTextTag(mTvCommentLatest, mThemeColor, Color.WHITE);
            setTextTag(mTvCommentNewest, 0, mGrayTextColor);
            setTextTag(mTvCommentHotest, 0, mGrayTextColor);
            if (null != mCallback) mCallback.changeCommendMark("3");

        } else if (view.getId() == R.id.rgv_lesson_newest) {
            setTextTag(mTvCommentLatest, 0, mGrayTextColor);
            setTextTag(mTvCommentNewest, mThemeColor, Color.WHITE);
            setTextTag(mTvCommentHotest, 0, mGrayTextColor);
            if (null != mCallback) mCallback.changeCommendMark("2");

        } else if (view.getId() == R.id.rgv_lesson_hotest) {
            setTextTag(mTvCommentLatest, 0, mGrayTextColor);
            setTextTag(mTvCommentNewest, 0, mGrayTextColor);
            setTextTag(mTvCommentHotest, mThemeColor, Color.WHITE);
            if (null != mCallback) mCallback.changeCommendMark("1");

        } else if (view.getId() == R.id.tv_lesson_header_exam) {
            if (null != mLessonInfo) {
                // Opens the exam info page with the current lesson's id and title plus the stored
                // course title; before initStartExamBtn supplies a lesson, the click does nothing.
                PaperInfoActivity.Companion.nav(mLessonInfo.getId(), mLessonInfo.getTitle(), getContext(),
                        "1", courseTitle,
                        null, null, null,
                        null,null);
            }

        } else if (view.getId() == R.id.tv_lesson_brief) {
            if(null != mCallback) mCallback.showBrief();

        } else if (view.getId() == R.id.cl_lecture_parent) {
            // Opens the lecturer detail page by lecturer id; ignored when no lecturer has been
            // set.
            if(null != mCourseDetails) {
                TeacherDetailActivity.Companion.start(getContext(), mCourseDetails.getId());
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Applies text color and background fill together; the unselected tabs pass 0, which is the
     * transparent color int.
     */
    private void setTextTag(RoundBgTextView view, int bgColor, int textColor) {
        view.setTextColor(textColor);
        view.setFullStatus(bgColor);
    }

    /**
     * 显示考试
     */
    public void initStartExamBtn(LessonInfo lessonInfo,String title) {
        // Stores the lesson and title even when the lesson is null, so a null call clears the exam
        // target while leaving the visible views unchanged.
        this.mLessonInfo = lessonInfo;
        this.courseTitle=title;

        if (null != lessonInfo) {
            mLessonTitle.setText(lessonInfo.getTitle());
            clSummary.setVisibility(VISIBLE);
            // The suggested-duration row appears only for lesson types 3, 4 and 6 when the
            // complete time is non-null and non-zero; in every other case it is hidden.
            if(lessonInfo.getLessonType()==3||lessonInfo.getLessonType()==6
                    ||lessonInfo.getLessonType()==4){
                if(lessonInfo.getCompleteTime()!=null&&lessonInfo.getCompleteTime()!=0){
                    tvCompleteTime.setVisibility(VISIBLE);
                    tvCompleteTime.setText("建议学习时长：约"+ FormatTimeUtil.INSTANCE.getHM(lessonInfo.getCompleteTime()));
                }else{
                    tvCompleteTime.setVisibility(GONE);
                }
            }else{
                tvCompleteTime.setVisibility(GONE);
            }
            // The exam button and its blurred backdrop are shown together only when the exam type
            // is the string "1", and are hidden together otherwise.
            if ("1".equals(lessonInfo.getExamType())) {
                mExamBgView.setVisibility(VISIBLE);
                mExamView.setVisibility(VISIBLE);
            } else {
                mExamBgView.setVisibility(GONE);
                mExamView.setVisibility(GONE);
            }
        }
    }

    /**
     * 设置自动播放
     * @param isChecked
     */
    public void setAutoPlayView(boolean isChecked){
        switchCompat.setChecked(isChecked);
    }

    /**
     * 设置学习进度
     * @param selectCourseNum
     * @param totalCourseNum
     */
    public void setStudyStatus(int selectCourseNum,int totalCourseNum){
        mStudyProgressView.setProgress(selectCourseNum,totalCourseNum);
        // A count below the total marks the lesson pending, and an equal or larger count marks it
        // learned; for example, 3 of 5 gives the pending label and background, while 5 of 5 gives
        // the learned ones.
        if(selectCourseNum<totalCourseNum){
            mTvStudyStatus.setText("待学习");
            mTvStudyStatus.setBackgroundResource(R.drawable.shape_btn_lesson_study_status_pending_bg);
        }else{
            mTvStudyStatus.setText("已学习");
            mTvStudyStatus.setBackgroundResource(R.drawable.shape_btn_lesson_study_status_completed_bg);
        }
    }

    /**
     * 初始化讲师信息、关注讲师数量、课次数量
     */
    public void initLectureInfo(Lecturer courLecDetails) {
        // The lecturer is stored before validation, and the card is hidden when it is null or has
        // an empty name.
        this.mCourseDetails = courLecDetails;
        if (null == courLecDetails) {
            mLectureParent.setVisibility(GONE);
            return;
        }
        if (TextUtils.isEmpty(courLecDetails.getLecturerName())) {
            mLectureParent.setVisibility(GONE);
            return;
        }
        mLectureParent.setVisibility(VISIBLE);
        ImageLoaderUtil.loadLittleAvatar(getContext(), courLecDetails.getLecturerHead(), mLectureAvatar);
        mLectureName.setText(courLecDetails.getLecturerName());
        mLectureDesc.setText(courLecDetails.getNote());

        // Both helpers read mCourseDetails rather than a parameter, so they rely on the assignment
        // at the top of this method.
        setSubscribeCount();
        initFollowStatus();
        mLessonCount.setText(NumberUtil.formatNumber(courLecDetails.getCountItem()) + "条内容");
    }

    /**
     * 初始化课程选择
     */
    public void initCourseChoose(List<LessonInfo> list, String currentPlayLessonId) {
        // Auto-play controls are shown only when ZyUtil accepts the list together with the lesson
        // stored by initStartExamBtn; the switch is seeded from the persisted flag, and each
        // toggle writes the new state back.
        if(ZyUtil.INSTANCE.isShowAutoPlay(list,mLessonInfo)){
            tvAutoPlay.setVisibility(VISIBLE);
            switchCompat.setVisibility(VISIBLE);

            switchCompat.setChecked(MMKVUiManager.Companion.getAutoPlayFlag());
            // Each call installs a fresh listener that replaces the earlier one, so repeated calls
            // do not stack persistence writes.
            switchCompat.setOnCheckedChangeListener((buttonView, isChecked) -> {
                MMKVUiManager.Companion.setAutoPlayFlag(isChecked);
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            });
        }else{
            tvAutoPlay.setVisibility(GONE);
            switchCompat.setVisibility(GONE);
        }
        // With no list or a single lesson, the chooser and its spacer are hidden; this method
        // never makes them visible again, so a later call with several lessons only refreshes the
        // adapter.
        if (null == list || list.size() <= 1) {
            //只有一个数据不显示
            if (mSpace1.getVisibility() == VISIBLE) mSpace1.setVisibility(GONE);
            if (mContainer1.getVisibility() == VISIBLE) mContainer1.setVisibility(GONE);

        } else if (null != mCourseChooseAdapter) {
            mCourseChooseAdapter.setCurrentPlayLessonId(currentPlayLessonId);
            mCourseChooseAdapter.refreshData(list);
        }
    }

    /**
     * 初始化推荐课程信息
     */
    public void initRecommend(List<Course> recommends) {
        if (null != mRecommedAdapter) {
            mRecommedAdapter.refreshData(recommends);
        }
    }

    /**
     * item分节
     */
    public void initVideoSection(List<LessonIntervalBean> intervalListBeans) {
        // A null or empty list hides the section and its divider without touching
        // mHasVideoSection. A non-empty list marks the section present, wires the switch to
        // broadcast its checked state on the switch_lesson_video_section_visibility channel, and
        // fills the adapter.
        if(intervalListBeans == null || intervalListBeans.isEmpty()) {
            mClVideoSection.setVisibility(GONE);
            mVideoSectionLine.setVisibility(GONE);
        }else {
            mHasVideoSection = true;
            mScVideoSection.setOnCheckedChangeListener((buttonView, isChecked) -> {
                LiveEventBus.get().with("switch_lesson_video_section_visibility",Boolean.class).post(isChecked);
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            });
            mClVideoSection.setVisibility(VISIBLE);
            mVideoSectionLine.setVisibility(VISIBLE);
            mVideoSectionAdapter.refreshData(intervalListBeans);
        }
    }

    /**
     * 通知分节列表指定位置变化
     */
    public void notifyVideoSectionChanged(int position) {
        // Forwards a single-position refresh to the section adapter created in bindViews.
        mVideoSectionAdapter.notifyVideoSectionChanged(position);
    }

    /**
     * 设置关注数量
     */
    public void setSubscribeCount() {
        // A null count shows zero subscribers. A numeric string such as "1200" is parsed to 1200
        // and formatted by NumberUtil. A non-numeric string only prints the stack trace and leaves
        // the previous text in place.
        if (null == mCourseDetails) return;
        String count = mCourseDetails.getFollowCount();
        if (null == count) {
            mSubscribeCount.setText("0人订阅");
        } else {
            try {
                int c = Integer.parseInt(count);
                mSubscribeCount.setText(NumberUtil.formatNumber(c) + "人订阅");
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 根据关注状态，决定：是否需要隐藏关注imageView、重置关注样式
     * 0：已关注
     * 1：没有关注
     * -1：不显示关注状态
     */
    public void initFollowStatus() {
        if (null == mCourseDetails) return;

        // Status "-1" hides the follow button and its divider; no branch here makes them visible
        // again, so a later status change keeps them hidden.
        if ("-1".equals(mCourseDetails.getStatus())) {
            if (mFocusStatus.getVisibility() == VISIBLE) mFocusStatus.setVisibility(GONE);
            if (mLecturerLine.getVisibility() == VISIBLE) mLecturerLine.setVisibility(GONE);

        } else if ("0".equals(mCourseDetails.getStatus())) {
            // Followed style: no icon, white text and a filled background.
            int blackColor = Color.parseColor("#e60026");
            mFocusStatus.setCompoundDrawables(null, null, null, null);
            mFocusStatus.setTextColor(Color.WHITE);
            mFocusStatus.setText("已关注");
            mFocusStatus.setFullStatus(blackColor);

        } else {//1
            // Any status other than "-1" and "0", including null, gets the not-followed style: the
            // subscription icon on the left, colored text and an outlined border of the same
            // color.
            if (null == mFollowDrawable) {
                mFollowDrawable = getContext().getResources().getDrawable(R.mipmap.icon_add_subscrition);
                // setCompoundDrawables draws nothing without bounds, so they are set once from the
                // drawable's minimum size.
                mFollowDrawable.setBounds(0, 0, mFollowDrawable.getMinimumWidth(), mFollowDrawable.getMinimumHeight());
            }
            mFocusStatus.setCompoundDrawables(mFollowDrawable, null, null, null);
            int blackColor = Color.parseColor("#e60026");
            mFocusStatus.setText("关注");
            mFocusStatus.setTextColor(blackColor);
            mFocusStatus.setStrikeStatus(blackColor);
        }
    }

    /**
     * 刷新评论数量
     */
    public void setCommentCount(int count) {
        // Shows the count in parentheses; for example, 12 becomes "(12)".
        mTvCommentCount.setText("(" + count + ")");
    }

    /**
     * 更新是否可以拖动
     */
    public void updateMediaCanBeDrag(boolean canBeDrag) {
        // Forwards the drag permission to the section adapter, which holds the per-row state.
        mVideoSectionAdapter.updateMediaCanBeDrag(canBeDrag);
    }

    /**
     * 当前正在播放课次，播放状态实时
     */
    public void updatePlayPauseStatus(boolean isPlaying) {
        // Forwards the live play or pause state of the current lesson to the section adapter.
        mVideoSectionAdapter.updatePlayPauseStatus(isPlaying);
    }

    public void setVideoSectionVisible(boolean visible) {
        // Lets the host hide or show the section later, but only after initVideoSection has
        // received data.
        if (mHasVideoSection) {
            mClVideoSection.setVisibility(visible ? VISIBLE : GONE);
            mVideoSectionLine.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    @Override
    public void courseChoose(LessonInfo lessonInfo) {
        // Lesson type 5 opens the web activity with the lesson's path, title, id and complete time
        // and then reports the id through courseChooseLink. Every other type is posted by id on
        // the lesson_rechoose channel without involving the callback.
        if(lessonInfo.getLessonType()==5){
            LBWebActivity.Companion.startThisActivity(getContext(),lessonInfo.getLessonPath(),lessonInfo.getTitle(),lessonInfo.getId(),lessonInfo.getCompleteTime());
            if(null != mCallback) mCallback.courseChooseLink(lessonInfo.getId());
        }else {
            LiveEventBus.get().with("lesson_rechoose").post(lessonInfo.getId());
        }
    }

    /**
     * Actions the header hands to its host; each call site skips them while no listener is set.
     */
    public interface LessonBriefHeaderCallback {
        //关注讲师
        void focus(Lecturer lecurDetails);

        //显示简介
        void showBrief();

        //更多选课
        void courseChoose();
        /**
         * Reported after a type-5 lesson has been opened in the web activity, carrying that
         * lesson's id.
         */
        void courseChooseLink(String lessonInfoId);

        //更多相关课程
        void allRecommend();

        //切换相关课程
        void changeOtherRecommend();

        //切换评论条件
        void changeCommendMark(String commendStatus);

        //显示课程状态
        void showStudyStatus();
    }

    /**
     * 设置回调
     */
    public void setBriefListener(LessonBriefHeaderCallback briefListener) {
        // Replaces any earlier listener; passing null disables every callback-based action while
        // local styling and navigation still run.
        this.mCallback = briefListener;
    }
}
