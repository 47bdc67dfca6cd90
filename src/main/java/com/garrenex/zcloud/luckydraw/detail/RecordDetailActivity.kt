/*
 * Shows the details of one lucky-draw prize record and lets the user open the address list for it.
 * The record comes from a Parcelable extra; if that is absent, RecordDetailPresenter fetches the
 * first page of records for the given id, and the entry at the passed position is used.
 * initViewInfo then sizes the prize images and picks one of four status layouts from prizeType,
 * addr and courierNo, with getDatePoor deciding expiry. A LiveEventBus refresh event fetches the
 * page again and re-renders, so initViewInfo can run more than once on the same views.
 */
package com.garrenex.zcloud.luckydraw.detail

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.util.DisplayUtil
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.util.UrlUtil
import com.garrenex.core.widget.RoundBgTextView
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.schoolclass.DrawBillInfo
import com.garrenex.zcloud.luckydraw.addresslist.AddressListActivity
import java.text.SimpleDateFormat
import java.util.Calendar

class RecordDetailActivity : MvpActvity<RecordDetailPresenter>(), RecordDetailContract.View,
    View.OnClickListener {
    //数据
    private var mId: String? = null
    /**
     * Record on display: null until the extra or the fetched list supplies it, and replaced on
     * each refresh.
     */
    private var drawBillInfo: DrawBillInfo? = null
    /**
     * The "1" default is overwritten in onCreate, possibly with null, and the value is passed
     * unchanged to AddressListActivity.
     */
    private var styleType: String? = "1"
    /**
     * Index of this record within the first page that getDrawBill returns; 0 when the extra is
     * missing.
     */
    private var position = 0
    override fun createPresenter(): RecordDetailPresenter = RecordDetailPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        setStatBarDark(false)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_record_detail)
        mId = intent.getStringExtra("id")
        drawBillInfo = intent.getParcelableExtra("drawBillInfo")
        styleType = intent.getStringExtra("styleType")
        position = intent.getIntExtra("position", 0)
        // Keys "1", "2" and "3" each tint both the root background and the edit-address button
        // with one colour; any other value, including null, keeps the layout's own colours.
        when (intent.getStringExtra("styleType")) {
            "1" -> {
                findViewById<ConstraintLayout>(R.id.cl_root_view).setBackgroundColor(
                    Color.parseColor(
                        "#F95538"
                    )
                )
                findViewById<RoundBgTextView>(R.id.rgtv_edit_address).setFullStatus(
                    Color.parseColor(
                        "#F95538"
                    )
                )
            }
            "2" -> {
                findViewById<ConstraintLayout>(R.id.cl_root_view).setBackgroundColor(
                    Color.parseColor(
                        "#19BBFF"
                    )
                )
                findViewById<RoundBgTextView>(R.id.rgtv_edit_address).setFullStatus(
                    Color.parseColor(
                        "#19BBFF"
                    )
                )
            }
            "3" -> {
                findViewById<ConstraintLayout>(R.id.cl_root_view).setBackgroundColor(
                    Color.parseColor(
                        "#E60026"
                    )
                )
                findViewById<RoundBgTextView>(R.id.rgtv_edit_address).setFullStatus(
                    Color.parseColor(
                        "#E60026"
                    )
                )
            }
        }
        findViewById<ImageView>(R.id.iv_record_back).setOnClickListener(this)
        findViewById<RoundBgTextView>(R.id.rgtv_edit_address).setOnClickListener(this)

        // A request is made only when no record came with the intent; startNum 0 asks for the
        // first page, and initDrawBillInfo indexes that page by position.
        if (drawBillInfo != null) {
            initViewInfo()
        } else
            presenter?.getDrawBill(mId, 0)

        // The activity is the lifecycle owner, so this subscription is tied to the screen; each
        // event on this key fetches the first page again and re-renders through initDrawBillInfo.
        LiveEventBus.get().with("sch_draw_record_refresh", Any::class.java)
            .observe(this, Observer {
                presenter?.getDrawBill(mId, 0)
            })
    }

    override fun initDrawBillInfo(data: MutableList<out DrawBillInfo>?) {
        // A null list, or one with no entry at position, leaves the current display as it is; for
        // example, position 3 with a 2-item page does nothing.
        if (data != null && data.size > position) {
            drawBillInfo = data[position]
            initViewInfo()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_record_back -> {
                finish()
            }
            R.id.rgtv_edit_address -> {
                // billId is null if no record has loaded yet; styleType is passed on unchanged.
                AddressListActivity.startThisActivity(this, drawBillInfo?.billId,styleType)
            }
        }

    }

    private fun initViewInfo() {
        // Both images get a width of 50dp; their heights start at 50dp and 40dp and are scaled by
        // the height/width query parameters of showUrl using integer division; for example, at
        // density 3 (150 and 120 px), width=400 and height=200 give 150*200/400=75 and
        // 120*200/400=60.
        val width = DisplayUtil.dp2px(this, 50f).toInt()
        val height = DisplayUtil.dp2px(this, 40f).toInt()
        var imgUrlHeight = width
        var imgUrlWidth = height
        val map = UrlUtil.parseParams(drawBillInfo?.showUrl)
        val imgWidth = map["width"]
        val imgHeight = map["height"]
        if (imgWidth != null && imgHeight != null) {
            imgUrlHeight = width * imgHeight / imgWidth
            imgUrlWidth = height * imgHeight / imgWidth
        }
        // The layout params are assigned back so that the view picks up the new size.
        val imgParams = findViewById<ImageView>(R.id.iv_prize_img).layoutParams
        imgParams.width = width
        imgParams.height = imgUrlHeight
        findViewById<ImageView>(R.id.iv_prize_img).layoutParams = imgParams

        val iconParams = findViewById<ImageView>(R.id.iv_prize_icon).layoutParams
        iconParams.width = width
        iconParams.height = imgUrlWidth
        findViewById<ImageView>(R.id.iv_prize_icon).layoutParams = iconParams


        // Both views load the same showUrl image.
        ImageLoaderUtil.loadRoundCourseCover(
            this,
            drawBillInfo?.showUrl,
            findViewById(R.id.iv_prize_img)
        )

        ImageLoaderUtil.loadRoundCourseCover(
            this,
            drawBillInfo?.showUrl,
            findViewById(R.id.iv_prize_icon)
        )

        findViewById<TextView>(R.id.tv_time).text = drawBillInfo?.prizeTime

        findViewById<TextView>(R.id.tv_record_id).text = drawBillInfo?.billId

        // iv_me_zy is hidden first and shown again only in the two dispatched branches, so a
        // re-render after a refresh does not keep it from an earlier state.
        findViewById<ImageView>(R.id.iv_me_zy).visibility = View.GONE
        // prizeType "1" is shown as dispatched straight away, with no address or courier section;
        // all other types go through the address-based states below.
        if (drawBillInfo?.prizeType == "1") {
            findViewById<TextView>(R.id.iv_record_status).text = "已发放"
            findViewById<TextView>(R.id.tv_prize_name).text = drawBillInfo?.prizeTitle
            findViewById<TextView>(R.id.tv_get_time).text = drawBillInfo?.prizeTime
            findViewById<TextView>(R.id.tv_get_time).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_express_id).visibility = View.INVISIBLE
            findViewById<TextView>(R.id.tv_express_tip).visibility = View.INVISIBLE
            findViewById<TextView>(R.id.tv_address).visibility = View.INVISIBLE
            findViewById<TextView>(R.id.tv_address_tip).visibility = View.INVISIBLE
            findViewById<TextView>(R.id.tv_tip).visibility = View.INVISIBLE
            findViewById<RoundBgTextView>(R.id.rgtv_edit_address).visibility = View.INVISIBLE
            findViewById<ImageView>(R.id.iv_me_zy).visibility = View.VISIBLE

        } else {
            findViewById<TextView>(R.id.tv_prize_name).text = drawBillInfo?.prizeTitle
            // With no address yet, the record is expired if getDatePoor finds more than 30 days
            // since prizeTime; otherwise it is waiting to be claimed, and only that state shows
            // the edit-address button.
            if (drawBillInfo?.addr == null) {

                if (getDatePoor(drawBillInfo?.prizeTime)) {//已失效
                    findViewById<TextView>(R.id.iv_record_status).text = "已失效"
                    findViewById<TextView>(R.id.tv_get_time).visibility = View.VISIBLE

                    findViewById<TextView>(R.id.tv_get_time).text = "-"
                    findViewById<TextView>(R.id.tv_express_id).visibility = View.INVISIBLE
                    findViewById<TextView>(R.id.tv_express_tip).visibility = View.INVISIBLE
                    findViewById<TextView>(R.id.tv_address).visibility = View.INVISIBLE
                    findViewById<TextView>(R.id.tv_address_tip).visibility = View.INVISIBLE
                    findViewById<TextView>(R.id.tv_tip).visibility = View.VISIBLE
                    findViewById<RoundBgTextView>(R.id.rgtv_edit_address).visibility =
                        View.INVISIBLE
                } else {//待领取
                    findViewById<TextView>(R.id.iv_record_status).text = "待领取"
                    findViewById<TextView>(R.id.tv_get_time).text = "-"
                    findViewById<TextView>(R.id.tv_get_time).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_express_id).visibility = View.INVISIBLE
                    findViewById<TextView>(R.id.tv_express_tip).visibility = View.INVISIBLE
                    findViewById<TextView>(R.id.tv_address).visibility = View.INVISIBLE
                    findViewById<TextView>(R.id.tv_address_tip).visibility = View.INVISIBLE
                    findViewById<TextView>(R.id.tv_tip).visibility = View.VISIBLE
                    findViewById<RoundBgTextView>(R.id.rgtv_edit_address).visibility = View.VISIBLE
                }

            } else {
                // An address with no courierNo means claimed but not yet dispatched; the address
                // line joins name, mobile and address with full-width commas, and a null field
                // appears as "null" through the string template.
                if (drawBillInfo?.courierNo == null) {//已领取，待发放
                    findViewById<TextView>(R.id.iv_record_status).text = "已领取待发放"
                    findViewById<TextView>(R.id.tv_get_time).text = drawBillInfo?.addrTime
                    findViewById<TextView>(R.id.tv_express_id).text = "-"
                    findViewById<TextView>(R.id.tv_address).text =
                        "${drawBillInfo?.addrName}，${drawBillInfo?.addrMobile}，${drawBillInfo?.addr}"
                    findViewById<TextView>(R.id.tv_express_id).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_express_tip).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_address).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_address_tip).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_tip).visibility = View.INVISIBLE
                    findViewById<RoundBgTextView>(R.id.rgtv_edit_address).visibility =
                        View.INVISIBLE
                } else {//已发放
                    // A courier number is present, so the record shows as dispatched with that
                    // number, and iv_me_zy is shown as in the prizeType "1" case.
                    findViewById<TextView>(R.id.iv_record_status).text = "已发放"
                    findViewById<TextView>(R.id.tv_get_time).text = drawBillInfo?.addrTime
                    findViewById<TextView>(R.id.tv_express_id).text = drawBillInfo?.courierNo
                    findViewById<TextView>(R.id.tv_address).text =
                        "${drawBillInfo?.addrName}，${drawBillInfo?.addrMobile}，${drawBillInfo?.addr}"
                    findViewById<TextView>(R.id.tv_express_id).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_express_tip).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_address).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_address_tip).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_tip).visibility = View.INVISIBLE
                    findViewById<RoundBgTextView>(R.id.rgtv_edit_address).visibility =
                        View.INVISIBLE
                    findViewById<ImageView>(R.id.iv_me_zy).visibility = View.VISIBLE

                }
            }


        }

    }

    /**
     * @param dateEnd 中奖时间
     * @return 是否已超过30天有效期
     */
    private fun getDatePoor(dateEnd: String?): Boolean {
        //没有中奖时间，视为已失效
        if (dateEnd == null) {
            return true
        }
        // The pattern parses prizeTime in the device's default time zone; a string that does not
        // match makes parse throw ParseException, which nothing here catches.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val endtime = sdf.parse(dateEnd)
        //获取系统时间
        val calendar = Calendar.getInstance()
        val startTime = calendar.time
        // Current time minus prizeTime in milliseconds; a prizeTime in the future gives a negative
        // value and so counts as still valid.
        val diff = startTime.time - endtime.time
        //这样得到的差值是毫秒级别
        val seconds = diff / 1000
        // 30 days is 2,592,000 seconds, and the comparison is strict: 31 days after prizeTime
        // returns true, while exactly 30 days returns false.
        return if (seconds > (30 * 24 * 60 * 60))
            true
        else
            false
    }

    /**
     * The loading, error and refresh callbacks of the list view contract are left empty; the only
     * failure feedback is the presenter's toast.
     */
    override fun showLoadingPage() {
    }

    override fun showErrorPage(errorMsg: String?) {
    }

    override fun refreshComplete() {

    }

    companion object {
        /**
         * Puts the extras that onCreate reads back; drawBillInfo may be null to make the screen
         * fetch by id, and then position selects the entry in the fetched page.
         */
        fun startThisActivity(
            context: Context,
            id: String?,
            drawBillInfo: DrawBillInfo?,
            position: Int,
            styleType: String?
        ) {
            val intent = Intent(context, RecordDetailActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("drawBillInfo", drawBillInfo)
            intent.putExtra("position", position)
            intent.putExtra("styleType", styleType)
            context.startActivity(intent)
        }
    }

}
