/*
 * Lesson detail header that shows an image pager, like count and avatars, comment count, a
 * comment-sort chooser, a score section and a learn-share list, and forwards user actions to a
 * HeaderCallback. The constructor inflates the layout, wires listeners, sizes the pager bounds
 * from screen width and shows loading placeholders. initData then fills the lesson fields and
 * removes those placeholders. initScoreInfo and initLearnShareInfo each reveal their own section
 * as data arrives, while hideBtnFun hides the action row and both sections. mCallback may be null;
 * every forward checks it first, and lsAdapter exists only after initLearnShareInfo has run.
 */
package com.garrenex.zcloud.adapter.learnbar;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.garrenex.core.util.ImageLoaderUtil;
import com.garrenex.core.util.NumberUtil;
import com.garrenex.core.util.PlaceHolderUtil;
import com.garrenex.core.util.UrlUtil;
import com.garrenex.core.widget.ExpandableTextView;
import com.garrenex.zcloud.R;
import com.garrenex.zcloud.bean.circle.Dynamic;
import com.garrenex.zcloud.bean.learnbar.LBUserInfo;
import com.garrenex.zcloud.bean.score.ScoreCourseEvaInfo;
import com.garrenex.zcloud.bean.study.LessonInfo;
import com.garrenex.zcloud.learnbar.detail.LBLessonDetialScoreViews;
import com.garrenex.zcloud.learnshare.old.LearnShareOldActivity;
import com.garrenex.zcloud.learnshare.publish.LSPublishActivity;
import com.garrenex.zcloud.lessondetail.learn.LSLessonDetailAdapter;
import com.garrenex.zcloud.util.DisplayUtil;
import com.garrenex.zcloud.view.DynamicTypeParentView;
import com.garrenex.zcloud.view.LBIndicatorView;
import com.garrenex.zcloud.view.course.CourseLearnShareBlankView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import me.samlss.broccoli.Broccoli;

/**
 * The view is its own click listener for the five action buttons and its own page-change listener
 * for the image pager.
 */
public class LBDetailHeaderView extends LinearLayout implements View.OnClickListener, ViewPager.OnPageChangeListener {

    private ViewPager mPager;
    private TextView mPageGuide;
    private LBIndicatorView mIndicator;
    private ImageView mCommentBtn;
    private ImageView mShareBtn;
    private ImageView mGoodBtn;
    private ImageView mCollectionBtn;
    private TextView mGoodSum;
    private ImageView mGoodAvatar1;
    private ImageView mGoodAvatar2;
    private ImageView mGoodAvatar3;
    private ExpandableTextView mDesc;
    private TextView mCommentCount;
    private TextView mCommentSum;
    private TextView mExamGo;
    private LBLessonDetialScoreViews mScoreInfoView;
    private RecyclerView mLearnShareView;
    private TextView mLearnTitle1;
    private TextView mLearnTitle2;
    private CourseLearnShareBlankView mLeanShareBlankView;
    private TextView mShowAllLearnShare;
    private DynamicTypeParentView mCommentTypeChooseView;
    private View mSpace1;

    /**
     * These bounds for the pager height are derived from screen width in the constructor. For a
     * 1080 px wide screen, min is 1080*210/375 = 604 and max is 1080*360/375 = 1036, since integer
     * division truncates.
     */
    private int mMinHeight;
    private int mMaxHeight;
    /**
     * These are set in initData and read by the learn-share click handlers when the click happens,
     * not when the handler is created.
     */
    private String mCourseId;
    private String mCourseName;

    private LBImageAdapter mImageAdapter;
    private Broccoli mPlaceHolderManager;
    /**
     * This stays null until setHeaderListener is called, so earlier clicks are only tracked and
     * not forwarded.
     */
    private HeaderCallback mCallback;

    /**
     * A new adapter replaces this one on each initLearnShareInfo call. deleteDynamic uses it
     * directly, so that call must come first.
     */
    private LSLessonDetailAdapter lsAdapter;

    public LBDetailHeaderView(Context context) {
        this(context, null);
    }

    public LBDetailHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LBDetailHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing this as the root attaches the inflated children to this LinearLayout, which is
        // why the findViewById calls below find them.
        View view = LayoutInflater.from(context).inflate(R.layout.header_lb_detail, this);
        mPager = view.findViewById(R.id.vp_lb_detail);
        mPageGuide = view.findViewById(R.id.tv_lb_guide);
        mIndicator = view.findViewById(R.id.lbv_indicator);
        mCommentBtn = view.findViewById(R.id.iv_lb_comment);
        mShareBtn = view.findViewById(R.id.iv_lb_share);
        mGoodBtn = view.findViewById(R.id.iv_lb_good);
        mCollectionBtn = view.findViewById(R.id.iv_lb_collect);
        mGoodSum = view.findViewById(R.id.tv_lb_good);
        mGoodAvatar1 = view.findViewById(R.id.iv_good_avatar1);
        mGoodAvatar2 = view.findViewById(R.id.iv_good_avatar2);
        mGoodAvatar3 = view.findViewById(R.id.iv_good_avatar3);
        mDesc = view.findViewById(R.id.tv_lb_desc);
        mCommentCount = view.findViewById(R.id.tv_lb_comment_count);
        mCommentSum = view.findViewById(R.id.tv_lb_comment_sum);
        mExamGo = view.findViewById(R.id.tv_lb_exam);
        mScoreInfoView = view.findViewById(R.id.ldsv_lb_detail);
        mLearnShareView = view.findViewById(R.id.rv_lb_learn_share);
        mLearnTitle1 = view.findViewById(R.id.tv_cls_title);
        mLearnTitle2 = view.findViewById(R.id.tv_cls_extra_title);
        mLeanShareBlankView = view.findViewById(R.id.cls_share_blank);
        mShowAllLearnShare = view.findViewById(R.id.tv_cls_show_all);
        mCommentTypeChooseView = view.findViewById(R.id.dtpv_comment_type);
        mSpace1 = view.findViewById(R.id.v_space1);

        mGoodBtn.setOnClickListener(this);
        mCollectionBtn.setOnClickListener(this);
        mCommentBtn.setOnClickListener(this);
        mShareBtn.setOnClickListener(this);
        mExamGo.setOnClickListener(this);

        // The three sort labels are "hottest", "newest" and "earliest". The chooser reports an
        // index that is forwarded unchanged to mCallback.chooseThisType.
        mCommentTypeChooseView.setTypeNames("最热", "最新", "最早");
        mCommentTypeChooseView.setTypeChooseListener(new DynamicTypeParentView.TypeChooseCallback() {
            @Override
            public void chooseThisType(int index, String name) {
                if (mCallback != null) {
                    mCallback.chooseThisType(index);
                }
            }

            @Override
            public void setThisTypeName(String name) {

            }
        });


        //屏幕比机身宽比例
        int width = DisplayUtil.INSTANCE.getDisplayWidth(context);
        // Multiplying before dividing keeps integer precision; dividing first would give width*0
        // for any width under 375.
        mMinHeight = width * 210 / 375;
        mMaxHeight = width * 360 / 375;

        mImageAdapter = new LBImageAdapter(context);
        mPager.setAdapter(mImageAdapter);
        mPager.addOnPageChangeListener(this);

        //占位图
        mPlaceHolderManager = new Broccoli();
        // The pager, like count and description show animated placeholders until initData or
        // onDestory removes them.
        mPlaceHolderManager.addPlaceholder(PlaceHolderUtil.createAnimateHolders(mPager, mGoodSum, mDesc));
        mPlaceHolderManager.show();

    }

    public void initData(LessonInfo lessonInfo) {
        mCourseId = lessonInfo.getCourseId();
        mScoreInfoView.setIds(lessonInfo.getCourseId(),lessonInfo.getCourseTitle());
        mCourseName = lessonInfo.getCourseTitle();
        mPlaceHolderManager.removeAllPlaceholders();

        // The exam entry is only ever made visible here and is never hidden, so when isCheck is
        // non-zero it keeps the layout's own visibility.
        if (lessonInfo.getIsCheck() == 0) {
            mExamGo.setVisibility(VISIBLE);
        }

        mDesc.setText(lessonInfo.getSynopsis());
        setGoodCount(lessonInfo.getPraiseCount());
        setGoodStatus(lessonInfo.getIsPraise());
        setGoodAvatar(lessonInfo.getPraiseUserHeadList());
        setCommentCount(lessonInfo.getCommenCount());

        // datas collects the non-empty comma-separated image entries. Lesson types other than 3, 4
        // and 6 leave decode null, so the pager gets an empty list and keeps its current height.
        List<String> datas = new ArrayList<>();
        String decode = null;
        if (lessonInfo.getLessonType() == 3) {  // PPT
            decode = lessonInfo.getPptPath();
        }
        if (lessonInfo.getLessonType() == 4 || lessonInfo.getLessonType() == 6) { // 图片
            decode = lessonInfo.getLessonPath();
        }
        if (!TextUtils.isEmpty(decode)) {
            String[] split = decode.split(",");
            int width = DisplayUtil.INSTANCE.getDisplayWidth(getContext());
            int height = 0;
            for (String item : split) {
                if (!TextUtils.isEmpty(item)) {
                    datas.add(item);
                }
                //设置比例, 比例的参数从图片上获取
                Map<String, Integer> params = UrlUtil.parseParams(item);
                Integer imageWidth = params.get("width");
                Integer imageHeight = params.get("height");
                if (imageWidth != null && imageHeight != null) {
                    int h = imageHeight * width / imageWidth;
                    if (height == 0 || h < height) {
                        height = h;
                    }
                }
            }
            //放大上限,缩小下限
            if (height > mMaxHeight) {
                height = mMaxHeight;
            }
            if (height < mMinHeight) {
                height = mMinHeight;
            }
            ViewGroup.LayoutParams layoutParams = mPager.getLayoutParams();
            // The computed height is applied only when the pager already has layout params.
            if (layoutParams != null) {
                layoutParams.height = height;
                mPager.setLayoutParams(layoutParams);
            }
        }
        // The "1/n" guide and the indicator are set up only for more than one image. With zero or
        // one image they keep whatever state they had before.
        if (datas.size() > 1) {
            mPageGuide.setVisibility(VISIBLE);
            mPageGuide.setText("1/" + datas.size());
            mIndicator.initIndicator(datas.size());
        }

        mImageAdapter.refreshImages(datas, null, null);
    }

    /**
     * 设置点赞头像
     */
    public void setGoodAvatar(List<LBUserInfo> userInfos) {
        // A null or empty list clears all three avatars by loading null into each one.
        if (userInfos == null || userInfos.isEmpty()) {
            ImageLoaderUtil.loadImage(getContext(), null, mGoodAvatar1);
            ImageLoaderUtil.loadImage(getContext(), null, mGoodAvatar2);
            ImageLoaderUtil.loadImage(getContext(), null, mGoodAvatar3);
        } else {
            // Only sizes 1 to 3 are handled, and a longer list leaves the avatars unchanged. For
            // size 1, avatar 3 keeps what it showed before.
            if (userInfos.size() == 1) {
                LBUserInfo user1 = userInfos.get(0);
                ImageLoaderUtil.loadImage(getContext(), user1.getHeadUrl(), mGoodAvatar1);
                ImageLoaderUtil.loadImage(getContext(), null, mGoodAvatar2);
            }
            if (userInfos.size() == 2) {
                LBUserInfo user1 = userInfos.get(0);
                LBUserInfo user2 = userInfos.get(1);
                ImageLoaderUtil.loadImage(getContext(), user1.getHeadUrl(), mGoodAvatar1);
                ImageLoaderUtil.loadImage(getContext(), user2.getHeadUrl(), mGoodAvatar2);
                ImageLoaderUtil.loadImage(getContext(), null, mGoodAvatar3);
            }
            if (userInfos.size() == 3) {
                LBUserInfo user1 = userInfos.get(0);
                LBUserInfo user2 = userInfos.get(1);
                LBUserInfo user3 = userInfos.get(2);
                ImageLoaderUtil.loadImage(getContext(), user1.getHeadUrl(), mGoodAvatar1);
                ImageLoaderUtil.loadImage(getContext(), user2.getHeadUrl(), mGoodAvatar2);
                ImageLoaderUtil.loadImage(getContext(), user3.getHeadUrl(), mGoodAvatar3);
            }
        }
    }

    /**
     * 设置点赞数量
     */
    public void setGoodCount(int count) {
        // The formatted count is followed by the suffix meaning "likes".
        mGoodSum.setText(NumberUtil.formatNumber(count) + "次点赞");
    }

    /**
     * A positive count shows both comment labels and writes "(n)". Zero or a negative count hides
     * only the sum, using INVISIBLE so the row keeps its space. The null checks mean a missing
     * view is skipped.
     */
    public void setCommentCount(int count) {
        if (count > 0) {
            if (mCommentCount != null && mCommentCount.getVisibility() == INVISIBLE) {
                mCommentCount.setVisibility(VISIBLE);
            }
            if (mCommentSum != null) {
                if (mCommentSum.getVisibility() == INVISIBLE) {
                    mCommentSum.setVisibility(VISIBLE);
                }
                mCommentSum.setText("(" + NumberUtil.formatNumber(count) + ")");
            }
        } else {
            if (mCommentSum != null && mCommentSum.getVisibility() == VISIBLE) {
                mCommentSum.setVisibility(INVISIBLE);
            }

        }
    }

    /**
     * This hides the like, collect, comment and share buttons, the like row and the sort chooser.
     * mCommentCount becomes INVISIBLE rather than GONE, so it keeps its space. The score and
     * learn-share sections can be shown again later by initScoreInfo and initLearnShareInfo.
     */
    public void hideBtnFun() {
        mCommentCount.setVisibility(INVISIBLE);
        mGoodBtn.setVisibility(GONE);
        mCollectionBtn.setVisibility(GONE);
        mCommentBtn.setVisibility(GONE);
        mShareBtn.setVisibility(GONE);
        mGoodSum.setVisibility(GONE);
        mGoodAvatar1.setVisibility(GONE);
        mGoodAvatar2.setVisibility(GONE);
        mGoodAvatar3.setVisibility(GONE);
        mCommentTypeChooseView.setVisibility(GONE);

        //学习分享和成绩评价隐藏
        hideScoreModel();
        hide531Model();
    }

    private void hideScoreModel() {
        mScoreInfoView.setVisibility(GONE);
        mSpace1.setVisibility(GONE);
    }

    /**
     * This hides every part of the learn-share section, including the blank view and the two
     * titles.
     */
    private void hide531Model() {
        mLearnShareView.setVisibility(GONE);
        mLeanShareBlankView.setVisibility(GONE);
        mShowAllLearnShare.setVisibility(GONE);
        mLearnTitle1.setVisibility(GONE);
        mLearnTitle2.setVisibility(GONE);
    }

    /**
     * A count of zero or less hides "show all" and clears the extra title. A positive count shows
     * "show all" and writes "(n people have already shared)" into the extra title.
     */
    public void showOrHide531AllBtnByCount(int count) {
        if (count <= 0) {
            if (mShowAllLearnShare.getVisibility() == VISIBLE) {
                mShowAllLearnShare.setVisibility(GONE);
            }
            mLearnTitle2.setText("");
        } else {
            if (mShowAllLearnShare.getVisibility() == GONE) {
                mShowAllLearnShare.setVisibility(VISIBLE);
            }
            mLearnTitle2.setText("(已有" + NumberUtil.formatNumber(count) + "人完成分享)");
        }
    }

    /**
     * The score section and its spacer are revealed on every call. The ids the score view needs
     * were set in initData.
     */
    public void initScoreInfo(ScoreCourseEvaInfo scoreInfo) {
        if (mScoreInfoView.getVisibility() == GONE) {
            mScoreInfoView.setVisibility(VISIBLE);
        }
        if (mSpace1.getVisibility() == GONE) {
            mSpace1.setVisibility(VISIBLE);
        }
        mScoreInfoView.initData(scoreInfo);
    }

    /**
     * Only the first item whose society id matches is removed. A null id, or a missing adapter,
     * makes this a no-op. The adapter is notified even when nothing matched.
     */
    public void deleteLearnShareById(String societyId) {
        if (lsAdapter == null || societyId == null) return;
        Iterator<Dynamic> iterator = lsAdapter.getDatas().iterator();
        while (iterator.hasNext()) {
            Dynamic next = iterator.next();
            if (societyId.equals(next.getSocietyId())) {
                iterator.remove();
                break;
            }
        }
        lsAdapter.notifyDataSetChanged();
    }

    /**
     * All section parts, including the blank share prompt, are revealed whatever the list holds.
     * "Show all" is turned on for a non-empty list but never turned off here;
     * showOrHide531AllBtnByCount does that by count.
     */
    public void initLearnShareInfo(List<Dynamic> shares) {
        if (mLearnTitle1.getVisibility() == GONE) {
            mLearnTitle1.setVisibility(VISIBLE);
        }
        if (mLearnTitle2.getVisibility() == GONE) {
            mLearnTitle2.setVisibility(VISIBLE);
        }
        if (mLearnShareView.getVisibility() == GONE) {
            mLearnShareView.setVisibility(VISIBLE);
        }
        if (mLeanShareBlankView.getVisibility() == GONE) {
            mLeanShareBlankView.setVisibility(VISIBLE);
        }

        if (shares != null && !shares.isEmpty() && mShowAllLearnShare.getVisibility() == GONE) {
            mShowAllLearnShare.setVisibility(VISIBLE);
        }

        // Each call builds a fresh adapter and layout manager, so items removed from an earlier
        // adapter do not carry over.
        lsAdapter = new LSLessonDetailAdapter(getContext());
        mLearnShareView.setLayoutManager(new LinearLayoutManager(getContext()));
        mLearnShareView.setAdapter(lsAdapter);

        mLearnShareView.setFocusableInTouchMode(false);

        lsAdapter.refreshData(shares);

        // Delete requests from list rows only go to mCallback. The adapter's list is not changed
        // here; deleteDynamic or deleteLearnShareById does that.
        lsAdapter.setLsDetailListener(new LSLessonDetailAdapter.LsDetailCallback() {
            @Override
            public void onDeleteDynamic(Dynamic dynamic) {
                if (mCallback != null) {
                    mCallback.onDeleteLearhShare(dynamic);
                }
            }
        });

        // This opens the publish screen with the course id and name current at click time.
        mLeanShareBlankView.setOnShareListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                LSPublishActivity.Companion.startThisActivity(getContext(), mCourseId, mCourseName, null);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // This opens the full learn-share list for the current course.
        mShowAllLearnShare.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                LearnShareOldActivity.Companion.startThisActivity(getContext(), mCourseId, mCourseName);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * The value is handed straight to the blank share view. A null view is skipped.
     */
    public void initIsShare531(String mShareBlueBook) {
        if (mLeanShareBlankView != null) {
            mLeanShareBlankView.setIsPush(mShareBlueBook);
        }
    }

    /**
     * This removes the item by List.remove, which uses equality, and then refreshes the list. A
     * null dynamic is ignored.
     */
    public void deleteDynamic(Dynamic dynamic) {
        if (dynamic != null) {
            lsAdapter.getDatas().remove(dynamic);
            lsAdapter.notifyDataSetChanged();
        }
    }


    /**
     * 0 selects the not-praised icon; any other value selects the praised icon.
     */
    public void setGoodStatus(int isPraise) {
        if (isPraise == 0) {
            mGoodBtn.setImageResource(R.mipmap.icon_lb_good);
        } else {
            mGoodBtn.setImageResource(R.mipmap.icon_good_up_ed);
        }
    }

    /**
     * 0 selects R.mipmap.icon_collected; any other value selects R.mipmap.icon_lb_collect.
     */
    public void setCollectionStatus(int isCollection) {
        if (isCollection == 0) {
            mCollectionBtn.setImageResource(R.mipmap.icon_collected);
        } else {
            mCollectionBtn.setImageResource(R.mipmap.icon_lb_collect);
        }
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    /**
     * The page index is zero-based, so the guide shows i + 1. With 3 images, page 0 reads "1/3".
     */
    @Override
    public void onPageSelected(int i) {
        mPageGuide.setText((i + 1) + "/" + mImageAdapter.getCount());
        mIndicator.selectIndicator(i);
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    /**
     * This removes placeholders that initData has not already removed, for use when the host is
     * torn down.
     */
    public void onDestory() {
        if (mPlaceHolderManager != null) {
            mPlaceHolderManager.removeAllPlaceholders();
        }
    }

    @Override
    public void onClick(View v) {
        // Each known button id forwards to the matching callback method when one is set. The
        // tracking call after the switch runs for every click, with or without a callback.
        switch (v.getId()) {
            case R.id.iv_lb_share://分享
                if (mCallback != null) {
                    mCallback.shareCourse();
                }
                break;
            case R.id.iv_lb_comment://评论
                if (mCallback != null) {
                    mCallback.comment();
                }
                break;
            case R.id.iv_lb_collect://收藏
                if (mCallback != null) {
                    mCallback.collect();
                }
                break;
            case R.id.iv_lb_good://点赞
                if (mCallback != null) {
                    mCallback.goodup();
                }
                break;
            case R.id.tv_lb_exam:  //考试
                if (mCallback != null) {
                    mCallback.startExam();
                }
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    /**
     * This replaces any earlier callback; passing null stops all forwarding.
     */
    public void setHeaderListener(HeaderCallback callback) {
        this.mCallback = callback;
    }

    /**
     * The host implements this to handle header actions. chooseThisType receives the sort index
     * from the chooser.
     */
    public interface HeaderCallback {
        void startExam();

        void goodup();

        void collect();

        void comment();

        void shareCourse();

        void onDeleteLearhShare(Dynamic dynamic);

        void chooseThisType(int index);

    }
}
