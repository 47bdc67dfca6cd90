/*
 * Shows a province map: it parses the path elements of an Android vector XML raw resource into
 * ProvinceItem shapes, draws them with centred name labels, and places a flag ImageView over the
 * selected province. initMapParams must run first. It parses on an IO thread, filling mItemList,
 * the label points and names, and the overall bounds, then calls the listener on the main thread.
 * Until then onDraw and handleTouch do nothing. setHasOpenedProvince marks which provinces are
 * open by substring match. Only open provinces can be tapped into selection through handleTouch.
 */
package com.garrenex.core.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.graphics.PathParser;

import com.garrenex.core.R;
import com.garrenex.core.bean.ProvinceItem;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class MapView extends FrameLayout {

    private int mDrawColor = Color.parseColor("#dbecf7");
    private int mSelectProvinceColor = Color.parseColor("#c0dff5");
    private int mGrayColor = Color.parseColor("#e6e8ea");

    private Paint mPaint;

    /**
     * Stroke width of 2 dp, passed to every ProvinceItem when it draws.
     */
    private float mStrikWidth ;

    /**
     * Label anchor points, kept index-aligned with mProvinceNames.
     */
    private List<PointF> mProvinces = new ArrayList<>();

    private List<String> mProvinceNames = new ArrayList<>();
    private List<ProvinceItem> mItemList;
    private Paint mTextPaint;
    private Rect mTextBound;

    private RectF mMaxRect;
    /**
     * Names of provinces that count as open, matched by substring in hasOpen. If this is null, no
     * province is open.
     */
    private List<String> mHasOpenProvince;
    private ImageView mFlagView;
    private ProvinceItem mSelectItem;
    private String mSelectProvinceName = "北京";

    public MapView(Context context) {
        this(context,null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // FrameLayout skips onDraw by default, so this is needed for the map to be drawn.
        setWillNotDraw(false);

        // Creates and adds the flag view once. It stays hidden until a province is selected.
        showLocationFlag();
        mFlagView.setVisibility(GONE);

        //设置画笔
        mPaint = new Paint();
        mStrikWidth = dp2px(context,2);
        mPaint.setAntiAlias(true);

        mTextPaint = new Paint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setColor(Color.BLACK);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,4,context.getResources().getDisplayMetrics()));
        mTextBound = new Rect();
    }

    private void showLocationFlag() {
        FrameLayout.LayoutParams params;
        if(mFlagView == null){
            mFlagView = new ImageView(getContext());
            mFlagView.setImageResource(R.mipmap.icon_lb_area_select_loc);
            params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            addView(mFlagView, params);
        }else{
            params = (LayoutParams) mFlagView.getLayoutParams();
        }
        if(mSelectItem!=null) {
            // Places the flag so its bottom centre sits on the province centre. Before the flag
            // has been laid out, its width and height are 0, so only its top-left corner lands
            // there.
            params.leftMargin = (int) mSelectItem.getCenterX() - mFlagView.getWidth() / 2;
            params.topMargin = (int) mSelectItem.getCenterY() - mFlagView.getHeight();
            mFlagView.setLayoutParams(params);
            if(mFlagView.getVisibility() == GONE) {
                mFlagView.setVisibility(VISIBLE);
            }
        }
    }

    public void setDefalutSelectProvice(String province) {
        this.mSelectProvinceName = province;
    }

    /**
     * Replaces the open list. If names are already loaded, selects the first item whose name
     * contains planceName. If nothing matches, the previous selection stays and the flag is only
     * repositioned. Always redraws.
     */
    public void setHasOpenedProvince(List<String> list,String planceName) {
        this.mHasOpenProvince = list;
        if(planceName != null) {
            if(mItemList != null) {
                for(ProvinceItem item : mItemList) {
                    if (item.getProvince().contains(planceName)) {
                        mSelectItem = item;
                        break;
                    }
                }
                showLocationFlag();
            }
        }
        invalidate();
    }

    public ProvinceItem getSelectItem() {
        return mSelectItem;
    }

    /**
     * Parses the map resource on an IO thread and calls onHandleListener on the main thread with a
     * placeholder object once parsing ends. The view does not invalidate itself here. Errors that
     * escape executeLoad are only printed. Disposing the returned handle cancels delivery.
     */
    public Disposable initMapParams(Consumer<Object> onHandleListener) {
        return Flowable.just(R.raw.chinalow)
                .observeOn(Schedulers.io())
                .map(new Function<Integer, Object>() {
                    @Override
                    public Object apply(Integer integer) throws Exception {
                        executeLoad(integer);
                        return new Object();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onHandleListener, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Union of all path bounds, or null before loading finishes.
     */
    public RectF getMaxMapWidth(){
        return mMaxRect;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if(mItemList != null) {
            for (ProvinceItem item : mItemList) {
                boolean selected = hasOpen(item.getProvince());
                // The item draws itself using the shared paint, whether it is the current
                // selection, the stroke width and whether it is open.
                item.drawItem(canvas, mPaint, mSelectItem==item, mStrikWidth, selected);
            }

            //绘制文字
            for (int i = 0; i < mProvinces.size(); i++) {
                String name = mProvinceNames.get(i);
                PointF point = mProvinces.get(i);
                mTextPaint.getTextBounds(name, 0, name.length(), mTextBound);
                // Centres the label on its point using measured text bounds: x moves left by half
                // the text width, and the baseline moves down by half the text height.
                canvas.drawText(name, point.x - mTextBound.width() / 2.0f, point.y + mTextBound.height() / 2.0f, mTextPaint);
            }
        }
    }

    /**
     * Hit-tests only open provinces, in list order, and stops at the first hit. The selection and
     * flag change only when the hit item differs from the current one. Returns the hit item (even
     * if it is already selected), or null.
     */
    public ProvinceItem handleTouch(int x, int y, MotionEvent event) {
        ProvinceItem tempProvinceItem = null;
        if(mItemList == null) return null;
        for (ProvinceItem item : mItemList) {
            boolean selected = hasOpen(item.getProvince());
            if(selected && item.isTouch(x, y, event)){
                tempProvinceItem = item;
                break;
            }
        }

        if(tempProvinceItem != null && tempProvinceItem!=mSelectItem) {
            mSelectItem = tempProvinceItem;
            showLocationFlag();
            postInvalidate();
        }
        return tempProvinceItem;
    }

    private boolean hasOpen(String name) {
        if(name!=null && mHasOpenProvince != null){
            for(String province : mHasOpenProvince) {
                // Substring test, so an item name with a suffix, such as "Abc Province", counts as
                // open for the entry "Abc".
                if(name.contains(province)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void executeLoad(int id) {
        //获取xml解析器
        if(id == -1) {
            return;
        }
        InputStream in=getResources().openRawResource(id);
        DocumentBuilderFactory documentBuilder= DocumentBuilderFactory.newInstance();
        try {
            DocumentBuilder builder= documentBuilder.newDocumentBuilder();
            Document document=builder.parse(in);

            Element vector = document.getDocumentElement();

            //获取所有的path节点
            NodeList nodeList=vector.getElementsByTagName("path");
            List<ProvinceItem> provinceItems = new ArrayList<>();
            // Runs on the IO thread and clears lists that onDraw reads on the main thread.
            mProvinces.clear();
            mProvinceNames.clear();
            // −1 marks left and top as not yet set, so the first path supplies them. For right and
            // bottom, max against −1 has the same effect for non-negative coordinates. For
            // example, bounds (10,20,50,60) then (5,30,80,40) give (5,20,80,60).
            float left = -1,top = -1;
            float right=-1,bottom = -1;
            for(int i=0;i<nodeList.getLength();i++)
            {
                //获取每一个node节点的数据
                Element item=(Element)nodeList.item(i);
                // Reads the pathData and name attributes with their android: prefix, since the
                // parser is not namespace-aware.
                String path=item.getAttribute("android:pathData");
                String name = item.getAttribute("android:name");
                //将pathData转换为Path
                Path itemPath=PathParser.createPathFromPathData(path);
                ProvinceItem provinceItem = new ProvinceItem(itemPath,name);
                provinceItem.setDrawColor(mDrawColor,mGrayColor,mSelectProvinceColor);
                //path中有计算好的方法，可以直接从中获取
                RectF rectF = new RectF();
                itemPath.computeBounds(rectF, true);
                if(left<0) left = rectF.left;
                else left = Math.min(left,rectF.left);
                right = Math.max(right,rectF.right);

                if(top<0) top = rectF.top;
                else top = Math.min(top,rectF.top);
                bottom = Math.max(bottom,rectF.bottom);

                PointF centerPoint = new PointF(rectF.centerX(), rectF.centerY());
                //微调点位置
                if("内蒙古".equals(name))
                    centerPoint.y += dp2px(getContext(), 13);
                if("河北".equals(name)){
                    centerPoint.x -= dp2px(getContext(), 7);
                    centerPoint.y += dp2px(getContext(), 5);
                }
                if("香港".equals(name)){
                    centerPoint.x += dp2px(getContext(),3);
                    centerPoint.y += dp2px(getContext(),2);
                }
                if("澳门".equals(name)) {
                    centerPoint.x -= dp2px(getContext(),3);
                    centerPoint.y += dp2px(getContext(),3);
                }
                if("甘肃省".equals(name))
                    centerPoint.x += dp2px(getContext(),5);
                if("陕西省".equals(name))
                    centerPoint.y += dp2px(getContext(),5);
                mProvinces.add(centerPoint);

                provinceItem.setCenter(centerPoint.x,centerPoint.y);
                mProvinceNames.add(name);
                provinceItems.add(provinceItem);
            }
            // Assigned only after every path parses, so a parse failure leaves the previous list
            // and bounds in place.
            mItemList = provinceItems;
            mMaxRect = new RectF(left,top,right,bottom);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private float dp2px(Context context, float dpValue) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dpValue, context.getResources().getDisplayMetrics());
    }
}
