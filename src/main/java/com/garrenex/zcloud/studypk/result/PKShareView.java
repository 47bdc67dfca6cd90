/*
 * Builds a shareable PK result card: initData fills the challenge time, correct count, time used
 * and the current user's name and circular avatar, and setQRCodeImage renders a download URL as a
 * QR code with a logo. getImagePath and getImagePath2 turn the layout into a PNG, either saved to
 * the gallery with a toast or saved through FileUtil.saveBitmap, and return a path built from
 * FileUtil.getImagePath and a timestamp file name. Both setters should run before a capture,
 * because getImagePath2 gives up when no QR bitmap exists and the avatar arrives asynchronously.
 */
package com.garrenex.zcloud.studypk.result;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.garrenex.core.info.UserBaseInfo;
import com.garrenex.core.info.UserContext;
import com.garrenex.core.util.DisplayUtil;
import com.garrenex.core.util.FileUtil;
import com.garrenex.core.util.ToastUtil;
import com.garrenex.core.zxing.encode.CodeCreator;
import com.garrenex.zcloud.R;
import com.garrenex.zcloud.databinding.ViewPkShareBinding;

public class PKShareView extends LinearLayout {

    /**
     * Set true once the avatar request finishes, whether it loaded or failed; it stays false when
     * no request is made.
     */
    private boolean isHeadLoaded = false;
    private PKShareData mShareData;
    private ViewPkShareBinding mBinding;
    private String mDownloadUrl;
    /**
     * Non-null only after a QR code was created; getImagePath2 treats it as its precondition.
     */
    private Bitmap mQrCodeBitmap;
    private Bitmap mHeadBitmap;

    public PKShareView(Context context) {
        this(context, null);
    }

    public PKShareView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PKShareView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot is true, so the inflated layout becomes a child of this view and
        // mBinding.getRoot() is what getImagePath captures.
        mBinding = ViewPkShareBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * Stores the data and fills the views at once; a null argument leaves the views as inflated.
     */
    public void initData(PKShareData shareData){
        mShareData = shareData;
        setupShareData();

    }

    private void setupShareData(){
        if(mShareData != null){
            mBinding.tvChallengeTime.setText("挑战时间：" + mShareData.getChallengeTime());
            mBinding.tvRightCount.setText("" + mShareData.getRightCount());
            // The time is followed by a line break and an invitation line, so this view shows two
            // lines.
            mBinding.tvUseTime.setText("用时" + mShareData.getUseTime() + "\n你也来试试吧!");

            UserBaseInfo userInfo = UserContext.INSTANCE.getUser();
            if(userInfo != null){
                if(!TextUtils.isEmpty(userInfo.getHeadUrl())) {
                    // The avatar loads asynchronously through submit() with no view target, so it
                    // reaches ivHead only through onResourceReady; on failure ivHead keeps
                    // whatever it showed before.
                    Glide.with(getContext()).asBitmap()
                            .load(userInfo.getHeadUrl())
                            .placeholder(R.drawable.icon_pk_share_view_default_head)
                            .error(R.drawable.icon_pk_share_view_default_head)
                            .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                            .listener(new RequestListener<Bitmap>() {
                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                    isHeadLoaded = true;
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                    mHeadBitmap = resource;
                                    mBinding.ivHead.setImageBitmap(mHeadBitmap);
                                    isHeadLoaded = true;
                                    // Returning false lets Glide go on notifying the request's own
                                    // target as usual.
                                    return false;
                                }
                            }).submit();
                } else {
                    mBinding.ivHead.setImageResource(R.drawable.icon_pk_share_view_default_head);
                }
                mBinding.tvName.setText(userInfo.getUserName());
            } else {
                // Without a user the card shows no name and the default avatar.
                mBinding.tvName.setText("");
                mBinding.ivHead.setImageResource(R.drawable.icon_pk_share_view_default_head);
            }
        }
    }

    public void setQRCodeImage(String url){
        this.mDownloadUrl = url;
        setupQrCodeImage();
    }

    private void setupQrCodeImage(){
        // A null or empty URL does nothing, so mQrCodeBitmap stays null and getImagePath2 returns
        // null.
        if(!TextUtils.isEmpty(mDownloadUrl)) {
            // The code is a square whose side is DisplayUtil's conversion of 80, and the decoded
            // logo bitmap goes to CodeCreator with it.
            int size = (int) DisplayUtil.dp2px(getContext(), 80);
            Bitmap mLogoBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.common_share_logo);
            // If encoding throws, the exception is dropped and the previous bitmap, possibly null,
            // is kept.
            try {
                mQrCodeBitmap = CodeCreator.createQRCode(mDownloadUrl, size, size, mLogoBitmap);
                mBinding.ivQrCode.setImageBitmap(mQrCodeBitmap);
            } catch (Exception e) {

            }
        }
    }

    /**
     * Captures the layout at its current on-screen size through the drawing cache; it returns null
     * when the root is unmeasured (width or height 0) or no cache could be built.
     */
    public String getImagePath(boolean save){
        mBinding.getRoot().setDrawingCacheEnabled(true);
        mBinding.getRoot().buildDrawingCache();

        int w = mBinding.getRoot().getMeasuredWidth();
        int h = mBinding.getRoot().getMeasuredHeight();
        if (w == 0 || h == 0) {
            return null;
        }
        if (mBinding.getRoot().getDrawingCache() == null) {
            return null;
        }

        // Copies the cache region into a new bitmap, which is still needed after the cache is
        // destroyed below.
        Bitmap resultBitmap = Bitmap.createBitmap(
                mBinding.getRoot().getDrawingCache(), 0, 0, w, h);

        String fileName = System.currentTimeMillis() + ".png";
        if (save) {
            FileUtil.saveBmp2Gallery(getContext(), resultBitmap, fileName);
            ToastUtil.showCustomToast("保存成功");
        } else {
            FileUtil.saveBitmap(getContext(), resultBitmap, fileName);
        }

        mBinding.getRoot().setDrawingCacheEnabled(false);
        mBinding.getRoot().destroyDrawingCache();
        // Both branches return a path composed the same way, from FileUtil.getImagePath and the
        // file name.
        return FileUtil.getImagePath(getContext()) + "/" + fileName;
    }

    /**
     * Renders at a fixed size instead of the on-screen one: clRoot is measured EXACTLY to the
     * converted 375 by 667 and laid out at the origin, then this view is drawn into an ARGB_8888
     * bitmap of clRoot's resulting size.
     */
    public String getImagePath2(boolean save){
        // Requires setQRCodeImage to have produced a bitmap first.
        if(mQrCodeBitmap == null){
            return null;
        }
        mBinding.clRoot.setDrawingCacheEnabled(true);
        mBinding.clRoot.buildDrawingCache();

        int w = (int)DisplayUtil.dp2px(getContext(), 375);
        int h = (int)DisplayUtil.dp2px(getContext(), 667);
        int widthMeasureSpec = MeasureSpec.makeMeasureSpec(w,MeasureSpec.EXACTLY);
        int heightMeasureSpec = MeasureSpec.makeMeasureSpec(h,MeasureSpec.EXACTLY);
        mBinding.clRoot.measure(widthMeasureSpec, heightMeasureSpec);
        // layout after measure makes getWidth and getHeight below return the new measured size
        // instead of the previous layout size.
        mBinding.clRoot.layout(0, 0, mBinding.clRoot.getMeasuredWidth(), mBinding.clRoot.getMeasuredHeight());

        Bitmap resultBitmap = Bitmap.createBitmap(mBinding.clRoot.getWidth(), mBinding.clRoot.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas cas = new Canvas(resultBitmap);
        cas.drawColor(Color.TRANSPARENT);
        draw(cas);

        String fileName = System.currentTimeMillis() + ".png";
        if (save) {
            FileUtil.saveBmp2Gallery(getContext(), resultBitmap, fileName);
            ToastUtil.showCustomToast("保存成功");
        } else {
            FileUtil.saveBitmap(getContext(), resultBitmap, fileName);
        }

        mBinding.clRoot.setDrawingCacheEnabled(false);
        mBinding.clRoot.destroyDrawingCache();
        return FileUtil.getImagePath(getContext()) + "/" + fileName;
    }

    public void onDestroy(){

    }

}
