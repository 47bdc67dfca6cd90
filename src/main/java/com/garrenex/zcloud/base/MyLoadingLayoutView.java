/*
 * Switches a FrameLayout between its first XML child, used as the content view, and three inflated
 * overlays for the loading, empty and error states. The constructor reads the starting status and
 * optional texts and images from styled attributes. Those values are applied in onFinishInflate,
 * once the XML children exist, when the overlays are built and added. setStatus is the only place
 * that changes visibility: each valid status shows one of the four views and hides the other
 * three, and records the status that getNowStatus returns. The error overlay's retry button calls
 * the registered IReload and then switches back to loading.
 */
package com.garrenex.zcloud.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrenex.zcloud.R;

/**
 *  自定义视图
 *      1.内容视图
 *      2.加载中视图
 *      3.空数据视图
 *      4.网络异常视图
 *      5.重新加载数据监听回调
 */

public class MyLoadingLayoutView extends FrameLayout{
    //当前显示状态
    public static final int SHOW_CONTENT=1;
    /**
     * Values 1 to 4 are the only ones setStatus acts on. The same int also comes from the status
     * attribute, and any other number makes setStatus change nothing.
     */
    public static final int SHOW_LOADIN=2;
    public static final int SHOW_NODATA=3;
    public static final int SHOW_ERORR=4;

    /**
     * Holds the raw attribute value until buildView applies it. After that it holds the status
     * last applied by setStatus.
     */
    private int initStatus;//当前显示类型

    //四种视图
    private View contentView;
    /**
     * The overlays are created in buildView, so these fields stay null until onFinishInflate has
     * run.
     */
    private View loadingView;
    private View emptyView;
    private View errorView;
    //监听
    private IReload iReload;

    //加载视图内文字
    private String strLoadingText="1",strEmptyText="1",strErrorText="1";
    //加载视图内图标
    private int resIdEmpty= R.mipmap.img_empty_data,redIdError=R.mipmap.bag_error;

    private Context mContext;
    
    public MyLoadingLayoutView(Context context) {
        this(context,null);
    }

    public MyLoadingLayoutView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public MyLoadingLayoutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext=context;
        // The indexes passed to the get calls below are positions within the
        // R.styleable.MyLoadingLayoutView array, so reordering that styleable's attributes changes
        // which value each field receives.
        TypedArray array=context.obtainStyledAttributes(attrs,R.styleable.MyLoadingLayoutView);
        strLoadingText=array.getString(5);
        strEmptyText=array.getString(3);
        strErrorText=array.getString(4);
        // The bag_emptypng default doubles as "not set": buildView replaces the empty image only
        // when the id differs from it.
        resIdEmpty=array.getResourceId(1,R.mipmap.bag_emptypng);
        redIdError=array.getResourceId(2,R.mipmap.bag_error);
        // Defaults to SHOW_LOADIN, so a view with no status attribute starts on the loading view.
        initStatus=array.getInt(0,SHOW_LOADIN);
        array.recycle();
    }

    public void setiReload(IReload iReload) {
        this.iReload = iReload;
    }
    /**
     * 初始化布局
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Building happens here rather than in the constructor because XML children are attached
        // only after inflation finishes, and buildView takes the first of them as content.
        buildView();
    }
    /**
     * 创建视图
     */
    private TextView tv1,tv2,tv3;
    private ImageView img1,img2;
    private void buildView(){
        //添加活动内容
        if(1<=this.getChildCount()){
            contentView=this.getChildAt(0);
            contentView.setVisibility(GONE);
        }
        // Inflating with a null parent drops each layout root's XML layout params, so addView
        // below gives the overlays this FrameLayout's default params instead.
        loadingView=LayoutInflater.from(mContext).inflate(R.layout.layout_load,null);
        emptyView=LayoutInflater.from(mContext).inflate(R.layout.layout_empty,null);
        errorView=LayoutInflater.from(mContext).inflate(R.layout.layout_nonetwork,null);
        tv1=(TextView)loadingView.findViewById(R.id.layout_loading_tv);
        tv2=(TextView)emptyView.findViewById(R.id.layout_empty_tv);
        tv3=(TextView)errorView.findViewById(R.id.layout_error_tv);
        img1=(ImageView) emptyView.findViewById(R.id.layout_empty_img);
        img2=(ImageView) errorView.findViewById(R.id.layout_error_img);
        errorView.findViewById(R.id.re_get_data).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no IReload registered, a tap does nothing, not even the switch to loading.
                if(iReload==null){
                    return;
                }
                // reloadClick runs before the switch, so a status set synchronously inside the
                // callback is then overwritten by SHOW_LOADIN.
                iReload.reloadClick();
                setStatus(SHOW_LOADIN);
            }
        });
        if(strLoadingText!=null&&!strLoadingText.equals("1")){
            tv1.setText(strLoadingText);
        }
        if(strEmptyText!=null&&!strEmptyText.equals("1")){
            tv2.setText(strEmptyText);
        }
        if(strErrorText!=null&&!strErrorText.equals("1")){
            tv3.setText(strErrorText);
        }
        if(resIdEmpty!= R.mipmap.bag_emptypng){
            img1.setImageResource(resIdEmpty);
        }
        if(redIdError!=1){
            img2.setImageResource(redIdError);
        }
        // Visibility is applied while the overlays are still detached. They are then inserted at
        // indexes 0 to 2, which pushes the content child to index 3, so it is drawn above them
        // whenever it is visible.
        setStatus(initStatus);
        addView(loadingView,0);
        addView(emptyView,1);
        addView(errorView,2);
    }
    /**
     *  暴露设置——空数据图片
     */
    public void setResIdEmpty(int resIdEmpty) {
        this.resIdEmpty = resIdEmpty;
        // img1 is assigned in buildView, so this setter only works once inflation has finished;
        // the same holds for tv2 in setStrEmptyText.
        img1.setImageResource(resIdEmpty);
    }
    /**
     * 暴露设置 空数据文字
     */
    public void setStrEmptyText(String strEmptyText) {
        this.strEmptyText = strEmptyText;
        tv2.setText(strEmptyText);
    }
    /**
     * 设置当前显示状态
     * @param status 1.内容视图
     *               2.加载中视图
     *               3.空数据视图
     *               4.异常视图
     */
    public void setStatus(int status){
        switch (status){
            case SHOW_CONTENT:
                initStatus=SHOW_CONTENT;
                contentView.setVisibility(VISIBLE);
                loadingView.setVisibility(GONE);
                emptyView.setVisibility(GONE);
                errorView.setVisibility(GONE);
                break;
            case SHOW_LOADIN:
                initStatus=SHOW_LOADIN;
                contentView.setVisibility(GONE);
                loadingView.setVisibility(VISIBLE);
                emptyView.setVisibility(GONE);
                errorView.setVisibility(GONE);
                break;
            case SHOW_NODATA:
                initStatus=SHOW_NODATA;
                contentView.setVisibility(GONE);
                loadingView.setVisibility(GONE);
                emptyView.setVisibility(VISIBLE);
                errorView.setVisibility(GONE);
                break;
            case SHOW_ERORR:
                initStatus=SHOW_ERORR;
                contentView.setVisibility(GONE);
                loadingView.setVisibility(GONE);
                emptyView.setVisibility(GONE);
                errorView.setVisibility(VISIBLE);
                break;
        }
    }
    /**
     * 获取当前显示状态
     */
    public int getNowStatus() {
        // For example, after a retry tap with a listener registered, this returns SHOW_LOADIN (2).
        return initStatus;
    }
    //重新加载数据接口
    public interface IReload{
        public void reloadClick();
    }
}
