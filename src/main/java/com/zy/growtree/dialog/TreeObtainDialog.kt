/*
 * Shows the obtained rewards in a horizontal list inside a dialog that back presses and outside
 * taps cannot close. The rewards are fixed at construction and bound once in onCreate. Each of the
 * two buttons dismisses the dialog first and then notifies the ObtainCallback, so a listener set
 * after a click is never called for it.
 */
package com.zy.growtree.dialog

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.garrenex.core.base.BaseDialog
import com.zy.growtree.R
import com.zy.growtree.adapter.TreeObtainAdapter
import com.zy.growtree.bean.TreeRewards
import kotlinx.android.synthetic.main.tree_dialog_obtain.*

/**
 * 种子获取弹框
 */
class TreeObtainDialog(context: Context,val rewards:List<TreeRewards>): BaseDialog(context,R.style.callPhoneStyle){

	private var mAdapter: TreeObtainAdapter? = null
	private var mCallback: ObtainCallback? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.tree_dialog_obtain)
		//全屏
		val attributes = window?.attributes
		attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
		window?.attributes = attributes
		//不可取消
		setCancelable(false)
		rv_obtain.layoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
		mAdapter = TreeObtainAdapter(context)
		rv_obtain.adapter = mAdapter
		mAdapter?.refreshData(rewards)
		//重新种植
		tv_obtain_regrow.setOnClickListener{
			dismiss()
			mCallback?.regrow()
		}
		tv_obtain_change.setOnClickListener {
			dismiss()
			mCallback?.changeTree()
		}
	}

	// If no listener is set, the buttons only close the dialog.
	fun setObtainListener(listener: ObtainCallback){
		mCallback = listener
	}

	interface ObtainCallback {
		fun regrow()//重新种植
		fun changeTree()//选择其他树苗
	}
}
