/*
 * Hosts LecLikeListFragment as the only content of the recyclerFragmentLayout container. nav
 * starts this screen without extras.
 */
package com.garrenex.zcloud.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.garrenex.core.base.mvp.BaseMvpActivity
import com.garrenex.zcloud.R
import com.garrenex.zcloud.fragment.plan.LecLikeListFragment

class LecLikeListActivity: BaseMvpActivity(){

    companion object{
        fun nav(context: Context) {
            val intent = Intent(context,LecLikeListActivity::class.java)
            context.startActivity(intent)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_swipe_recycler)

        val fragment = LecLikeListFragment()
        val transaction = supportFragmentManager.beginTransaction()
        // replace, unlike add, removes any fragment already in the container, so a second list is
        // never stacked on the first.
        transaction.replace(R.id.recyclerFragmentLayout,fragment)
        transaction.commit()
    }
}
