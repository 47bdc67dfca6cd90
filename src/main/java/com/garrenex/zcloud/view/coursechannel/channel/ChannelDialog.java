/*
 * A full-screen, bottom-anchored dialog for editing course channels and home-page modules in a
 * four-column RecyclerView grid driven by ChannelAdapter. It keeps its own copies of the "my
 * channel", "other channel" and module lists and hands them to the adapter. The search button
 * fetches course types and then home modules, reorders both so non-editable entries come first,
 * and pushes the result to the adapter. The close button reads the two edit buttons' labels to
 * pick a saveType, possibly after a save prompt. dismiss then reports the adapter's lists and that
 * saveType through ChannelListenerCallback.
 */
package com.garrenex.zcloud.view.coursechannel.channel;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.garrenex.core.bean.CourseData;
import com.garrenex.core.bean.HomeData;
import com.garrenex.core.http.BaseResponse;
import com.garrenex.core.http.SubscribeCallback;
import com.garrenex.zcloud.R;
import com.garrenex.zcloud.bean.recommend.CourseType;
import com.garrenex.zcloud.bean.recommend.HomeSeq;
import com.garrenex.zcloud.bean.recommend.RecommendBean;
import com.garrenex.zcloud.dialog.MessageDialog;
import com.garrenex.zcloud.modle.HomeModle;
import com.garrenex.zcloud.modle.RecommendModel;
import com.garrenex.zcloud.view.coursechannel.helper.ItemDragHelperCallback;

import java.util.ArrayList;
import java.util.List;

public class ChannelDialog extends Dialog {
    // 我的频道
    private List<CourseData> myChannelList = new ArrayList<>();
    // 其他频道
    private List<CourseData> otherChannelList = new ArrayList<>();
    //首页模块
    private List<HomeData> modelEntityList = new ArrayList<>();
    /**
     * Created in init, which onCreate runs; dismiss reads the lists reported to the callback from
     * it.
     */
    private ChannelAdapter adapter;
    private RecyclerView mRecy;
    private final Context mContext;
    private RelativeLayout llTitle;
    /**
     * The close-button logic compares tvEditCourse and tvEditModel against the exact labels "编辑"
     * and "完成".
     */
    private TextView tvTitle, tv, tvTipsText, tvEditCourse, tvEditModel;
    /**
     * saveType starts at 5; a dismiss not reached through the close button, such as a tap outside,
     * reports whatever value it last held.
     */
    private int modelNotEdit, courseNotEdit, saveType = 5;
    private ChannelListenerCallback mChannelCallback = null;

    public ChannelDialog(Context context) {
        super(context, R.style.dialog);
        this.mContext = context;
    }

    /**
     * 设置频道数据
     */
    public void setDataInfo(List<CourseData> myChannelList, List<CourseData> otherChannelList, List<HomeData> modelEntityList, int modelNotEdit, int courseNotEdit) {
        this.myChannelList.clear();
        this.otherChannelList.clear();
        this.modelEntityList.clear();
        this.myChannelList.addAll(myChannelList);
        this.otherChannelList.addAll(otherChannelList);
        this.modelEntityList.addAll(modelEntityList);
        // Must be called after the dialog has been created, since the adapter is built in
        // onCreate; the dialog's own lists are what the adapter receives.
        adapter.setData(this.myChannelList, this.otherChannelList, this.modelEntityList, modelNotEdit, courseNotEdit);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.item_channel_dialog_channel);
        setCanceledOnTouchOutside(true);
        //去掉背景
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // A match-parent window with a transparent background lets the layout itself define the
        // visible sheet.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.BottomInAndOutStyle);
        mRecy = findViewById(R.id.recy);
        llTitle = findViewById(R.id.ll_title);
        tvTitle = findViewById(com.yh.base.R.id.tv_title);
        tv = findViewById(R.id.tv_text);
        tvTipsText = findViewById(R.id.tv_tips_text);
        tvEditCourse = findViewById(R.id.tv_edit_course);
        tvEditModel = findViewById(R.id.tv_edit_model);
        init();
        findViewById(R.id.home_search).setOnClickListener(view -> {
            getCourseTypeData();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        findViewById(R.id.channel_close).setOnClickListener(view -> {
            // The label pair picks the prompt: both "完成" gives type 0, only the course button
            // gives 1, only the module button gives 2; otherwise the dialog closes at once with
            // saveType 0.
            if (tvEditCourse.getText().equals("完成") && tvEditModel.getText().equals("完成")) {
                saveType = 0;
                showMsgDialog(0);
            } else if (tvEditCourse.getText().equals("完成") && tvEditModel.getText().equals("编辑")) {
                saveType = 1;
                showMsgDialog(1);
            } else if (tvEditCourse.getText().equals("编辑") && tvEditModel.getText().equals("完成")) {
                saveType = 2;
                showMsgDialog(2);
            } else {
                saveType = 0;
                dismiss();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        mRecy.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast holds because init installs a ScrollGridLayoutManager.
                ScrollGridLayoutManager mLayoutManager = (ScrollGridLayoutManager) recyclerView.getLayoutManager();
                int firstVisibleItemPosition = mLayoutManager.findFirstVisibleItemPosition();
                // Past the channel rows the header switches to the module section; e.g. 6 my and
                // 10 other channels give a threshold of 18, so the switch happens once position 19
                // is the first visible.
                if (firstVisibleItemPosition > (myChannelList.size() + otherChannelList.size() + 2)) {
                    tvTitle.setText("推荐页面设置");
                    tvTipsText.setText("长按名称可拖拽排序");
                    tv.setText("");
                    tvEditCourse.setVisibility(View.GONE);
                    tvEditModel.setVisibility(View.VISIBLE);

                } else {
                    tvTitle.setText("课程频道");
                    tvTipsText.setText("长按名称可拖拽排序、移除");
                    tv.setText("我的频道");
                    tvEditCourse.setVisibility(View.VISIBLE);
                    tvEditModel.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The callback receives the adapter's lists, read after reset, not the dialog's own
        // fields.
        adapter.reset();
        if (null != mChannelCallback) {
            mChannelCallback.backData(adapter.getMyCourseChannelList(), adapter.getOtherChannelList(), adapter.getModelChannelList(), saveType);
        }
    }


    /**
     * type is the close-button case and decides which saveType "不保存" reports.
     */
    private void showMsgDialog(int type) {
        MessageDialog mMsgDialog = new MessageDialog(mContext);
        if (!mMsgDialog.isShowing()) {
            mMsgDialog.show();
            mMsgDialog.setMsgTitle("");
            mMsgDialog.setMsgContent("是否保存此次编辑？");
            mMsgDialog.getCancelView().setText("不保存");
            mMsgDialog.getCancelView().setTextColor(Color.parseColor("#181818"));
            mMsgDialog.getConfirmView().setText("保存");
            //不保存
            mMsgDialog.getCancelView().setOnClickListener(view -> {
                // Declining maps 0 to 3, 1 to 2 and 2 to 1; saveType is set before dismiss because
                // dismiss passes it to the callback.
                if (type == 0) {
                    saveType = 3;
                } else if (type == 1) {
                    saveType = 2;
                } else if (type == 2) {
                    saveType = 1;
                }
                dismiss();
                mMsgDialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
            //保存
            mMsgDialog.getConfirmView().setOnClickListener(view -> {
                // Saving reports 0 whichever case opened the prompt.
                saveType = 0;
                dismiss();
                mMsgDialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
    }

    private void init() {
        // Four spans per row, with vertical scrolling enabled.
        final ScrollGridLayoutManager gridLayoutManager = new ScrollGridLayoutManager(mContext, 4, true);
        mRecy.setLayoutManager(gridLayoutManager);
        ItemDragHelperCallback mCallback = new ItemDragHelperCallback();
        ItemTouchHelper helper = new ItemTouchHelper(mCallback);
        helper.attachToRecyclerView(mRecy);
        adapter = new ChannelAdapter(
                mContext,
                helper,
                llTitle,
                mRecy);
        //设置分组显示的占比：类型1和3的item占1个位置，一行有四个item；其余布局占用四个位置，也就是一整行
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // E.g. four items of view type 1 share one row, while an item of type 0 fills a
                // whole row.
                int viewType = adapter.getItemViewType(position);
                if (viewType == 1 || viewType == 3) {
                    return 1;
                }
                return 4;
            }
        });
        mRecy.setAdapter(adapter);
        // Shows a toast with the tapped channel's name, looked up in the dialog's list by adapter
        // position.
        adapter.setOnMyChannelItemClickListener((view, position) -> Toast.makeText(
                mContext,
                myChannelList.get(position).getTypeName(),
                Toast.LENGTH_SHORT).show());
    }

    @Override
    public void show() {
        // Keeps a second show() call from re-showing a dialog that is already visible.
        if (isShowing()) {
            return;
        }
        super.show();
    }

    /**
     * 修改频道回调
     */
    public interface ChannelListenerCallback {
        void backData(List<CourseData> myChannels, List<CourseData> otherChannels, List<HomeData> modelChannels, int saveType);
    }

    /**
     * 设置修改频道回调
     */
    public void setChannelListener(ChannelListenerCallback ChannelCallback) {
        this.mChannelCallback = ChannelCallback;
    }

    /**
     * The two requests run in sequence: modules are fetched only after course types succeed, and
     * the failure callbacks do nothing.
     */
    private void getCourseTypeData() {
        new HomeModle().getHomeTitles(new SubscribeCallback<List<CourseType>>() {
            @Override
            public void onSuccess(BaseResponse<List<CourseType>> baseRsp, List<CourseType> rst) {
                // Course lists are rebuilt first; addNewHomeData later pushes all three lists to
                // the adapter together.
                addNewCourseData(rst);
                getModelData();
            }

            @Override
            public void onFailure(String msg, Integer code) {

            }
        });
    }

    private void getModelData() {
        new RecommendModel().getRecommendData(new SubscribeCallback<RecommendBean>() {
            @Override
            public void onSuccess(BaseResponse<RecommendBean> baseRsp, RecommendBean rst) {
                addNewHomeData(rst.getIndexModels());
            }

            @Override
            public void onFailure(String msg, Integer code) {

            }
        });
    }


    /**
     * 课程频道数据重新排序：不可编辑的在前
     */
    private void addNewCourseData(List<CourseType> list) {
        // An empty response leaves every list untouched.
        if (!list.isEmpty()) {
            List<CourseData> beanList = new ArrayList<>();
            List<CourseData> modelList = new ArrayList<>();
            // A fixed "推荐" entry with id "0" leads the list and is not counted in courseNotEdit.
            beanList.add(new CourseData("0", "推荐", "0"));
            courseNotEdit = 0;
            for (int i = 0; i < list.size(); i++) {
                CourseData entity = new CourseData();
                entity.setId(list.get(i).getId());
                entity.setTypeName(list.get(i).getTypeName());
                // Only an isEdit of exactly "0" marks an entry fixed; null or any other value
                // makes it "1". E.g. A("0"), B("1"), C("0") gives [推荐, A, C, B] with courseNotEdit
                // = 2.
                if (list.get(i).getIsEdit() != null && list.get(i).getIsEdit().equals("0")) {
                    entity.setIsEdit("0");
                    beanList.add(entity);
                    //非编辑
                    courseNotEdit++;
                } else {
                    entity.setIsEdit("1");
                    modelList.add(entity);
                }

            }
            beanList.addAll(modelList);
            myChannelList.clear();
            // Every fetched channel lands in myChannelList, and the other-channel list is emptied.
            otherChannelList.clear();
            myChannelList.addAll(beanList);
        }

    }

    /**
     * 首页数据重新排序，并更新
     */
    private void addNewHomeData(List<HomeSeq> list) {
        // An empty module list leaves the modules, the buttons and the adapter untouched.
        if (!list.isEmpty()) {
            List<HomeData> beanList = new ArrayList<>();
            List<HomeData> modelList = new ArrayList<>();
            modelNotEdit = 0;
            for (int i = 0; i < list.size(); i++) {
                HomeData entity = new HomeData();
                entity.setModelKey(list.get(i).getModelKey());
                entity.setModelName(list.get(i).getModelName());
                // Every fetched module is marked open.
                entity.setIsOpen("1");
                if (list.get(i).getIsEdit() != null && list.get(i).getIsEdit().equals("0")) {
                    entity.setIsEdit("0");
                    beanList.add(entity);
                    //非编辑
                    modelNotEdit++;
                } else {
                    entity.setIsEdit("1");
                    modelList.add(entity);
                }
            }
            beanList.addAll(modelList);
            modelEntityList.clear();
            modelEntityList.addAll(beanList);
            // Both buttons return to "编辑" in red with no background, so a following close takes
            // the branch that dismisses without a prompt.
            tvEditCourse.setText("编辑");
            tvEditCourse.setTextColor(Color.parseColor("#E60026"));
            tvEditCourse.setBackgroundColor(0);
            tvEditModel.setText("编辑");
            tvEditModel.setTextColor(Color.parseColor("#E60026"));
            tvEditModel.setBackgroundColor(0);
            // Pushes all three lists with the new fixed counts, then scrolls back to the top.
            adapter.setData(myChannelList, otherChannelList, modelEntityList, modelNotEdit, courseNotEdit);
            mRecy.scrollToPosition(0);
        }

    }


}
