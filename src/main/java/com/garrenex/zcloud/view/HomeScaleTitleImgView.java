/*
 * Wraps a pager title view in a FrameLayout and lays a centered ImageView over it, so a tab can
 * show either its text or a remote image taken from a CourseType. Selection callbacks are
 * forwarded only when the inner view is a ScaleTransitionPagerTitleView; selection then calls
 * setTextMode, which picks the checked or unchecked image URL. If that URL is non-empty the text
 * is hidden and the image is loaded with Glide; otherwise the text is shown and the image cleared.
 * setInnerPagerTitleView must run first, because it creates the image view that setTextMode needs.
 */
package com.garrenex.zcloud.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.garrenex.core.util.DisplayUtil;
import com.garrenex.zcloud.R;
import com.garrenex.zcloud.bean.recommend.CourseType;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class HomeScaleTitleImgView extends FrameLayout implements IMeasurablePagerTitleView {
    private Context context;
    // 内容View，一般为TextView
    private IPagerTitleView mInnerPagerTitleView;

    /**
     * Created in setInnerPagerTitleView, and only when the inner view is a View.
     */
    private ImageView mImageView;

    /**
     * Supplies the checked and unchecked image URLs; setTextMode reads it without a null check.
     */
    private CourseType courseType;

    public HomeScaleTitleImgView(Context context, CourseType courseType) {
        super(context);
        this.context = context;
        this.courseType = courseType;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        // Other inner types get no callbacks here, and their text/image mode is never switched.
        if (mInnerPagerTitleView instanceof ScaleTransitionPagerTitleView) {
            mInnerPagerTitleView.onSelected(index, totalCount);
            // Any type other than 0 selects the checked image.
            setTextMode(1, 0, 0);
        }
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        if (mInnerPagerTitleView instanceof ScaleTransitionPagerTitleView) {
            mInnerPagerTitleView.onDeselected(index, totalCount);
            setTextMode(0, 0, 0);
        }
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        if (mInnerPagerTitleView instanceof ScaleTransitionPagerTitleView) {
            mInnerPagerTitleView.onLeave(index, totalCount, leavePercent, leftToRight);
        }
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        if (mInnerPagerTitleView instanceof ScaleTransitionPagerTitleView) {
            mInnerPagerTitleView.onEnter(index, totalCount, enterPercent, leftToRight);
        }
    }

    public IPagerTitleView getInnerPagerTitleView() {
        return mInnerPagerTitleView;
    }

    // 设置内容View
    public void setInnerPagerTitleView(IPagerTitleView innerPagerTitleView) {
        // The same instance returns early, so views are not removed and re-added and the image is
        // not recreated.
        if (mInnerPagerTitleView == innerPagerTitleView) {
            return;
        }
        mInnerPagerTitleView = innerPagerTitleView;
        // Removes the previous inner view and image before the new ones are added.
        removeAllViews();
        if (mInnerPagerTitleView instanceof View) {
            // The text view takes the full height and sizes its width to its content; the image is
            // added after it, so it draws on top, centered.
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.MATCH_PARENT);
            addView((View) mInnerPagerTitleView, lp);

            LayoutParams lp1 = new LayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.MATCH_PARENT);
            lp1.gravity = Gravity.CENTER;
            mImageView = new ImageView(getContext());
            addView(mImageView, lp1);
        }
    }


    /**
     * The inner content left is relative to this view, so getLeft() moves it into the parent's
     * coordinates: left 100 plus inner content left 12 gives 112.
     */
    @Override
    public int getContentLeft() {
        if (mInnerPagerTitleView instanceof IMeasurablePagerTitleView) {
            IMeasurablePagerTitleView view = (IMeasurablePagerTitleView) mInnerPagerTitleView;
            return getLeft() + view.getContentLeft();
        }
        return getLeft();
    }

    // 消耗了内部contentTop
    @Override
    public int getContentTop() {
        // Unlike left and right, top and bottom are returned without adding getTop().
        if (mInnerPagerTitleView instanceof IMeasurablePagerTitleView) {
            IMeasurablePagerTitleView view = (IMeasurablePagerTitleView) mInnerPagerTitleView;
            return view.getContentTop();
        }
        return getTop();
    }

    @Override
    public int getContentRight() {
        if (mInnerPagerTitleView instanceof IMeasurablePagerTitleView) {
            IMeasurablePagerTitleView view = (IMeasurablePagerTitleView) mInnerPagerTitleView;
            return getLeft() + view.getContentRight();
        }
        return getRight();
    }

    @Override
    public int getContentBottom() {
        if (mInnerPagerTitleView instanceof IMeasurablePagerTitleView) {
            IMeasurablePagerTitleView view = (IMeasurablePagerTitleView) mInnerPagerTitleView;
            return view.getContentBottom();
        }
        return getBottom();
    }

    /**
     * Type 0 shows the unchecked image at 20dp high, and any other value shows the checked image
     * at 22dp high.
     */
    public void setTextMode(int type, int index, int totalCount) {
        if (type == 0) {
            if (mInnerPagerTitleView == null || mImageView == null) {
                return;
            }
            //有图片，文本为0  图片为visiable
            if (null != courseType.getUncheckedImg() && !courseType.getUncheckedImg().isEmpty()) {
                if (mInnerPagerTitleView instanceof View) {
                    // The text becomes INVISIBLE rather than GONE, so it keeps its size in layout.
                    // Visibility only moves between VISIBLE and INVISIBLE, so a view set to GONE
                    // elsewhere stays GONE.
                    if (((View) mInnerPagerTitleView).getVisibility() == VISIBLE) {
                        ((View) mInnerPagerTitleView).setVisibility(INVISIBLE);
                    }
                }
                //图片visible
                if (mImageView.getVisibility() == INVISIBLE) {
                    mImageView.setVisibility(VISIBLE);
                }

                //加载图片
                ViewGroup.LayoutParams params = mImageView.getLayoutParams();
                // The params are the ones given to addView, so they are not null; the height is
                // fixed and the width wraps the content.
                params.height = (int) DisplayUtil.dp2px(context, 20);
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                mImageView.setLayoutParams(params);
                // Loads asynchronously into the image view with disk caching, and shows the
                // placeholder course drawable if the load fails.
                Glide.with(context)
                        .load(courseType.getUncheckedImg())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.drawable.common_place_holder_course)
                        .into(mImageView);
            } else {//全部换成text
                //visiable
                if (mInnerPagerTitleView instanceof View) {
                    if (((View) mInnerPagerTitleView).getVisibility() == INVISIBLE) {
                        ((View) mInnerPagerTitleView).setVisibility(VISIBLE);
                    }
                }
                //invisiable
                if (mImageView.getVisibility() == VISIBLE) {
                    mImageView.setVisibility(INVISIBLE);
                }

                // Clears any earlier image so that one from the other state does not linger.
                mImageView.setImageDrawable(null);
            }
        } else {
            if (mInnerPagerTitleView == null || mImageView == null) {
                return;
            }

            //有图片，文本为0  图片为visiable
            if (null != courseType.getCheckedImg() && !courseType.getCheckedImg().isEmpty()) {
                if (mInnerPagerTitleView instanceof View) {
                    if (((View) mInnerPagerTitleView).getVisibility() == VISIBLE) {
                        ((View) mInnerPagerTitleView).setVisibility(INVISIBLE);
                    }
                }
                //图片visible
                if (mImageView.getVisibility() == INVISIBLE) {
                    mImageView.setVisibility(VISIBLE);
                }
                //加载图片

                ViewGroup.LayoutParams params = mImageView.getLayoutParams();
                // The selected image is 2dp taller than the unselected one.
                params.height = (int) DisplayUtil.dp2px(context, 22);
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                mImageView.setLayoutParams(params);

                Glide.with(context)
                        .load(courseType.getCheckedImg())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.drawable.common_place_holder_course)
                        .into(mImageView);

            } else {//全部换成text
                //visiable
                if (mInnerPagerTitleView instanceof View) {
                    if (((View) mInnerPagerTitleView).getVisibility() == INVISIBLE) {
                        ((View) mInnerPagerTitleView).setVisibility(VISIBLE);
                    }
                }
                //invisiable
                if (mImageView.getVisibility() == VISIBLE) {
                    mImageView.setVisibility(INVISIBLE);
                }

                mImageView.setImageDrawable(null);
            }
        }

    }
}
