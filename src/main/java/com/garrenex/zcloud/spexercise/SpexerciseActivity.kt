/*
 * Builds a screen whose back icon finishes the activity and whose ViewPager holds a single
 * ExerciseFragment supplied through CreditFragmentAdapter. Callers open it with startThisActivity,
 * which stores the given position as an intent extra.
 */
package com.garrenex.zcloud.spexercise

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.garrenex.core.base.mvp.BaseMvpActivity
import com.garrenex.zcloud.R
import com.garrenex.zcloud.adapter.CreditFragmentAdapter
import com.garrenex.zcloud.spexercise.tryexercise.ExerciseFragment
import java.util.ArrayList
import androidx.viewpager.widget.ViewPager

class SpexerciseActivity : BaseMvpActivity(){
    companion object{
        /**
         * The nullable position goes into the intent under the key "position"; onCreate and
         * initView never read that extra.
         */
        fun startThisActivity(context: Context,position:Int?){
            val intent= Intent(context,SpexerciseActivity::class.java)
            intent.putExtra("position",position)
            context.startActivity(intent)
        }
    }

    private var mLabel1:String? = null
    private var mLable2:String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sp_exercise)
        // The back icon only finishes the activity.
        findViewById<ImageView>(R.id.iv_sp_exercise_back).setOnClickListener {
            finish()
        }
        initView()
    }

    private fun initView(){
        // The adapter gets a one-element list, so the pager shows only the exercise fragment and
        // there is no other page to swipe to.
        val list = ArrayList<Fragment>()
        val fragment = ExerciseFragment()
        list.add(fragment)
        val adapter = CreditFragmentAdapter(supportFragmentManager, list)
        findViewById<ViewPager>(R.id.vp_exercise).adapter = adapter
    }
}
