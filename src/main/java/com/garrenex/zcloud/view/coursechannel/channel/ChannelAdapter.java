/*
 * Drives one grid RecyclerView that holds three sections in a row: a header and the user's course
 * channels, a header and the other course channels, and a header and module entries with on/off
 * switches. Every position is worked out from the sizes of the three backing lists, so each list
 * change is followed by a notify call that uses the sizes after the change. In course edit mode,
 * tapping an item moves it between the first two lists, and a bitmap mirror of its view slides
 * toward the destination while the move is reported. Dragging reorders items inside the first and
 * third lists through onItemMove, which holds a leading run of locked items in place. Two edit
 * flags, one for courses and one for modules, are flipped from both the outside control buttons
 * and the section headers, and they decide how rows are rebound.
 */
package com.garrenex.zcloud.view.coursechannel.channel;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.MotionEventCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.garrenex.core.bean.CourseData;
import com.garrenex.core.bean.HomeData;
import com.garrenex.zcloud.R;
import com.garrenex.zcloud.view.SwitchView;
import com.garrenex.zcloud.view.coursechannel.helper.OnDragVHListener;
import com.garrenex.zcloud.view.coursechannel.helper.OnItemMoveListener;

import java.util.ArrayList;
import java.util.List;

public class ChannelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements OnItemMoveListener {
    /**
     * Fixed rows before each section's items: one header before the first course item, two headers
     * before the other course items, three before the modules. These offsets convert between
     * adapter positions and list indices.
     */
    private static final int COUNT_PRE_MY_HEADER = 1;
    private static final int COUNT_PRE_OTHER_HEADER = 2;
    private static final int COUNT_PRE_MODEL_HEADER = 3;
    /**
     * ANIM_TIME is the length of the mirror slide and also the delay for a deferred move
     * notification. SPACE_TIME is how many milliseconds a finger must be down before a move starts
     * a drag.
     */
    private static final long ANIM_TIME = 360;
    private static final long SPACE_TIME = 100;

    /**
     * View types returned by getItemViewType, one for each header and one for each item kind in
     * each section.
     */
    public static final int TYPE_MY_CHANNEL_HEADER = 0;
    public static final int TYPE_MY = 1;
    public static final int TYPE_OTHER_CHANNEL_HEADER = 2;
    public static final int TYPE_OTHER = 3;
    public static final int TYPE_MODEL_CHANNEL_HEADER = 4;
    public static final int TYPE_MODEL = 5;

    /**
     * Number of leading items that onItemMove keeps fixed; setData replaces both. With
     * mCourseNotEdit 1, the course row at position 1 cannot be dragged from or dropped on. With
     * mModelNotEdit 2, the first two modules are locked the same way.
     */
    public int mCourseNotEdit = 1;//课程状态列表不可移动的个数
    public int mModelNotEdit = 2;//公共版块不可移动的列表个数
    private OnMyChannelItemClickListener mChannelItemClickListener;
    /**
     * Read during binding to show edit icons and shaking. startEditMode sets them; cancelEditMode
     * and reset clear them.
     */
    private boolean isEditCourse = false;//课程列表是否处于可编辑状态
    private boolean isEditMode = false;//模块列表是否处于可编辑状态
    private int saveType = 0;
    private ItemTouchHelper mItemTouchHelper;
    private LayoutInflater mInflater;
    /**
     * Compared with "1" when the module header is bound; only then is its edit button shown.
     */
    private String page = "1";
    private TextView tvEditCourse, tvEditModel;
    private LinearLayout llTile;
    private RecyclerView mRecyclerView;
    private ScrollGridLayoutManager mScrollLayoutManager;
    /**
     * The sizes of these lists set every position boundary. setData replaces the references, and
     * the getters return these same list objects, so callers see the moves and switch changes made
     * here.
     */
    private List<CourseData> topData = new ArrayList<>();//我的课程频道数据
    private List<CourseData> middleData = new ArrayList<>();//其他课程频道数据
    private List<HomeData> modelData = new ArrayList<>();//我的模块频道数据

    /**
     * Created on the thread that builds the adapter and used to post the deferred move
     * notification.
     */
    private final Handler delayHandler = new Handler();

    /**
     * The RecyclerView must already have a ScrollGridLayoutManager, since the cast happens once
     * here and that manager serves every view lookup. rlControl must contain the two buttons
     * looked up below, and setBtnEdit wires them right away.
     */
    public ChannelAdapter(Context context, ItemTouchHelper helper, RelativeLayout rlControl, RecyclerView rv) {
        mInflater = LayoutInflater.from(context);
        this.mItemTouchHelper = helper;
        this.mRecyclerView = rv;
        this.mScrollLayoutManager = (ScrollGridLayoutManager) mRecyclerView.getLayoutManager();
        // Per setBtnEdit, tv_btn_cancel toggles course edit mode and tv_btn_save toggles module
        // edit mode.
        this.tvEditCourse = rlControl.findViewById(R.id.tv_btn_cancel);
        this.tvEditModel = rlControl.findViewById(R.id.tv_btn_save);
        setBtnEdit();
    }

    /**
     * Takes effect only the next time the module header is bound; nothing is refreshed here.
     */
    public void setPage(String page) {
        this.page = page;
    }

    /**
     * 设置数据
     *
     * @param topData
     * @param bottomData
     */
    public void setData(List<CourseData> topData, List<CourseData> bottomData, List<HomeData> middleData, int moduleType, int courseType) {
        // The second list becomes the other-course section and the third becomes the module
        // section. moduleType and courseType become the locked counts. reset then clears both edit
        // flags and rebinds every row.
        this.topData = topData;
        this.middleData = bottomData;
        this.modelData = middleData;
        this.mModelNotEdit = moduleType;
        this.mCourseNotEdit = courseType;
        reset();
    }

    /**
     * Each button flips its own flag: type 1 for the course lists, type 5 for the module list. The
     * header buttons run the same toggle on the same flags, so both stay in step.
     */
    public void setBtnEdit() {
        tvEditCourse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isEditCourse) {
                    startEditMode(mRecyclerView, 1);
                } else {
                    cancelEditMode(mRecyclerView, 1);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        tvEditModel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isEditMode) {
                    startEditMode(mRecyclerView, 5);
                } else {
                    cancelEditMode(mRecyclerView, 5);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Picks the section from the list sizes. Example with 3 course items, 2 other items and 4
        // modules: 0 is the my header, 1-3 my items, 4 the other header, 5-6 other items, 7 the
        // module header and 8-11 modules, for a count of 12. An empty list just puts its header
        // straight after the previous section.
        if (position == 0) {
            return TYPE_MY_CHANNEL_HEADER;
        } else if ((position > 0) && (position < topData.size() + COUNT_PRE_MY_HEADER)) {
            return TYPE_MY;
        } else if (position == topData.size() + COUNT_PRE_MY_HEADER) {
            return TYPE_OTHER_CHANNEL_HEADER;
        } else if ((position > topData.size() + COUNT_PRE_MY_HEADER) && (position < topData.size() + middleData.size() + COUNT_PRE_OTHER_HEADER)) {
            return TYPE_OTHER;
        } else if (position == topData.size() + middleData.size() + COUNT_PRE_OTHER_HEADER) {
            return TYPE_MODEL_CHANNEL_HEADER;
        } else {
            return TYPE_MODEL;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // Stays null only for a type outside the six that getItemViewType returns.
        RecyclerView.ViewHolder holder = null;
        View view;
        switch (viewType) {
            case TYPE_MY_CHANNEL_HEADER:
                //我的课程分类频道——标题
                view = mInflater.inflate(R.layout.item_channel_my_channel_header, parent, false);
                final MyChannelHeaderViewHolder myChannelHeaderViewHolder = new MyChannelHeaderViewHolder(view);
                myChannelHeaderViewHolder.tvBtnEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!isEditCourse) {
                            startEditMode(mRecyclerView, 1);
                        } else {
                           cancelEditMode(mRecyclerView, 1);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                holder = myChannelHeaderViewHolder;
                break;
            case TYPE_MY:
                //我的课程分类频道——子项
                view = mInflater.inflate(R.layout.item_channel_my, parent, false);
                final MyViewHolder myViewHolder = new MyViewHolder(view);
                holder = myViewHolder;
                break;
            case TYPE_OTHER_CHANNEL_HEADER:
                //其他课程分类频道——标题
                view = mInflater.inflate(R.layout.item_channel_other_channel_header, parent, false);
                OtherHeaderViewHolder otherHeaderViewHolder = new OtherHeaderViewHolder(view);
                holder = otherHeaderViewHolder;
                break;
            case TYPE_OTHER:
                //其他课程分类频道——子项
                view = mInflater.inflate(R.layout.item_channel_other, parent, false);
                final OtherViewHolder otherViewHolder = new OtherViewHolder(view);
                // This listener is set when the holder is created, so it reads the adapter
                // position at tap time. A tap outside edit mode first turns course edit mode on
                // and then moves the item in the same tap.
                otherViewHolder.itemView.setOnClickListener(v -> {
                    if (!isEditCourse) {
                        startEditMode(mRecyclerView, 1);
                    }
                    if (isEditCourse) {
                        int adapterPosition = otherViewHolder.getAdapterPosition();
                        View moveView = mScrollLayoutManager.findViewByPosition(adapterPosition);
                        // 我的频道最后一项，移动目标紧随其后
                        View targetView = mScrollLayoutManager.findViewByPosition(topData.size() - COUNT_PRE_MY_HEADER + COUNT_PRE_MY_HEADER);
                        if (mRecyclerView.indexOfChild(targetView) >= 0) {
                            int targetX, targetY;
                            targetX = targetView.getLeft();
                            targetY = targetView.getTop();
                            // topData.size()+1 is where the tapped item lands once it is appended.
                            // nextIndex is its column in the course section. Example with
                            // spanCount 4: 4 course items give nextIndex 0, a new row, so the
                            // target is the view now at that position. 3 items give nextIndex 3,
                            // and the target is just right of the last course item.
                            int nextAdapterPosition = topData.size() - COUNT_PRE_MY_HEADER + COUNT_PRE_OTHER_HEADER;
                            int spanCount = mScrollLayoutManager.getSpanCount();
                            int nextIndex = (nextAdapterPosition - 1) % spanCount;
                            if (nextIndex == 0) {
                                View nextView = mScrollLayoutManager.findViewByPosition(nextAdapterPosition);
                                targetX = nextView.getLeft();
                                targetY = nextView.getTop();
                            } else {
                                targetX = targetX + targetView.getWidth();
                                // The target's vertical value changes only when the last adapter
                                // row is visible and middleData.size()+modelData.size() is a
                                // multiple of spanCount. If position 0 is visible but not fully,
                                // the first child's top and the top padding are subtracted. If
                                // position 0 is scrolled off, one item height is added.
                                if (mScrollLayoutManager.findLastVisibleItemPosition() == getItemCount() - 1
                                        && ((getItemCount() - 1) - topData.size() - COUNT_PRE_OTHER_HEADER) % spanCount == 0) {
                                    if (mScrollLayoutManager.findFirstVisibleItemPosition() == 0) {
                                        if (mScrollLayoutManager.findFirstCompletelyVisibleItemPosition() != 0) {
                                            View topView = mRecyclerView.getChildAt(0);
                                            int top = topView.getTop();
                                            targetY = targetY - top - mRecyclerView.getPaddingTop();
                                        }
                                    } else {
                                        targetY = targetY + targetView.getHeight();
                                    }
                                }
                            }
                            // Covers a tapped item that is the last visible row, is not in the
                            // first column of the other section, and does not open a new course
                            // row. The data moves now, but the move notification is posted
                            // ANIM_TIME later, once the mirror slide has finished.
                            if ((adapterPosition == mScrollLayoutManager.findLastVisibleItemPosition())
                                    && (adapterPosition - topData.size() - COUNT_PRE_OTHER_HEADER) % spanCount != 0
                                    && (nextIndex != 0)) {
                                moveOtherToMyWithDelay(otherViewHolder);
                            } else {
                                moveOtherToMy(otherViewHolder);
                            }
                            // Hides the tapped view and slides a snapshot of it to the target.
                            // startAnimation does nothing if moveView is null.
                            startAnimation(mRecyclerView, moveView, targetX, targetY, false);
                        } else {
                            moveOtherToMy(otherViewHolder);
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                holder = otherViewHolder;
                break;
            case TYPE_MODEL_CHANNEL_HEADER:
                //我的模块频道——标题
                view = mInflater.inflate(R.layout.item_channel_model_header, parent, false);
                ModelHeaderViewHolder modelHeaderViewHolder = new ModelHeaderViewHolder(view);
                modelHeaderViewHolder.tvBtnEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!isEditMode) {
                            // parent is the RecyclerView the holder is created for.
                            startEditMode((RecyclerView) parent, 5);
                        } else {
                            cancelEditMode((RecyclerView) parent, 5);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                holder = modelHeaderViewHolder;
                break;
            case TYPE_MODEL:
                //我的模块频道——子项
                view = mInflater.inflate(R.layout.item_model_channel, parent, false);
                final ModelViewHolder modelViewHolder = new ModelViewHolder(view);
                holder = modelViewHolder;
                break;
            default:
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Rows are rebound whenever notifyItemChanged targets them; this is how edit-mode toggles
        // refresh labels, icons and shaking.
        if (holder instanceof MyChannelHeaderViewHolder) {
            MyChannelHeaderViewHolder myChannelHeaderViewHolder = (MyChannelHeaderViewHolder) holder;
            // The course header row is always hidden, so its button text only matters if that
            // visibility changes.
            myChannelHeaderViewHolder.itemView.setVisibility(View.GONE);
            if (isEditCourse) {
                myChannelHeaderViewHolder.tvBtnEdit.setText("完成");
                myChannelHeaderViewHolder.tvBtnEdit.setTextColor(Color.parseColor("#ffffff"));
                myChannelHeaderViewHolder.tvBtnEdit.setBackgroundResource(R.drawable.shape_btn_around_theme);
            } else {
                myChannelHeaderViewHolder.tvBtnEdit.setText("编辑");
                myChannelHeaderViewHolder.tvBtnEdit.setTextColor(Color.parseColor("#E60026"));
                myChannelHeaderViewHolder.tvBtnEdit.setBackgroundColor(Color.TRANSPARENT);
            }
        } else if (holder instanceof MyViewHolder) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            // Course rows map to topData index position-1.
            CourseData data = topData.get(position - COUNT_PRE_MY_HEADER);
            myViewHolder.textView.setText(data.getTypeName());
            // isEdit "0" marks an item that cannot move. Its listeners are replaced with ones that
            // only track the click, swallow long presses without dragging and ignore touches. This
            // also overwrites listeners a recycled holder kept from another item.
            if (data.getIsEdit().equals("0")) {//不可移动
                myViewHolder.imgEdit.setVisibility(View.INVISIBLE);
                //不可移动且不可点击
                myViewHolder.textView.setSelected(true);
                myViewHolder.itemView.setOnClickListener(v -> SensorsDataAutoTrackHelper.trackViewOnClick(v));
                myViewHolder.itemView.setOnLongClickListener(v -> true);
                myViewHolder.itemView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent ev) {
                        return false;
                    }
                });
            } else {//可以移动
                myViewHolder.textView.setSelected(false);
                if (isEditCourse) {
                    myViewHolder.imgEdit.setVisibility(View.VISIBLE);
                    if (myViewHolder.itemView != null) {
                        ShakeView(myViewHolder.itemView, true);
                    }
                } else {
                    myViewHolder.imgEdit.setVisibility(View.INVISIBLE);
                    if (myViewHolder.itemView != null) {
                        ShakeView(myViewHolder.itemView, false);
                    }
                }

                // The lambda keeps the position from this bind. In edit mode the item goes to the
                // head of middleData; outside edit mode a tap only tracks the click.
                myViewHolder.itemView.setOnClickListener(v -> {
                    if (isEditCourse) {
                        // Works out to topData.size()+2, the first other course item before the
                        // move, which is where the tapped item will appear.
                        View moveView = mRecyclerView.getLayoutManager().findViewByPosition(topData.size() + COUNT_PRE_OTHER_HEADER-1+1);
                        View targetView = mRecyclerView.getLayoutManager().findViewByPosition(position);//移动终点view
                        if (mRecyclerView.indexOfChild(moveView) >= 0) {
                            int targetX, targetY;
                            int spanCount = ((GridLayoutManager) mRecyclerView.getLayoutManager()).getSpanCount();
                            // topData.size()-1 is the course count after removal. When it is a
                            // multiple of spanCount (for example 5 items with spanCount 4), the
                            // target is the view now at topData.size()+1, the other header before
                            // the move. Otherwise (for example 3 items), the target is the first
                            // other item.
                            int nextIndex = (topData.size()-1) % spanCount;
                            //点击处无其它项
                            if (nextIndex == 0) {
                                View nextView = mRecyclerView.getLayoutManager().findViewByPosition(topData.size() + COUNT_PRE_OTHER_HEADER-1+1 - 1);//最后一项
                                targetX = nextView.getLeft();
                                targetY = nextView.getTop();
                            } else {
                                targetX = moveView.getLeft();
                                targetY = moveView.getTop();
                            }
                            // The data move comes first. The snapshot is taken from the tapped
                            // view, which startAnimation hides until the slide ends.
                            moveMyToOther(myViewHolder);
                            startAnimation(mRecyclerView, targetView, targetX, targetY, true);
                        } else {
                            moveMyToOther(myViewHolder);
                        }
                        // After removal, topData.size()+1 is the other header; rebinding it shows
                        // it now that middleData has an entry.
                        notifyItemChanged(topData.size() + 1);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                // A long press on a movable item turns course edit mode on if needed and starts
                // dragging it at once.
                myViewHolder.itemView.setOnLongClickListener(v -> {
                    if (!isEditCourse) {
                        startEditMode(mRecyclerView, 1);
                        notifyItemChanged(0);
                    }
                    mItemTouchHelper.startDrag(myViewHolder);
                    return true;
                });
                myViewHolder.itemView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent ev) {
                        // Records this holder for onChangeItem and starts a drag when a move comes
                        // more than SPACE_TIME ms after the press. Returning false leaves the
                        // click and long-press listeners working.
                        if (isEditCourse) {
                            CurrentPostionView = myViewHolder;
                            switch (MotionEventCompat.getActionMasked(ev)) {
                                case MotionEvent.ACTION_DOWN:
                                    startTime = System.currentTimeMillis();
                                    break;
                                case MotionEvent.ACTION_MOVE:
                                    if (System.currentTimeMillis() - startTime > SPACE_TIME) {
                                        mItemTouchHelper.startDrag(myViewHolder);
                                    }
                                    break;
                                case MotionEvent.ACTION_UP:
                                case MotionEvent.ACTION_CANCEL:
                                    startTime = 0;
                                    break;
                            }
                        }

                        return false;
                    }
                });
                ShakeView(myViewHolder.itemView, isEditCourse);
            }
        } else if (holder instanceof OtherHeaderViewHolder) {
            OtherHeaderViewHolder otherHeaderViewHolder = (OtherHeaderViewHolder) holder;
            // Hidden while there are no other course items. moveOtherToMy and cancelEditMode
            // rebind this header when that list empties.
            if (middleData.size() == 0) {
                otherHeaderViewHolder.rlOtherHeader.setVisibility(View.GONE);
            } else {
                otherHeaderViewHolder.rlOtherHeader.setVisibility(View.VISIBLE);
            }
        } else if (holder instanceof OtherViewHolder) {
            OtherViewHolder otherViewHolder = (OtherViewHolder) holder;
            CourseData data;
            // The edit icon follows the course flag. These rows never shake.
            if (isEditCourse) {
                otherViewHolder.imgEdit.setVisibility(View.VISIBLE);
            } else {
                otherViewHolder.imgEdit.setVisibility(View.INVISIBLE);
            }
            // Other rows map to middleData index position-topData.size()-2.
            data = middleData.get(position - topData.size() - COUNT_PRE_OTHER_HEADER);
            otherViewHolder.textView.setText(data.getTypeName());
        } else if (holder instanceof ModelHeaderViewHolder) {
            ModelHeaderViewHolder modelHeaderViewHolder = (ModelHeaderViewHolder) holder;
            if (page.equals("1")) {
                modelHeaderViewHolder.tvBtnEdit.setVisibility(View.VISIBLE);
            } else {
                modelHeaderViewHolder.tvBtnEdit.setVisibility(View.GONE);
            }
            if (isEditMode) {
                modelHeaderViewHolder.tvBtnEdit.setText("完成");
                modelHeaderViewHolder.tvBtnEdit.setTextColor(Color.parseColor("#ffffff"));
                modelHeaderViewHolder.tvBtnEdit.setBackgroundResource(R.drawable.shape_btn_around_theme);
            } else {
                modelHeaderViewHolder.tvBtnEdit.setText("编辑");
                modelHeaderViewHolder.tvBtnEdit.setTextColor(Color.parseColor("#E60026"));
                modelHeaderViewHolder.tvBtnEdit.setBackgroundColor(Color.TRANSPARENT);
            }
        } else if (holder instanceof ModelViewHolder) {
            ModelViewHolder modelViewHolder = (ModelViewHolder) holder;
            // The index is the position minus both course list sizes and the three headers. isOpen
            // "0" means off; any other value means on.
            HomeData entity = modelData.get(position - topData.size() - middleData.size() - 2 - 1);
            modelViewHolder.textView.setText(entity.getModelName());
            if (entity.getIsOpen().equals("0")) {
                modelViewHolder.svShow.setOpened(false);
            } else {
                modelViewHolder.svShow.setOpened(true);
            }
            modelViewHolder.rlItemModel.setVisibility(View.VISIBLE);
            // By default a long press is swallowed, so a locked module cannot start a drag;
            // movable modules replace this below.
            modelViewHolder.itemView.setOnLongClickListener(v -> true);
            // Locked modules are shown in gray, forced on and disabled. Movable ones get a
            // listener that writes isOpen back into the HomeData entry, updates the dot, and turns
            // module edit mode on at the first toggle.
            if (entity.getIsEdit().equals("0")) {
                modelViewHolder.svShow.setColor(Color.parseColor("#C6C6C6"), Color.parseColor("#ffffff"));
                modelViewHolder.svShow.setOpened(true);
                modelViewHolder.svShow.setSwitchEnabled(false);
                modelViewHolder.rlItemModel.setEnabled(false);
                modelViewHolder.rlItemModel.setVisibility(View.VISIBLE);
                modelViewHolder.ivShowTag.setImageResource(R.drawable.shape_dot_white);
            } else {
                modelViewHolder.svShow.setColor(Color.parseColor("#4BD763"), Color.parseColor("#ffffff"));
                modelViewHolder.rlItemModel.setEnabled(true);
                modelViewHolder.svShow.setSwitchEnabled(true);
                if (entity.getIsOpen().equals("0")) {
                    modelViewHolder.ivShowTag.setImageResource(R.drawable.shape_dot_gray);
                } else {
                    modelViewHolder.ivShowTag.setImageResource(R.drawable.shape_dot_theme_sl);
                }
                modelViewHolder.svShow.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
                    @Override
                    public void toggleToOn(SwitchView view) {
                        modelViewHolder.svShow.toggleSwitch(true);
                        entity.setIsOpen("1");
                        modelViewHolder.ivShowTag.setImageResource(R.drawable.shape_dot_theme_sl);
                        if (!isEditMode) {
                            startEditMode(mRecyclerView, 5);
                        }
                    }

                    @Override
                    public void toggleToOff(SwitchView view) {
                        modelViewHolder.svShow.toggleSwitch(false);
                        entity.setIsOpen("0");
                        modelViewHolder.ivShowTag.setImageResource(R.drawable.shape_dot_gray);
                        if (!isEditMode) {
                            startEditMode(mRecyclerView, 5);
                        }
                    }
                });
                modelViewHolder.itemView.setOnLongClickListener(v -> {
                    if (!isEditMode) {
                        startEditMode(mRecyclerView, 5);
                    }
                    mItemTouchHelper.startDrag(modelViewHolder);
                    return true;
                });
                modelViewHolder.itemView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent ev) {
                        return false;
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // The three header rows always exist, so empty lists still give a count of 3.
        return topData.size() + middleData.size() + modelData.size() + COUNT_PRE_MODEL_HEADER;
    }

    /**
     * Clears both flags and restores both control buttons to their idle look, then rebinds every
     * row so headers, icons and shaking match.
     */
    public void reset() {
        isEditCourse = false;
        isEditMode = false;
        tvEditCourse.setText("编辑");
        tvEditCourse.setTextColor(Color.parseColor("#E60026"));
        tvEditCourse.setBackgroundColor(Color.TRANSPARENT);
        tvEditModel.setText("编辑");
        tvEditModel.setTextColor(Color.parseColor("#E60026"));
        tvEditModel.setBackgroundColor(Color.TRANSPARENT);
        notifyDataSetChanged();
    }

    /**
     * 获取模块列表 数据
     *
     * @return
     */
    public List<HomeData> getModelChannelList() {
        return modelData;
    }

    /**
     * 获取我的课程列表 数据
     *
     * @return
     */
    public List<CourseData> getMyCourseChannelList() {
        return topData;
    }

    /**
     * 获取其他课程列表 数据
     *
     * @return
     */
    public List<CourseData> getOtherChannelList() {
        return middleData;
    }

    /**
     * 利用ViewGroup 裁剪
     *
     * @param parent
     * @param childView
     * @param nextX
     * @param nextY
     * @param type
     */
    private void startAnimation(RecyclerView parent, View childView, float nextX, float nextY, boolean type) {
        //使用ViewGroup 裁剪
        final ViewGroup parentView = (ViewGroup) parent.getParent();
        // Animates a snapshot instead of the row itself. The mirror is added to the RecyclerView's
        // parent, and the offsets are nextX and nextY minus the child's left and top, all in
        // RecyclerView coordinates. Nothing happens if the parent or the child is null.
        if (parentView == null || childView == null) {
            return;
        }
        final ImageView mirrorView = addMirrorView(parentView, parent, childView);
        TranslateAnimation translateAnimation = getTranslateAnimator(nextX - childView.getLeft(), nextY - childView.getTop());
        // Hidden during the slide. onAnimationEnd removes the mirror and shows the child again
        // only if it is still invisible.
        childView.setVisibility(View.INVISIBLE);
        mirrorView.startAnimation(translateAnimation);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                parentView.removeView(mirrorView);
                if (childView.getVisibility() == View.INVISIBLE) {
                    childView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    private void moveMyToOther(MyViewHolder holder) {
        // Moves a course item to the head of middleData. Example: with 4 course items, tapped
        // position 2 is index 1. After removal topData has 3, so row 2 moves to 5, the first other
        // slot after the header at 4. An index past the end is ignored.
        int myPosition = holder.getAdapterPosition();
        int position = myPosition - COUNT_PRE_MY_HEADER;
        if (position > topData.size() - 1) {
            return;
        }
        CourseData data = topData.get(position);
        topData.remove(position);
        middleData.add(0, data);
        notifyItemMoved(myPosition, topData.size() + COUNT_PRE_OTHER_HEADER);
    }

    private void moveOtherToMy(OtherViewHolder holder) {
        // Appends the item to topData, and its new last position is topData.size(). Example: 3
        // course items and 2 others, tapping position 5 makes topData 4 long and moves row 5 to 4,
        // with the other header then at 5. If middleData empties, the header at topData.size()+1
        // is rebound so it hides.
        int position = processItemRemoveAdd(holder);
        if (position == -1) {
            return;
        }
        if (middleData.size() == 0) {
            ChannelAdapter.this.notifyItemChanged(topData.size() + 1);
        }
        notifyItemMoved(position, topData.size() - 1 + COUNT_PRE_MY_HEADER);
    }

    private void moveOtherToMyWithDelay(OtherViewHolder holder) {
        // Makes the same list change as moveOtherToMy, but the move notification is posted
        // ANIM_TIME ms later.
        int position = processItemRemoveAdd(holder);
        if (position == -1) {
            return;
        }
        delayHandler.postDelayed(() -> notifyItemMoved(position, topData.size() - 1 + COUNT_PRE_MY_HEADER), ANIM_TIME);
    }

    private int processItemRemoveAdd(OtherViewHolder holder) {
        // Turns the adapter position into a middleData index and moves that entry to the end of
        // topData. Returns the original adapter position for the notify call, or -1 if the index
        // is past the end.
        int myPosition = holder.getAdapterPosition();
        int position = myPosition - topData.size() - COUNT_PRE_OTHER_HEADER;
        if (position > middleData.size() - 1) {
            return -1;
        }
        CourseData data = middleData.get(position);
        middleData.remove(position);
        topData.add(data);
        return myPosition;
    }

    private ImageView addMirrorView(ViewGroup parent, RecyclerView parentView, View itemView) {
        // Rebuilds the drawing cache so the bitmap shows the row as it looks now, and turns
        // caching off after the bitmap is made. The left margin is the row's x on screen; the top
        // margin is the row's y on screen minus the RecyclerView's y on screen.
        itemView.destroyDrawingCache();
        itemView.setDrawingCacheEnabled(true);
        ImageView mirrorView = new ImageView(parentView.getContext());
        Bitmap bitmap = Bitmap.createBitmap(itemView.getDrawingCache());
        mirrorView.setImageBitmap(bitmap);
        itemView.setDrawingCacheEnabled(false);
        int[] location = new int[2];
        itemView.getLocationOnScreen(location);
        int[] parentLocation = new int[2];
        parentView.getLocationOnScreen(parentLocation);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(bitmap.getWidth(), bitmap.getHeight());
        layoutParams.setMargins(location[0], location[1] - parentLocation[1], 0, 0);
        parent.addView(mirrorView, layoutParams);
        return mirrorView;
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // currentPosition is topData.size()+middleData.size()+3, the first module position. A
        // course move needs fromPosition inside the course rows and both ends above
        // mCourseNotEdit. A module move needs both ends inside the module rows and above
        // currentPosition+mModelNotEdit-1. Example with 4 modules starting at 10 and mModelNotEdit
        // 2: only rows 12 and 13 can move. Drags that start in the other course section are
        // ignored. Each accepted move updates the list first and then notifies the same pair of
        // positions.
        int currentPosition = topData.size() + middleData.size() + COUNT_PRE_MODEL_HEADER;
        if (fromPosition < topData.size() + COUNT_PRE_MY_HEADER) {//课程类型
            if (fromPosition > mCourseNotEdit && toPosition > mCourseNotEdit) {//不允许移动的条目数
                CourseData data = topData.get(fromPosition - COUNT_PRE_MY_HEADER);
                topData.remove(fromPosition - COUNT_PRE_MY_HEADER);
                topData.add(toPosition - COUNT_PRE_MY_HEADER, data);
                notifyItemMoved(fromPosition, toPosition);
            }
        } else {//模块儿类型
            if (fromPosition > currentPosition && fromPosition > currentPosition + mModelNotEdit - 1 && toPosition > currentPosition + mModelNotEdit - 1 && fromPosition < modelData.size() + currentPosition && toPosition < modelData.size() + currentPosition) {
                HomeData data = modelData.get(fromPosition - currentPosition);
                modelData.remove(fromPosition - currentPosition);
                modelData.add(toPosition - currentPosition, data);
                notifyItemMoved(fromPosition, toPosition);
            }
        }
    }

    /**
     * The last course holder touched during edit mode. onChangeItem dereferences it, so a touch
     * must have reached a movable course item first.
     */
    private MyViewHolder CurrentPostionView;//当前选中的对象：用于实现子类点击触屏事件

    /**
     * Time of the current press; set back to 0 on up or cancel.
     */
    private long startTime;

    @Override
    public void onChangeItem() {
        // Does the same move as tapping a course item in edit mode, but for CurrentPostionView.
        // The item goes to the head of middleData while a mirror slides to the first other item,
        // or to the view at topData.size()+1 when the remaining course count fills whole rows.
        // Here the position is read from getAdapterPosition when the call is made.
        int myPosition = CurrentPostionView.getAdapterPosition();
        RecyclerView parent = mRecyclerView;
        View moveView = mScrollLayoutManager.findViewByPosition(topData.size()+ COUNT_PRE_OTHER_HEADER-1+1);
        View targetView = mScrollLayoutManager.findViewByPosition(myPosition);
        if (parent.indexOfChild(moveView) >= 0) {
            int targetX, targetY;
            int spanCount = mScrollLayoutManager.getSpanCount();
            int nextIndex = (topData.size()-1) % spanCount;
            if (nextIndex == 0) {
                //当条目变动时，重新获取下一个须刷新条目项
                View nextView = mScrollLayoutManager.findViewByPosition(topData.size() + COUNT_PRE_OTHER_HEADER-1+1  - 1);//最后一项

                targetX = nextView.getLeft();
                targetY = nextView.getTop();
            } else {
                targetX = moveView.getLeft();
                targetY = moveView.getTop();
            }
            moveMyToOther(CurrentPostionView);
            startAnimation(parent, targetView, targetX, targetY, false);
        } else {
            moveMyToOther(CurrentPostionView);
        }
    }

    /**
     * 开始编辑模式
     *
     * @param recyclerView
     */
    private void startEditMode(RecyclerView recyclerView, int type) {//1：课程列表，5：版块列表
        // Type 1 updates the course button and rebinds the course header, every course row (1 to
        // topData.size()) and every other row (topData.size()+2 up to the module header), so icons
        // and shaking appear. Any other type sets module edit mode and rebinds only the module
        // header at topData.size()+middleData.size()+2; module rows keep their current binding.
        if (type == 1) {
            tvEditCourse.setText("完成");
            tvEditCourse.setTextColor(Color.parseColor("#ffffff"));
            tvEditCourse.setBackgroundResource(R.drawable.shape_btn_around_theme);
            isEditCourse = true;
            notifyItemChanged(0);
            int visibleChildCount = recyclerView.getChildCount();
            for (int i = 1; i < topData.size() + 1; i++) {
                ChannelAdapter.this.notifyItemChanged(i);
            }
            for (int j = topData.size() + COUNT_PRE_OTHER_HEADER; j < middleData.size() + topData.size() + COUNT_PRE_OTHER_HEADER; j++) {
                ChannelAdapter.this.notifyItemChanged(j);
            }
        } else {
            isEditMode = true;
            tvEditModel.setText("完成");
            tvEditModel.setTextColor(Color.parseColor("#ffffff"));
            tvEditModel.setBackgroundResource(R.drawable.shape_btn_around_theme);
            notifyItemChanged(topData.size() + middleData.size() + COUNT_PRE_OTHER_HEADER);
        }
    }

    /**
     * 取消编辑模式
     *
     * @param recyclerView
     */
    private void cancelEditMode(RecyclerView recyclerView, int type) {
        // Undoes startEditMode for the same type. In addition, when middleData is empty, the other
        // header at topData.size()+1 is rebound so it stays hidden.
        if (type == 1) {
            tvEditCourse.setText("编辑");
            tvEditCourse.setTextColor(Color.parseColor("#E60026"));
            tvEditCourse.setBackgroundColor(Color.TRANSPARENT);
            isEditCourse = false;
            notifyItemChanged(0);
            if (middleData.size() == 0) {
                ChannelAdapter.this.notifyItemChanged(topData.size() + 1);
            }
            int visibleChildCount = recyclerView.getChildCount();
            for (int i = 1; i < topData.size() + 1; i++) {
                ChannelAdapter.this.notifyItemChanged(i);
            }
            for (int j = topData.size() + COUNT_PRE_OTHER_HEADER; j < middleData.size() + topData.size() + COUNT_PRE_OTHER_HEADER; j++) {
                ChannelAdapter.this.notifyItemChanged(j);
            }
        } else {
            isEditMode = false;
            tvEditModel.setText("编辑");
            tvEditModel.setTextColor(Color.parseColor("#E60026"));
            tvEditModel.setBackgroundColor(Color.TRANSPARENT);
            notifyItemChanged(topData.size() + middleData.size() + COUNT_PRE_OTHER_HEADER);
        }
    }

    interface OnMyChannelItemClickListener {
        void onItemClick(View v, int position);
    }

    /**
     * 头部:我的课程分类频道
     */
    class MyChannelHeaderViewHolder extends RecyclerView.ViewHolder {
        private TextView tvBtnEdit;

        public MyChannelHeaderViewHolder(View itemView) {
            super(itemView);
            tvBtnEdit = (TextView) itemView.findViewById(R.id.tv_btn_edit);
        }
    }

    /**
     * 我的课程分类频道——可移动的项
     */
    class MyViewHolder extends RecyclerView.ViewHolder implements OnDragVHListener {
        private TextView textView;
        private ImageView imgEdit;

        public MyViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_channel);
            imgEdit = (ImageView) itemView.findViewById(R.id.img_edit);
        }

        /**
         * Turns the label's selected state on, the same state binding uses to mark locked items;
         * onItemFinish turns it off again.
         */
        @Override
        public void onItemSelected() {
            textView.setSelected(true);
        }

        @Override
        public void onItemFinish() {
            textView.setSelected(false);
        }
    }

    /**
     * 头部:其他课程分类频道
     */
    class OtherHeaderViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout rlOtherHeader;

        public OtherHeaderViewHolder(View itemView) {
            super(itemView);
            // This layout is what onBindViewHolder hides while middleData is empty.
            rlOtherHeader = itemView.findViewById(R.id.rl_other_header);
        }
    }

    /**
     * 其他课程分类频道——可移动的项
     */
    class OtherViewHolder extends RecyclerView.ViewHolder {
        private TextView textView;
        private ImageView imgEdit;

        public OtherViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_channel);
            imgEdit = (ImageView) itemView.findViewById(R.id.img_edit);
        }
    }

    /**
     * 模块频道标题
     */
    class ModelHeaderViewHolder extends RecyclerView.ViewHolder {
        private TextView tvBtnEdit;
        public ModelHeaderViewHolder(View itemView) {
            super(itemView);
            tvBtnEdit = (TextView) itemView.findViewById(R.id.tv_model_edit);
        }
    }

    /**
     * 模块频道子项的详细类
     */
    class ModelViewHolder extends RecyclerView.ViewHolder implements OnDragVHListener {
        private TextView textView;
        private ImageView ivShowTag;
        private SwitchView svShow;
        private RelativeLayout rlItemModel;

        public ModelViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_model_name);
            ivShowTag = itemView.findViewById(R.id.iv_isShow_tag);
            svShow = itemView.findViewById(R.id.sv_is_show);
            rlItemModel = itemView.findViewById(R.id.rl_item_model);
        }

        /**
         * Turns the module label's selected state on; onItemFinish turns it off.
         */
        @Override
        public void onItemSelected() {
            textView.setSelected(true);
        }

        @Override
        public void onItemFinish() {
            textView.setSelected(false);
        }
    }

    /**
     * 抖动的shark
     */
    private void ShakeView(View view, boolean isShake) {
        // The shake rotates the view between -1 and 1 degrees around its centre, 100 ms each way,
        // repeating forever in reverse after a 10 ms start offset. Switching it off cancels and
        // clears any animation on the view.
        if (isShake) {
            if (view.getAnimation() != null) {
                view.getAnimation().start();
            }
            RotateAnimation rotateAnimation = new RotateAnimation(-1, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimation.setInterpolator(new LinearInterpolator());
            rotateAnimation.setDuration(100);
            rotateAnimation.setRepeatCount(Animation.INFINITE);
            rotateAnimation.setFillAfter(false);
            rotateAnimation.setStartOffset(10);
            rotateAnimation.setRepeatMode(RotateAnimation.REVERSE);
            view.startAnimation(rotateAnimation);
        } else {
            if (view.getAnimation() != null) {
                view.getAnimation().cancel();
            }
            view.clearAnimation();
        }
    }

    /**
     * 获取平移动画
     *
     * @param x
     * @param y
     */
    private TranslateAnimation getTranslateAnimator(float x, float y) {
        // Moves from the view's own position to an absolute offset of x and y pixels over
        // ANIM_TIME. fillAfter keeps the mirror at the end point until the end listener removes
        // it.
        TranslateAnimation translateAnimation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0
                , TranslateAnimation.ABSOLUTE, x
                , TranslateAnimation.RELATIVE_TO_SELF, 0
                , TranslateAnimation.ABSOLUTE, y);
        translateAnimation.setDuration(ANIM_TIME);
        translateAnimation.setFillAfter(true);
        return translateAnimation;
    }

    public void setOnMyChannelItemClickListener(OnMyChannelItemClickListener listener) {
        mChannelItemClickListener = listener;
    }
}
