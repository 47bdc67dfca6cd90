/*
 * Configures the lesson detail header once, based on the lesson type. Types 1 and 2 put a media
 * view in the container. Types 3 and 6 build a PPT pager with guide and previous/next controls.
 * Type 4 shows the long picture header above a zero-height container, and any other type shows a
 * collapsed black header with the title. Each branch also wires the toolbar's right icons and
 * tells the activity whether the header may scroll, and the container height is set last from the
 * type.
 */
package com.garrenex.zcloud.lessondetail

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import com.garrenex.core.info.UserContext
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.study.LessonInfo
import com.garrenex.zcloud.databinding.ActivityLessonDetailBinding
import com.yh.base.ext.gone
import com.yh.base.ext.visible

/**
 * Applied once to the activity's binding to configure the lesson header by lesson type; every
 * branch sets visibility of the long picture, guide and previous/next controls, so no state from
 * another type is relied on.
 */
internal class LessonDetailActivityInitMediaViewHeaderSetup(private val lessonInfo: LessonInfo,
                          private val activity: LessonDetailActivity) : (ActivityLessonDetailBinding) -> Unit {

    override fun invoke(viewScope: ActivityLessonDetailBinding) {
        // Read once; the branches match on this value, and the same value is passed to
        // createLessonMediaView and setMediaContainerHeight.
        val lessonType = lessonInfo.lessonType
        // One MATCH_PARENT params object is shared by the media view and the PPT pager so either
        // fills the container.
        val params = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        when (lessonType) {
            1 -> {
                // A black scrim covers the collapsed toolbar for media lessons, while the tab
                // layout background is made transparent.
                viewScope.collapsingToolbar.contentScrim = ColorDrawable(Color.BLACK)
                viewScope.viewLongPic.gone()
                viewScope.mtlLessonDetail.setBackgroundColor(Color.TRANSPARENT)
                // Cleared for the media and PPT types; only type 4 and the fallback branch show
                // lessonInfo.title.
                viewScope.tbvLessonDetail.setTitleName(null)
                viewScope.tbvLessonDetail.rightIv.visible()
                viewScope.tbvLessonDetail.rightIv.setImageResource(R.mipmap.icon_more_course)
                viewScope.tbvLessonDetail.rightIv.setOnClickListener {
                    // Type 1 passes true to expandHeader, type 2 passes false; the first tap
                    // expands the header, a tap while expanded opens the video dialog.
                    if(activity.mIsExpand) activity.videoDialogShow() else activity.expandHeader(true)
                }
                // Types 1 and 2 hide the second icon, so the write note button appears only for
                // the PPT, long picture and fallback types.
                viewScope.tbvLessonDetail.rightIvSecond.gone()
                // The header starts expanded, so the media container is on screen when the lesson
                // opens.
                viewScope.ablLessonDetail.setExpanded(true)
                // Type 1 keeps the header locked while type 2 allows it to scroll; this flag is
                // the only difference in their header setup besides expandHeader.
                activity. setMediaHeaderEnableScrolled(false)
                viewScope.tvLbGuide.gone()
                viewScope.ivMediaLast.gone()
                viewScope.ivMediaNext.gone()
                // The view must be in the container before the start position and the 4G check run
                // against it.
                val view = activity.createLessonMediaView(lessonType)
                viewScope.flLessonContainer.addView(view, params)
                activity.initMediaViewStartPosition(lessonInfo , view)
                activity.isNeedShow4GWarningDialog(lessonInfo , view)
                // The danmaku text is the user's name and employee number; with no user both read
                // as "null".
                view.initDanmuku("${UserContext.getUser()?.userName} ${UserContext.getUser()?.empNum}")
            }
            // Same setup as type 1, except that the header may scroll, expandHeader gets false and
            // no danmaku text is set.
            2 -> {
                viewScope.collapsingToolbar.contentScrim = ColorDrawable(Color.BLACK)
                viewScope.viewLongPic.gone()
                viewScope.mtlLessonDetail.setBackgroundColor(Color.TRANSPARENT)
                viewScope.tbvLessonDetail.setTitleName(null)
                viewScope.tbvLessonDetail.rightIv.visible()
                viewScope.tbvLessonDetail.rightIv.setImageResource(R.mipmap.icon_more_course)
                viewScope.tbvLessonDetail.rightIv.setOnClickListener {
                    if(activity.mIsExpand) activity.videoDialogShow() else activity.expandHeader(false)
                }
                viewScope.tbvLessonDetail.rightIvSecond.gone()
                viewScope.ablLessonDetail.setExpanded(true)
                activity. setMediaHeaderEnableScrolled(true)
                viewScope.tvLbGuide.gone()
                viewScope.ivMediaLast.gone()
                viewScope.ivMediaNext.gone()
                val view = activity.createLessonMediaView(lessonType)
                viewScope.flLessonContainer.addView(view, params)
                activity.initMediaViewStartPosition(lessonInfo , view)
                activity.isNeedShow4GWarningDialog(lessonInfo , view)
            }
            // Types 3 and 6 share one branch; no media view is created, and a PPT pager is built
            // instead with the shared params.
            3, 6 -> {
                viewScope.collapsingToolbar.contentScrim = ColorDrawable(Color.BLACK)
                viewScope.viewLongPic.gone()
                viewScope.mtlLessonDetail.setBackgroundColor(Color.TRANSPARENT)
                viewScope.tbvLessonDetail.setTitleName(null)
                viewScope.tbvLessonDetail.rightIv.visible()
                // The icon is set to up here, and only the tap handler below switches it between
                // up and down.
                viewScope.tbvLessonDetail.rightIv.setImageResource(R.drawable.icon_lesson_ppt_up)
                viewScope.tbvLessonDetail.rightIv.setOnClickListener {
                    // mPPTExpand is flipped after each tap, so this branch collapses the header
                    // and unlocks scrolling, the other expands it and locks it again.
                    if (activity.mPPTExpand) {
                        activity.setMediaHeaderEnableScrolled(true)
                        activity.mBinding.ablLessonDetail.setExpanded(false, true)
                        activity.mBinding.tbvLessonDetail.rightIv.setImageResource(R.drawable.icon_lesson_ppt_down)
                    } else {
                        activity.setMediaHeaderEnableScrolled(false)
                        activity.mBinding.ablLessonDetail.setExpanded(true, true)
                        activity.mBinding.tbvLessonDetail.rightIv.setImageResource(R.drawable.icon_lesson_ppt_up)
                        // The title is cleared again only when expanding; collapsing leaves
                        // whatever title the toolbar already has.
                        viewScope.tbvLessonDetail.setTitleName(null)
                    }
                    // The next tap takes the other branch; which branch the first tap takes
                    // depends on the activity's starting mPPTExpand.
                    activity.mPPTExpand = !activity.mPPTExpand
                }
                viewScope.tbvLessonDetail.rightIvSecond.visible()
                viewScope.tbvLessonDetail.rightIvSecond.setImageResource(R.drawable.icon_write_note)
                viewScope.tbvLessonDetail.rightIvSecond.setOnClickListener {
                    // Opens the same note dialog as the second icon of type 4.
                    activity.showVerticalWriteNoteDialog()
                }
                // PPT types start collapsed but locked; only the toggle above changes the lock.
                viewScope.ablLessonDetail.setExpanded(false)
                activity.setMediaHeaderEnableScrolled(false)
                viewScope.tvLbGuide.visible()
                viewScope.ivMediaLast.visible()
                viewScope.ivMediaNext.visible()

                // Builds the pager with the shared params; initPPTStartPosition follows it and
                // takes no arguments of its own.
                activity.initPPTViewPager(params , lessonInfo)
                activity.initPPTStartPosition()
            }
            4 -> {
                // Type 4 makes both the toolbar and the scrim transparent, so nothing is painted
                // over the long picture header when it collapses.
                viewScope.tbvLessonDetail.setBackgroundColor(Color.TRANSPARENT)
                viewScope.collapsingToolbar.contentScrim = ColorDrawable(Color.TRANSPARENT)
                // The container's existing params object is changed and then set back, because a
                // changed height only takes effect once layoutParams is reassigned.
                val layoutParams = viewScope.flLessonContainer.layoutParams
                // Height 0 hides the media container; the long picture header takes its place.
                layoutParams.height = 0
                viewScope.flLessonContainer.layoutParams = layoutParams

                viewScope.viewLongPic.visible()
                viewScope.viewLongPic.setHeaderLongPicData(lessonInfo)

                // allow the app bar to be dragged while the long picture header is shown
                activity.mBinding.ablLessonDetail.post {
                    val layoutParams = activity.mBinding.ablLessonDetail.layoutParams
                    val behavior = (layoutParams as CoordinatorLayout.LayoutParams).behavior
                    (behavior as AppBarLayout.Behavior).setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
                        // Returning true lets the user drag the app bar in any state.
                        override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                            return true
                        }
                    })
                }
                // Type 4 shows the lesson title in the toolbar, unlike the media and PPT types.
                viewScope.tbvLessonDetail.setTitleName(lessonInfo.title)
                viewScope.tbvLessonDetail.rightIv.visible()
                viewScope.tbvLessonDetail.rightIv.setImageResource(R.drawable.icon_lesson_ppt_up)
                viewScope.tbvLessonDetail.rightIv.setOnClickListener {
                    // This icon only expands the header, with animation; it has no collapse toggle
                    // like the PPT types.
                    viewScope.ablLessonDetail.setExpanded(true, true)
                }
                viewScope.tbvLessonDetail.rightIvSecond.visible()
                viewScope.tbvLessonDetail.rightIvSecond.setImageResource(R.drawable.icon_write_note)
                viewScope.tbvLessonDetail.rightIvSecond.setOnClickListener {
                    activity.showVerticalWriteNoteDialog()
                }
                // Scrolling is enabled and the header starts expanded, the opposite lock state
                // from the PPT types.
                activity.setMediaHeaderEnableScrolled(true)
                viewScope.ablLessonDetail.setExpanded(true)
                viewScope.tvLbGuide.gone()
                viewScope.ivMediaLast.gone()
                viewScope.ivMediaNext.gone()
            }
            else -> {
                // Fallback for any unlisted type, zero and negative values included. No media view
                // or pager is created, and the right icons are shown without images or click
                // handlers being set here.
                viewScope.collapsingToolbar.contentScrim = ColorDrawable(Color.BLACK)
                viewScope.viewLongPic.gone()
                // Only this branch paints the tab layout black; the other types make it
                // transparent or leave it as it is.
                viewScope.mtlLessonDetail.setBackgroundColor(Color.BLACK)
                viewScope.tbvLessonDetail.setTitleName(lessonInfo.title)
                viewScope.tbvLessonDetail.rightIv.visible()
                viewScope.tbvLessonDetail.rightIvSecond.visible()
                // Starts collapsed with scrolling enabled; it shares type 2's scroll flag but not
                // its expanded start.
                viewScope.ablLessonDetail.setExpanded(false)
                activity.setMediaHeaderEnableScrolled(true)
                viewScope.tvLbGuide.gone()
                viewScope.ivMediaLast.gone()
                viewScope.ivMediaNext.gone()
            }
        }
        // Runs after every branch, so the container height set by type applies to all types,
        // including the zero height set for type 4.
        activity.setMediaContainerHeight(lessonType)
    }
}
