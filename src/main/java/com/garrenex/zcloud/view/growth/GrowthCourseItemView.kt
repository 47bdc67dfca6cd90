/*
 * Renders one course step of a growth path by deciding, from the flags on a GrowthCourseInfo,
 * which of nine image slots and two sequence labels get content. initItemView is the entry point:
 * it checks isStart, then isEnd, then isPass, and for passed courses hands off to
 * initUnLockedImage, which in turn calls setStarImage. Each branch writes all nine image slots and
 * both labels, passing 0 instead of a drawable id where a slot gets nothing, so a rebind leaves no
 * image or number from earlier data. One ObjectAnimator, kept in a field across binds, bounces the
 * locked bee; every path except the first-not-grown one cancels it, and so does detaching the
 * view.
 */
package com.garrenex.zcloud.view.growth

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.growth.GrowthCourseInfo

class GrowthCourseItemView: LinearLayout {

    /**
     * Created lazily the first time a first-not-grown course is bound, then reused; its target is
     * the iv_locked_bee view found when it was built, so later binds restart the same animation on
     * that same view.
     */
    private var mBeeAnimatior: ObjectAnimator? = null

    constructor(context: Context): this(context, null)

    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)

    /**
     * Both shorter constructors delegate here, so the widget_growth_course_item layout is inflated
     * into this view once, before any findViewById lookup in the bind methods.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr){
        LayoutInflater.from(context).inflate(R.layout.widget_growth_course_item, this)
    }

    /**
     * Branches are tested in order, so an item with both isStart and isEnd set takes the start
     * branch; isPass and isFirstNotGrowth are only read when neither flag is set.
     */
    fun initItemView(data:GrowthCourseInfo){
        if(data.isStart){
            ImageLoaderUtil.loadImage(context,R.drawable.icon_growth_star, findViewById<ImageView>(R.id.iv_start))
            ImageLoaderUtil.loadImage(context,0, findViewById<ImageView>(R.id.iv_gcourse_item_bg))
            ImageLoaderUtil.loadImage(context,0, findViewById<ImageView>(R.id.iv_round_bg))
            ImageLoaderUtil.loadImage(context,0, findViewById<ImageView>(R.id.iv_star))
            ImageLoaderUtil.loadImage(context,0, findViewById<ImageView>(R.id.iv_locked_bg))
            ImageLoaderUtil.loadImage(context,0, findViewById<ImageView>(R.id.iv_locked_bee))
            ImageLoaderUtil.loadImage(context,0, findViewById<ImageView>(R.id.iv_stage))
            ImageLoaderUtil.loadImage(context,0, findViewById<ImageView>(R.id.iv_cup))
            ImageLoaderUtil.loadImage(context,0, findViewById<ImageView>(R.id.iv_post_bee))
            findViewById<TextView>(R.id.tv_normal_course_seq).setText(null)
            findViewById<TextView>(R.id.tv_locked_course_seq).setText(null)
            // Start and end items never show the bee, so an animation still running from an
            // earlier bind is stopped here.
            mBeeAnimatior?.cancel()
        }else if(data.isEnd){
            ImageLoaderUtil.loadImage(context,0, findViewById<ImageView>(R.id.iv_start))
            ImageLoaderUtil.loadImage(context,0, findViewById<ImageView>(R.id.iv_gcourse_item_bg))
            ImageLoaderUtil.loadImage(context,0, findViewById<ImageView>(R.id.iv_round_bg))
            ImageLoaderUtil.loadImage(context,0, findViewById<ImageView>(R.id.iv_star))
            ImageLoaderUtil.loadImage(context,0, findViewById<ImageView>(R.id.iv_locked_bg))
            ImageLoaderUtil.loadImage(context,0, findViewById<ImageView>(R.id.iv_locked_bee))
            // The end item fills only the stage and cup slots.
            ImageLoaderUtil.loadImage(context,R.drawable.icon_growth_cbg_stage, findViewById<ImageView>(R.id.iv_stage))
            ImageLoaderUtil.loadImage(context,R.drawable.icon_growth_cbg_cup, findViewById<ImageView>(R.id.iv_cup))
            ImageLoaderUtil.loadImage(context,0, findViewById<ImageView>(R.id.iv_post_bee))
            findViewById<TextView>(R.id.tv_normal_course_seq).setText(null)
            findViewById<TextView>(R.id.tv_locked_course_seq).setText(null)
            mBeeAnimatior?.cancel()
        }else{
            // isPass is compared as a string, so only exactly "1" counts as passed; null, "0" or
            // any other value falls into the locked branch.
            if(data.isPass == "1"){
                // Passed courses show no bee, so the animator from an earlier bind is stopped
                // before the unlocked images are set.
                mBeeAnimatior?.cancel()
                initUnLockedImage(data)
            }else{
                ImageLoaderUtil.loadImage(context,0, findViewById<ImageView>(R.id.iv_start))
                ImageLoaderUtil.loadImage(context,R.drawable.icon_growth_cbg_non, findViewById<ImageView>(R.id.iv_gcourse_item_bg))
                ImageLoaderUtil.loadImage(context,0, findViewById<ImageView>(R.id.iv_round_bg))
                ImageLoaderUtil.loadImage(context,0, findViewById<ImageView>(R.id.iv_star))
                ImageLoaderUtil.loadImage(context,0, findViewById<ImageView>(R.id.iv_locked_bg))
                if(data.isFirstNotGrowth){
                    ImageLoaderUtil.loadImage(context,R.drawable.icon_growth_first_notgr, findViewById<ImageView>(R.id.iv_locked_bee))
                    // Built only once; later first-not-grown binds skip this block and call start
                    // again on the same animator.
                    if(mBeeAnimatior == null){
                        // Moves the bee 10 px down, back to its resting place and down again over
                        // 1500 ms, repeating until cancelled.
                        mBeeAnimatior = ObjectAnimator.ofFloat(findViewById<ImageView>(R.id.iv_locked_bee),
                            "translationY",
                            10f, 0f, 10f)
                        mBeeAnimatior?.duration = 1500
                        mBeeAnimatior?.repeatCount = ObjectAnimator.INFINITE
                    }
                    mBeeAnimatior?.start()
                }else{
                    // A locked course that is not the first one shows no bee, so the animation is
                    // stopped along with clearing the slot.
                    mBeeAnimatior?.cancel()
                    ImageLoaderUtil.loadImage(context,0, findViewById<ImageView>(R.id.iv_locked_bee))
                }
                ImageLoaderUtil.loadImage(context,0, findViewById<ImageView>(R.id.iv_stage))
                ImageLoaderUtil.loadImage(context,0, findViewById<ImageView>(R.id.iv_cup))
                ImageLoaderUtil.loadImage(context,0, findViewById<ImageView>(R.id.iv_post_bee))
                findViewById<TextView>(R.id.tv_normal_course_seq).setText(null)
                // Locked courses show their number in the locked label; position is zero-based, so
                // position 4 shows "5".
                findViewById<TextView>(R.id.tv_locked_course_seq).setText((data.position + 1).toString())
            }
        }
    }

    /**
     * Puts every slot and label into the empty state and stops the bee; it makes the same writes
     * as the start branch except that iv_start also gets 0.
     */
    fun clearAllImage(){
        ImageLoaderUtil.loadImage(context,0, findViewById<ImageView>(R.id.iv_start))
        ImageLoaderUtil.loadImage(context,0, findViewById<ImageView>(R.id.iv_gcourse_item_bg))
        ImageLoaderUtil.loadImage(context,0, findViewById<ImageView>(R.id.iv_round_bg))
        ImageLoaderUtil.loadImage(context,0, findViewById<ImageView>(R.id.iv_star))
        ImageLoaderUtil.loadImage(context,0, findViewById<ImageView>(R.id.iv_locked_bg))
        ImageLoaderUtil.loadImage(context,0, findViewById<ImageView>(R.id.iv_locked_bee))
        ImageLoaderUtil.loadImage(context,0, findViewById<ImageView>(R.id.iv_stage))
        ImageLoaderUtil.loadImage(context,0, findViewById<ImageView>(R.id.iv_cup))
        ImageLoaderUtil.loadImage(context,0, findViewById<ImageView>(R.id.iv_post_bee))
        findViewById<TextView>(R.id.tv_normal_course_seq).setText(null)
        findViewById<TextView>(R.id.tv_locked_course_seq).setText(null)
        mBeeAnimatior?.cancel()
    }

    /**
     * Called only for passed courses that are neither start nor end. The number moves to the
     * normal label and the star slot is set from passLv; the two branches differ only in whether
     * iv_round_bg gets the yellow or the gray drawable, and iv_star is left out of both so the
     * star just set is kept.
     */
    private fun initUnLockedImage(data: GrowthCourseInfo){
        findViewById<TextView>(R.id.tv_normal_course_seq).setText((data.position + 1).toString())
        findViewById<TextView>(R.id.tv_locked_course_seq).setText(null)
        setStarImage(data.passLv)
        if(!data.isGrayBackground){
            ImageLoaderUtil.loadImage(context,0, findViewById<ImageView>(R.id.iv_start))
            ImageLoaderUtil.loadImage(context,0, findViewById<ImageView>(R.id.iv_gcourse_item_bg))
            ImageLoaderUtil.loadImage(context,R.drawable.icon_growth_cbg_yellow, findViewById<ImageView>(R.id.iv_round_bg))
            ImageLoaderUtil.loadImage(context,0, findViewById<ImageView>(R.id.iv_locked_bg))
            ImageLoaderUtil.loadImage(context,0, findViewById<ImageView>(R.id.iv_locked_bee))
            ImageLoaderUtil.loadImage(context,0, findViewById<ImageView>(R.id.iv_stage))
            ImageLoaderUtil.loadImage(context,0, findViewById<ImageView>(R.id.iv_cup))
            ImageLoaderUtil.loadImage(context,0, findViewById<ImageView>(R.id.iv_post_bee))
        }else{
            ImageLoaderUtil.loadImage(context,0, findViewById<ImageView>(R.id.iv_start))
            ImageLoaderUtil.loadImage(context,0, findViewById<ImageView>(R.id.iv_gcourse_item_bg))
            ImageLoaderUtil.loadImage(context,R.drawable.icon_growth_cbg_gray, findViewById<ImageView>(R.id.iv_round_bg))
            ImageLoaderUtil.loadImage(context,0, findViewById<ImageView>(R.id.iv_locked_bg))
            ImageLoaderUtil.loadImage(context,0, findViewById<ImageView>(R.id.iv_locked_bee))
            ImageLoaderUtil.loadImage(context,0, findViewById<ImageView>(R.id.iv_stage))
            ImageLoaderUtil.loadImage(context,0, findViewById<ImageView>(R.id.iv_cup))
            ImageLoaderUtil.loadImage(context,0, findViewById<ImageView>(R.id.iv_post_bee))
        }
    }

    /**
     * passLv 1 and 2 pick their own star drawables; any other value, including null, 0 or 3, falls
     * through to icon_growth_star3.
     */
    private fun setStarImage(passLv:Int?){
        when(passLv){
            1 -> {
                ImageLoaderUtil.loadImage(context,R.drawable.icon_growth_star1, findViewById<ImageView>(R.id.iv_star))
            }
            2 -> {
                ImageLoaderUtil.loadImage(context,R.drawable.icon_growth_star2, findViewById<ImageView>(R.id.iv_star))
            }
            else -> {
                ImageLoaderUtil.loadImage(context,R.drawable.icon_growth_star3, findViewById<ImageView>(R.id.iv_star))
            }
        }
        // clearAnimation stops a View animation set on this item itself; it does not touch
        // mBeeAnimatior, which initItemView cancels before reaching this path.
        clearAnimation()
    }

    /**
     * The bee animator repeats forever and holds its target view, so it is cancelled when the item
     * leaves the window; a later first-not-grown bind starts it again.
     */
    override fun onDetachedFromWindow() {
        mBeeAnimatior?.cancel()
        super.onDetachedFromWindow()
    }
}
