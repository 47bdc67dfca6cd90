/*
 * Lets the user pick one label per group from a list fetched by the presenter, then plays a
 * falling-image animation and leaves the page. The presenter delivers the groups through
 * initLabelData. That method turns each non-empty group into an image row or a plain row and
 * records the labels that are already checked in mOldLabel. Binder callbacks rebuild mChooseLabel
 * from the rows' check flags and re-evaluate the confirm button. Confirm sends both maps to the
 * presenter, and its chooseFlagSuccess call starts AnimationHandler. The canClose extra decides
 * whether the close icon shows and whether the page ends by opening MainActivity or by posting an
 * update event.
 */
package com.garrenex.zcloud.activity.gradation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.SparseArray
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.util.DisplayUtil
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.main.MainActivity
import com.garrenex.zcloud.bean.login.ImageLabelType
import com.garrenex.zcloud.bean.login.LabelBean
import com.garrenex.zcloud.bean.login.LabelType
import com.garrenex.zcloud.bean.login.NormalLabelType

import java.lang.ref.WeakReference
import java.security.SecureRandom
import java.util.ArrayList

import kotlinx.android.synthetic.main.activity_gradation_choose.*
import me.drakeet.multitype.MultiTypeAdapter

class GradationChooseActivity : MvpActvity<GradationChoosePresenter>(), GradationChooseContract.View,
    View.OnClickListener, GradationGrowthBinder.ImageLabelCallback, GradationCategoryBinder.NormalLabelCallback {

    private val mAdapter = MultiTypeAdapter()

    /**
     * Rows shown in the list, one ImageLabelType or NormalLabelType per non-empty group; their
     * positions are the keys used in mOldLabel and mChooseLabel.
     */
    private var mItems: MutableList<Any>? = null

    /**
     * Read from the canClose extra; true shows the close icon and makes the end of the animation
     * post an event instead of opening MainActivity.
     */
    private var mCanClose: Boolean = false

    /**
     * Set to false once the choice is saved, so back presses are ignored while the animation runs.
     */
    private var mCanUserBackPress = true

    /**
     * Every animator started by createAnimation, kept so onDestroy can cancel them.
     */
    private var mAnimations: MutableList<ObjectAnimator>? = null

    /**
     * Labels already checked when the data arrived, keyed by row index; only the last checked
     * label of a row is kept, because put overwrites.
     */
    private var mOldLabel: SparseArray<LabelBean>? = null

    /**
     * Labels checked now, keyed by row index; it stays null until a binder callback fires, which
     * keeps confirm disabled.
     */
    private var mChooseLabel: SparseArray<LabelBean>? = null

    private var mHandler: MyHandler? = null

    private var mAnimationHandler: AnimationHandler? = null

    private val bookImages =
        intArrayOf(R.drawable.icon_gra_grip1, R.drawable.icon_gra_grip2, R.drawable.icon_gra_grip3, R.drawable.icon_gra_grip4)

    /**
     * Horizontal pixel offsets added to the drop position, picked at random in createAnimation.
     */
    private val widthSpaces = intArrayOf(64, 180, 250, 360)

    private val mRandom = SecureRandom()

    override fun createPresenter() = GradationChoosePresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gradation_choose)
        mCanClose = intent.getBooleanExtra("canClose", false)
        if(mCanClose) {
            iv_gradation_close.visibility = View.VISIBLE
        }
        rv_gradation_flag.layoutManager = LinearLayoutManager(this)
        rv_gradation_flag.adapter = mAdapter
        val imageLabelBinder = GradationGrowthBinder(this)
        val normalLabelBinder = GradationCategoryBinder(this)
        imageLabelBinder.setLabelListener(this)
        normalLabelBinder.setLabelListener(this)
        mAdapter.register(ImageLabelType::class.java, imageLabelBinder)
        mAdapter.register(NormalLabelType::class.java, normalLabelBinder)
        // Runs before any data arrives, so confirm starts disabled while mChooseLabel is still
        // null.
        checkFlag()
        tv_gradation_confirm.setOnClickListener(this)
        iv_gradation_close.setOnClickListener(this)
        // Fetched last, after the adapter and binders are registered, because the result comes
        // back through initLabelData.
        presenter?.getLabelInfo()
    }

    override fun initLabelData(data: List<LabelType>?) {
        data?.forEach {
            if(mItems == null) {
                mItems = ArrayList()
            }
            // Groups with a null or empty list are skipped, so a row index need not match the
            // group's index in data.
            if(it.labelList != null && it.labelList.isNotEmpty()) {
                // The first label decides the row type: a non-empty labelUrl gives an image row,
                // otherwise a plain row.
                val hasUrl = !it.labelList[0].labelUrl.isNullOrEmpty()
                if(hasUrl) {
                    val typeBean = ImageLabelType()
                    typeBean.labelType = it.labelType
                    typeBean.labelList = it.labelList
                    mItems?.add(typeBean)
                } else {
                    val typeBean = NormalLabelType()
                    typeBean.labelType = it.labelType
                    typeBean.labelList = it.labelList
                    mItems?.add(typeBean)
                }
            }
        }
        // Second pass stores each row's position and overwrites its labelType: row 0 gets one
        // fixed title and every later row gets the other.
        mItems?.forEachIndexed { index, any ->
            if(any is ImageLabelType) {
                any.index = index
                if(index == 0) {
                    any.labelType = "职位"
                } else {
                    any.labelType = "部门"
                }
                addOldLabel(index, any.labelList)
            }
            if(any is NormalLabelType) {
                any.index = index
                if(index == 0) {
                    any.labelType = "职位"
                } else {
                    any.labelType = "部门"
                }
                addOldLabel(index, any.labelList)
            }
        }
        mItems?.let {
            // Assigns only when the list object differs; either way, notify redraws all rows.
            if (mAdapter.items != it) {
                mAdapter.items = it
            }
            mAdapter.notifyDataSetChanged()
        }
        // Created once and bound weakly to the tips view; message 100, sent 3000 ms later, clears
        // the tips GIF loaded below.
        if(mHandler == null) {
            mHandler = MyHandler(iv_gra_tips)
        }
        Glide.with(this).load(R.drawable.gif_flag_tips).into(iv_gra_tips)
        mHandler?.sendEmptyMessageDelayed(100, 3000)
    }

    /**
     * Records each checked label under its row index; if row 1 has two checked labels, the later
     * one in list order wins.
     */
    private fun addOldLabel(index: Int, labels: List<LabelBean>?){
        labels?.forEach {
            if(it.isCheck == "1") {
                if(mOldLabel == null) {
                    mOldLabel = SparseArray()
                }
                mOldLabel?.put(index, it)
            }
        }
    }

    override fun imageLabelChoose() {
        addNewLabel()
    }

    override fun normalLabelChoose() {
        addNewLabel()
    }

    /**
     * Rescans every row on each callback instead of tracking the tapped label; entries are only
     * added or replaced here, keyed by row index.
     */
    private fun addNewLabel() {
        if(mChooseLabel == null) {
            mChooseLabel = SparseArray()
        }
        mItems?.forEachIndexed { index, any ->
            if(any is ImageLabelType) {
                any.labelList?.forEach {
                    if(it.isCheck == "1") {
                        mChooseLabel?.put(index, it)
                    }
                }
            } else if(any is NormalLabelType) {
                any.labelList?.forEach {
                    if(it.isCheck == "1") {
                        mChooseLabel?.put(index, it)
                    }
                }
            }
        }
        // Enables confirm now that mChooseLabel exists, provided mItems is set.
        checkFlag()
    }

    override fun onClick(v: View?) {
        if(v?.id == R.id.tv_gradation_confirm) {
            // Sends the new and old choices plus the row count; a null mItems sends 0.
            presenter?.chooseFlags(mChooseLabel, mOldLabel, mItems?.size ?: 0)
        } else if(v?.id == R.id.iv_gradation_close) {
            finish()
        }
        // Analytics click tracking runs for every click, including the one that finishes the page.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)

    }

    override fun chooseFlagSuccess() {
        // Back is blocked from here on, because the handler finishes the page itself.
        mCanUserBackPress = false
        showLoadingAnimate()
    }

    override fun onBackPressed() {
        if(mCanUserBackPress)  {
            super.onBackPressed()
        }
    }

    private fun showLoadingAnimate(){
        gp_grap.visibility = View.VISIBLE
        v_gra_bg.setBackgroundColor(Color.WHITE)
        ImageLoaderUtil.loadImage(this, R.drawable.icon_gra_grip_house, iv_grap_house)
        tv_grap_note.text = "专属学习主页定制中\n请稍等..."
        if(mAnimations == null){
            mAnimations = ArrayList()
        }
        // A new handler is created on each call; message 101 is sent with no delay, so the first
        // image drops at once.
        mAnimationHandler = AnimationHandler()
        mAnimationHandler?.sendEmptyMessage(101)
    }

    /**
     * Adds one 32 dp image 400 px above the house, then slides it 400 px down in 1.5 s at constant
     * speed so it ends level with the house's top edge.
     */
    private fun createAnimation() {
        val imageView = ImageView(this)
        ImageLoaderUtil.loadImage(this, bookImages[mRandom.nextInt(3)], imageView)
        val imageWidth = DisplayUtil.dp2px(this, 32f)
        val imageParams = FrameLayout.LayoutParams(imageWidth.toInt(), imageWidth.toInt())
        // Example: on a 1080 px wide screen where 74 dp is 222 px, offset 180 gives x = 540 - 222
        // + 180 = 498.
        imageView.x = DisplayUtil.getScreenWidth(this) / 2 - DisplayUtil.dp2px(this, 74f) + widthSpaces[mRandom.nextInt(3)]
        imageView.y = iv_grap_house.top - 400f
        fl_group_container.addView(imageView, imageParams)
        val animator = ObjectAnimator.ofFloat(imageView, "translationY", 0f, 400f)
        animator.duration = 1500
        animator.interpolator = LinearInterpolator()
        animator.addListener(object : Animator.AnimatorListener{
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // Also runs when onDestroy cancels the animator, since a cancelled animator still
                // ends, so no dropped image stays in the container.
                fl_group_container?.removeView(imageView)
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
        animator.start()
        mAnimations?.add(animator)
    }

    private fun checkFlag() {
        // Confirm is enabled only when both exist; it does not check whether any label is actually
        // checked.
        if(mChooseLabel == null || mItems == null) {
            tv_gradation_confirm.isEnabled = false
            tv_gradation_confirm.alpha = 0.6f
        } else {
            tv_gradation_confirm.isEnabled = true
            tv_gradation_confirm.alpha = 1f
        }
    }

    override fun onDestroy() {
        // Removing pending 101 messages first stops new images and the navigation after destroy;
        // cancelling ends each animator, whose listener then removes its image.
        mAnimationHandler?.removeCallbacksAndMessages(null)
        mAnimations?.forEach {
            it.cancel()
        }
        super.onDestroy()
    }

    // Drops a falling image every 300 ms for about 3 seconds, then leaves the page
    inner class AnimationHandler : Handler(){

        /**
         * Milliseconds counted so far. Images drop at 0, 300, …, 2700 and each of those passes
         * reschedules; the pass at 3000 drops an 11th image, then navigates and finishes.
         */
        private var mTotalCurren = 0L

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if(msg.what == 101) {
                createAnimation()
                if(mTotalCurren < 3000) {
                    sendEmptyMessageDelayed(101, 300)
                    mTotalCurren += 300
                } else {
                    // Without canClose the page opens MainActivity; with it, the study_home_update
                    // event is posted on LiveEventBus instead, and in both cases the page closes.
                    if(!mCanClose) {
                        MainActivity.startThisActivity(this@GradationChooseActivity, null)
                    } else {
                        LiveEventBus.get().with("study_home_update").post(Any())
                    }
                    finish()
                }
            }
        }
    }

    // Clears the tips animation once the delayed message arrives
    private class MyHandler(tipsView: ImageView) : Handler() {

        val mWeakReference = WeakReference<ImageView>(tipsView)

        override fun handleMessage(msg: Message) {
            val imageView = mWeakReference.get()
            // Once the view has been collected, pending messages are dropped and nothing else is
            // done.
            if(imageView == null) {
                removeCallbacksAndMessages(null)
                return
            }
            if(msg.what == 100) {
                imageView.setImageDrawable(null)
            }
        }
    }

    companion object {

        /**
         * canClose defaults to false, which gives a page with no close icon that ends by opening
         * MainActivity.
         */
        fun startThisActivity(context: Context, canClose: Boolean = false) {
            val intent = Intent(context, GradationChooseActivity::class.java)
            intent.putExtra("canClose", canClose)
            context.startActivity(intent)
        }
    }
}
