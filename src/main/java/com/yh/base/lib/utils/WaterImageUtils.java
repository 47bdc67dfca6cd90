/*
 * Decodes and quality-compresses images, stamps a bitmap or a line of text onto a copy of a source
 * bitmap, rescales bitmaps, renders drawables into bitmaps and writes a bitmap to a file. Each
 * positional watermark method converts its dp offsets to pixels with DisplayUtil.dpToPx. It then
 * computes the top-left corner (for images) or the left end of the baseline (for text) and hands
 * that point to one of two private drawing helpers. Both helpers draw onto a new or copied bitmap,
 * so the caller's source bitmap is left unchanged.
 */
package com.yh.base.lib.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class WaterImageUtils {

    /**
     * Decodes the file at full resolution, since the sample size stays at 1, then passes the
     * result to compressImage with the same limit in KB; a file that cannot be decoded yields
     * null.
     */
    public static Bitmap getImage(String srcPath, int size) {
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        newOpts.inJustDecodeBounds = true;
        newOpts.inJustDecodeBounds = false;
        int w = newOpts.outWidth;
        int h = newOpts.outHeight;

        int be = 1;//be=1表示不缩放
        newOpts.inSampleSize = be;//设置缩放比例

        //读入图片，此时options.inJustDecodeBounds 已是false
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, newOpts);
        return compressImage(bitmap, size);//压缩好比例大小后再进行质量压缩
    }

    /**
     * Re-encodes the bitmap as JPEG, lowering quality until the bytes fit in size KB, then decodes
     * them back into a new bitmap of the same pixel dimensions. Qualities tried are 80, then 75,
     * 70 and so on down to 5; after 5 the counter reaches 0 and the loop ends even if the data is
     * still too large.
     */
    public static Bitmap compressImage(Bitmap image, int size) {
        if (null == image) return null;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 80;
        image.compress(Bitmap.CompressFormat.JPEG, quality, baos);//质量压缩方法，这里80表示压缩20%，把压缩后的数据存放到baos中
        Log.d("WaterImageUtils", " 压缩前bitmap大小：" + baos.toByteArray().length);
        // The size test uses integer division, so 1500 bytes counts as 1 KB: with size 1, a
        // 1500-byte result stops the loop while a 2100-byte one (2 KB) forces another pass.
        int options = 75;
        //循环压缩，直到不大于size KB或质量降到0为止
        while (baos.toByteArray().length / 1024 > size && options > 0) {
            //重置baos即清空baos
            baos.reset();
            //这里压缩options%，把压缩后的数据存放到baos中
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);
            //每次都减少5
            options -= 5;
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());//把压缩后的数据baos存放到ByteArrayInputStream中
        // The returned bitmap carries the JPEG loss; the byte count checked above is the encoded
        // size, not the bitmap's memory size.
        return BitmapFactory.decodeStream(isBm, null, null);//把ByteArrayInputStream数据生成图片
    }

    //创建图片左上角水印
    public static Bitmap createWaterMaskLeftTop(Context context, Bitmap src, Bitmap curWatermark, int offsetX, int offsetY) {
        // The watermark's top-left corner is placed the converted offsets away from the source's
        // top-left corner.
        return createWaterMaskBitmap(src, curWatermark, DisplayUtil.dpToPx(offsetX), DisplayUtil.dpToPx(offsetY));
    }
    //创建图片右下角水印
    public static Bitmap createWaterMaskRightBottom(Context context, Bitmap src, Bitmap curWatermark, int offsetRight, int offsetBottom) {
        // x = srcWidth - watermarkWidth - offsetPx, and y likewise with heights, so the
        // watermark's right and bottom edges sit offsetPx inside the source; a 1000 px source, 200
        // px watermark and 30 px offset give x = 770. Both bitmaps must be non-null, because their
        // sizes are read before the helper's null check.
        return createWaterMaskBitmap(src, curWatermark, src.getWidth() - curWatermark.getWidth() - DisplayUtil.dpToPx(offsetRight), src.getHeight() - curWatermark.getHeight() - DisplayUtil.dpToPx(offsetBottom));
    }

    //创建图片右上角水印
    public static Bitmap createWaterMaskRightTop(Context context, Bitmap src, Bitmap curWatermark, int offsetRight, int offsetTop) {
        // Same right-edge formula as the bottom-right variant, with y taken directly from the top
        // offset.
        return createWaterMaskBitmap(src, curWatermark, src.getWidth() - curWatermark.getWidth() - DisplayUtil.dpToPx(offsetRight), DisplayUtil.dpToPx(offsetTop));
    }

    //创建图片左下角水印
    public static Bitmap createWaterMaskLeftBottom(Context context, Bitmap src, Bitmap curWatermark, int offsetLeft, int offsetBottom) {
        // The left offset is used as x directly, and the bottom edge is computed as srcHeight -
        // watermarkHeight - offsetPx.
        return createWaterMaskBitmap(src, curWatermark, DisplayUtil.dpToPx(offsetLeft), src.getHeight() - curWatermark.getHeight() - DisplayUtil.dpToPx(offsetBottom));
    }

    //创建图片中心水印
    public static Bitmap createWaterMaskCenter(Bitmap src, Bitmap curWatermark) {
        // Centres by halving the leftover space: a 1000x800 source and a 200x100 watermark give
        // (400, 350). A watermark larger than the source gets negative coordinates and is drawn
        // clipped.
        return createWaterMaskBitmap(src, curWatermark, (src.getWidth() - curWatermark.getWidth()) / 2, (src.getHeight() - curWatermark.getHeight()) / 2);
    }


    //创建图片水印
    private static Bitmap createWaterMaskBitmap(Bitmap src, Bitmap watermark, int paddingLeft, int paddingTop) {
        // Returns null for a null source. Otherwise it draws the source and then the watermark, so
        // the watermark lies on top and any part outside the source bounds is clipped.
        if (src == null) {
            return null;
        }

        // The result is ARGB_8888 at the source's size, whatever the source's config.
        int width = src.getWidth();
        int height = src.getHeight();
        //创建一个新的和SRC长度宽度一样的位图
        Bitmap newb = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newb);

        //在canvas上绘制原图
        canvas.drawBitmap(src, 0, 0, null);

        //在指定位置绘制水印
        canvas.drawBitmap(watermark, paddingLeft, paddingTop, null);

        // save all clip
        canvas.save();

        // restore
        canvas.restore();

        return newb;
    }

    //左上角文字水印
    public static Bitmap drawTextToLeftTop(Context context, Bitmap bitmap, String text, int textSize, int color, int paddingLeft, int paddingTop) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(DisplayUtil.dpToPx(textSize));
        Rect bounds = new Rect();
        // The measured height is added to the top padding because Canvas.drawText positions the
        // baseline, not the top, so the glyph tops land about paddingTop px below the image top.
        paint.getTextBounds(text, 0, text.length(), bounds);
        return drawTextToBitmap(context, bitmap, text, paint, bounds,
                DisplayUtil.dpToPx(paddingLeft),
                DisplayUtil.dpToPx(paddingTop) + bounds.height());
    }

    //右下角文字水印
    public static Bitmap drawTextToRightBottom(Context context, Bitmap bitmap, String text, int textSize, int color, int paddingRight, int paddingBottom) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(DisplayUtil.dpToPx(textSize));
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        // The right edge of the measured text lands paddingRight px from the bitmap's right edge.
        // The baseline sits paddingBottom px above the bottom, so descenders may reach below that
        // line.
        return drawTextToBitmap(context, bitmap, text, paint, bounds,
                bitmap.getWidth() - bounds.width() - DisplayUtil.dpToPx(paddingRight),
                bitmap.getHeight() - DisplayUtil.dpToPx(paddingBottom));
    }

    //右上角文字水印
    public static Bitmap drawTextToRightTop(Context context, Bitmap bitmap, String text, int textSize, int color, int paddingRight, int paddingTop) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(DisplayUtil.dpToPx(textSize));
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        // Combines the right-edge x of the bottom-right variant with the top-padding-plus-height
        // baseline of the top-left variant.
        return drawTextToBitmap(context, bitmap, text, paint, bounds,
                bitmap.getWidth() - bounds.width() - DisplayUtil.dpToPx(paddingRight),
                DisplayUtil.dpToPx(paddingTop) + bounds.height());
    }

    //左下角文字水印
    public static Bitmap drawTextToLeftBottom(Context context, Bitmap bitmap, String text, int textSize, int color, int paddingLeft, int paddingBottom) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        // Shrinks the font so the text fits the width left after the left padding, but not below
        // 10 dp.
        int minSizeFont = DisplayUtil.dpToPx(10);
        int textSizeFont = DisplayUtil.dpToPx(textSize);
        int paddingLeftPx = DisplayUtil.dpToPx(paddingLeft);
        int paddingBottomPx = DisplayUtil.dpToPx(paddingBottom);
        Rect bounds = new Rect();
        // Size drops by 2 px after each measurement, so the paint keeps the last size measured.
        // Starting at 20 px with a 10 px floor and text that never fits, sizes 20, 18 … 10 are
        // measured; the counter then becomes 8, the loop stops, and the text is drawn at 10 px,
        // still overflowing.
        do {
            paint.setTextSize(textSizeFont);
            paint.getTextBounds(text, 0, text.length(), bounds);
            textSizeFont -= 2;
        } while (textSizeFont >= minSizeFont && bounds.right - bounds.left > bitmap.getWidth() - paddingLeftPx);
        return drawTextToBitmap(context, bitmap, text, paint, bounds,
                paddingLeftPx,
                bitmap.getHeight() - paddingBottomPx);
    }


    //居中文字水印
    public static Bitmap drawTextToCenter(Context context, Bitmap bitmap, String text, int textSize, int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(DisplayUtil.dpToPx(textSize));
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        // The baseline at (height + textHeight) / 2 centres the text vertically: on a 400 px
        // bitmap, 40 px text gets baseline 220 and spans about 180 to 220.
        return drawTextToBitmap(context, bitmap, text, paint, bounds,
                (bitmap.getWidth() - bounds.width()) / 2,
                (bitmap.getHeight() + bounds.height()) / 2);
    }


    //绘制文字水印
    private static Bitmap drawTextToBitmap(Context context,
                                           Bitmap bitmap,
                                           String text,
                                           Paint paint,
                                           Rect bounds,
                                           int paddingLeft,
                                           int paddingTop) {
        // Keeps the source's config for the copy, falling back to ARGB_8888 when getConfig()
        // returns null; dithering and bitmap filtering are set on the paint just before drawing.
        android.graphics.Bitmap.Config bitmapConfig = bitmap.getConfig();
        paint.setDither(true);
        paint.setFilterBitmap(true);
        if (bitmapConfig == null) {
            bitmapConfig = android.graphics.Bitmap.Config.ARGB_8888;
        }
        // The copy is made mutable because a Canvas can only draw into a mutable bitmap, and this
        // leaves the caller's bitmap untouched.
        bitmap = bitmap.copy(bitmapConfig, true);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawText(text, paddingLeft, paddingTop, paint);
        return bitmap;
    }


    // 按指定宽高缩放图片
    public static Bitmap scaleWithWH(Bitmap src, double w, double h) {
        // A zero target width or height, or a null source, returns the source unchanged.
        if (w == 0 || h == 0 || src == null) {
            return src;
        } else {
            int width = src.getWidth();
            int height = src.getHeight();
            Matrix matrix = new Matrix();
            // 计算缩放比例
            float sx = (float) (w / width);
            float sy = (float) (h / height);
            // 设置缩放比例
            matrix.postScale(sx, sy);
            // 建立新的bitmap，其内容是对原bitmap的缩放后的图
            return Bitmap.createBitmap(src, 0, 0, width, height, matrix, true);
        }
    }
    // drawable转bitmap
    public static Bitmap drawableToBitmap(Drawable drawable) {
        // Passing 0 for both dimensions makes the overload use the drawable's intrinsic size.
        return drawableToBitmap(drawable, 0, 0);
    }

    // drawable转bitmap
    public static Bitmap drawableToBitmap(Drawable drawable, int width, int height) {
        // Non-positive sizes fall back to the intrinsic size. A drawable reporting no intrinsic
        // size (-1) needs explicit positive dimensions, because Bitmap.createBitmap rejects
        // non-positive ones.
        if (width <= 0) {
            width = drawable.getIntrinsicWidth();
        }
        if (height <= 0) {
            height = drawable.getIntrinsicHeight();
        }

        // Opaque drawables get RGB_565, which has no alpha and takes 2 bytes per pixel;
        // translucent or transparent ones keep ARGB_8888 so their alpha survives.
        Bitmap.Config config = drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                : Bitmap.Config.RGB_565;
        // 创建对应的bitmap
        Bitmap bitmap = Bitmap.createBitmap(width, height, config);
        // 创建对应的bitmap的画布
        Canvas canvas = new Canvas(bitmap);
        // Stretches the drawable to fill the bitmap, which also changes the drawable's own bounds.
        drawable.setBounds(0, 0, width, height);
        // 把drawable内容画到画布中
        drawable.draw(canvas);
        return bitmap;

    }

    // 把一个bitmap写到指定文件
    public static boolean saveBitmapToUri(Bitmap btp, String fileName, int quality)
            throws IOException {
        // Defaults to JPEG.
        return saveBitmapToUri(btp, fileName, quality,
                Bitmap.CompressFormat.JPEG);
    }

    // 把一个bitmap写到指定文件
    public static boolean saveBitmapToUri(Bitmap btp, String fileName, int quality,
                                          Bitmap.CompressFormat format) throws IOException {
        // fileName is used as a file path. An existing file is deleted and recreated empty, and
        // false is returned only when recreation after a successful delete fails; a failed delete
        // falls through to FileOutputStream, which truncates the file.
        File f = new File(fileName);
        if (f.exists()) {
            if (f.delete()) {
                if (!f.createNewFile()) {
                    return false;
                }
            }
        }
        // This check runs after the existing file may already have been replaced by an empty one.
        if (btp == null)
            return false;
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(f));
        // A null format falls back to WEBP. The result of compress is not checked, so true means
        // only that writing and closing raised no exception.
        btp.compress(null == format ? Bitmap.CompressFormat.WEBP : format, quality, bos);
        bos.flush();
        bos.close();
        return true;
    }
}
