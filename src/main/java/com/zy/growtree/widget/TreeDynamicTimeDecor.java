/*
 * A RecyclerView decoration that groups dated entries by day: the first item and each item whose
 * formatted date differs from the previous item's get a 34dp gap above them, with that date drawn
 * in the gap. It keeps its own list, indexed by layout position, so callers must feed it through
 * refreshDecor and loadMoreDecor in step with the adapter's data. getItemOffsets and onDraw apply
 * the same day comparison, so every drawn header has a reserved gap.
 */
package com.zy.growtree.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.core.util.DateUtil;
import com.zy.growtree.bean.TreeDynamic;

import java.util.ArrayList;
import java.util.List;

public class TreeDynamicTimeDecor extends RecyclerView.ItemDecoration {

    private Context mContext;
    private List<TreeDynamic> mData;
    /**
     * Height of the date gap: 34dp converted to pixels.
     */
    private int mDividerHeight;
    private Paint textPaint;
    private int textHeight;

     public TreeDynamicTimeDecor(Context context) {
         mData = new ArrayList<>();
         mContext = context;
         mDividerHeight = (int) dp2px(34,context);
         textPaint = new Paint();
         textPaint.setAntiAlias(true);
         textPaint.setTextSize(sp2px(15,context));
         Paint.FontMetrics metrics = textPaint.getFontMetrics();
         // Full line height from the font metrics, used to place the date vertically in the gap.
         textHeight = (int) (metrics.bottom - metrics.top);
         textPaint.setColor(Color.parseColor("#30B871"));
    }

    private float sp2px(float value,Context context) {
         return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,value,context.getResources().getDisplayMetrics());
    }

    private float dp2px(float value,Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,value,context.getResources().getDisplayMetrics());
    }

    public void refreshDecor(List<TreeDynamic> data) {
         // A null list keeps the current data; otherwise the list is replaced.
         if(data != null){
             mData.clear();
             mData.addAll(data);
         }
    }

    public void loadMoreDecor(List<TreeDynamic> data) {
        if(data != null){
            mData.addAll(data);
        }
    }

    /**
     * Returns the live list, so edits by callers change what the decoration reads.
     */
    public List<TreeDynamic>  getDecorData(){
         return mData;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Layout position, checked against -1, indexes mData directly.
        int pos = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        if(pos > -1){
            if(pos == 0){
                outRect.set(0, mDividerHeight, 0, 0);
            }else {
                // Days are compared as formatted strings, so two entries whose dates format the
                // same share one header; e.g. items 3 and 4 on the same day leave item 4 with a 0
                // offset.
                String lastTime = DateUtil.formatOnlyDateWithOutClolck(mData.get(pos - 1).getDateTime());
                String currentTime = DateUtil.formatOnlyDateWithOutClolck(mData.get(pos).getDateTime());
                // A null previous date counts as the same day, so no gap is added.
                if(lastTime == null || lastTime.equals(currentTime)){
                    outRect.set(0,0,0,0);
                }else {
                    outRect.set(0, mDividerHeight, 0, 0);
                }
            }
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        // Only attached children are visited, so headers are drawn just for items on screen.
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int position = params.getViewLayoutPosition();
            if (position > -1) {
                if (position == 0) {
                    drawText(c,left,right,child,params,position);
                } else {
                    String lastTime = DateUtil.formatOnlyDateWithOutClolck(mData.get(position - 1).getDateTime());
                    String currentTime = DateUtil.formatOnlyDateWithOutClolck(mData.get(position).getDateTime());
                    if(lastTime != null && !lastTime.equals(currentTime)){
                        drawText(c,left,right,child,params,position);
                    }
                }
            }
        }
    }

    private void drawText(Canvas canvas, int left, int right, View child, RecyclerView.LayoutParams params,int pos) {
        // top is the child's top edge less its top margin, which is the bottom of the gap; the
        // baseline sits (gap - textHeight)/2 above it, e.g. 21px above with a 102px gap (34dp at
        // density 3) and a 60px text height. The x position is the child's left padding plus
        // 26.5dp.
        int top = child.getTop() - params.topMargin;
        String text = DateUtil.formatOnlyDateWithOutClolck(mData.get(pos).getDateTime());
        //绘制
        canvas.drawText(text, child.getPaddingLeft() + dp2px(26.5f,mContext),top - (mDividerHeight - textHeight)/2, textPaint);
    }
}
