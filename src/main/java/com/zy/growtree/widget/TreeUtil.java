/*
 * Holds static helpers for the tree screen: unit conversion, sizing and loading the tree image,
 * the watering and growth animation chain, looping decorative animations, and a countdown
 * formatter. The watering chain starts in startWaterAnimate, which on completion may call
 * startTreeGrowUpAnimate. That method reloads the tree through setTreeDimension, bounces it with
 * createTreeAnimate, then may show the collect button with startPowerBtnAnimate. The looping
 * animations return their animator or animation so the caller can stop it later. remaindTime turns
 * a target timestamp into an HH:mm string through getDatePoor, and parseParams reads the tree size
 * from the image URL's query.
 */
package com.zy.growtree.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.garrenex.core.util.DisplayUtil;
import com.garrenex.core.util.ImageLoaderUtil;
import com.garrenex.core.util.ToastUtil;
import com.zy.growtree.R;
import com.zy.growtree.bean.TreeHomeInfo;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import pl.droidsonroids.gif.AnimationListener;
import pl.droidsonroids.gif.GifDrawable;

public class TreeUtil {


    public static int getScreenWidth(Context context) {
            return DisplayUtil.getScreenWidth(context);
    }

    /**
     * Converts using the current display density; e.g. at density 3.0, 84 dp gives 252 px. Callers
     * cast the float to int, which truncates.
     */
    public static float dp2px(Context context, float dpValue) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, dm);
    }

    /**
     * Like dp2px, but the conversion also follows the user's font scale setting.
     */
    public static float sp2px(Context context, float spValue) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, dm);
    }


    /**
     * 设置树的大小
     *
     * @param context
     * @param info
     * @param dirIv
     */
    public static void setTreeDimension(Context context, TreeHomeInfo info, ImageView dirIv, int widthLimit) {
        // A null context, or an activity that is finishing or destroyed, returns before the view
        // is touched or an image load is started.
        if (context == null) {
            return;
        }
        if (context instanceof Activity) {
            Activity act = (Activity) context;
            if (act.isDestroyed() || act.isFinishing()) {
                return;
            }
        }

        // The remote tree loads only when the flag is not "1" and the URL is non-empty; flag "1"
        // or an empty URL both fall back to the 84 by 20 dp bottom image.
        String isLoginIn = info.getLoginFlag();
        if (!"1".equals(isLoginIn)) {
            final String dirUrl = info.getTreeUrl();
            if (TextUtils.isEmpty(dirUrl)) {
                ViewGroup.LayoutParams layoutParams = dirIv.getLayoutParams();
                layoutParams.width = (int) dp2px(context, 84f);
                layoutParams.height = (int) dp2px(context, 20f);
                dirIv.setLayoutParams(layoutParams);
                ImageLoaderUtil.loadImage(context, R.mipmap.tree_ic_tree_bottom, dirIv);
            } else {
                // Size comes from the width and height query values of the URL, used as pixels; if
                // either is missing, a fixed 200 by 200 px box is used.
                Map<String, Integer> dimensionMap = parseParams(dirUrl);
                Integer width = dimensionMap.get("width");
                Integer height = dimensionMap.get("height");
                //获取布局参数
                ViewGroup.LayoutParams layoutParams = dirIv.getLayoutParams();
                if (width == null || height == null) {
                    layoutParams.width = 200;
                    layoutParams.height = 200;
                } else {
                    // Only width is clamped, so the proportions change: width 900 and height 600
                    // with limit 720 becomes 720 by 600. A limit of zero or less turns clamping
                    // off.
                    if (widthLimit > 0 && width > widthLimit) {
                        width = widthLimit;
                    }
                    layoutParams.width = width;
                    layoutParams.height = height;
                }
                dirIv.setLayoutParams(layoutParams);
                // Keeps the decoded resource in Glide's disk cache, so the same URL can be shown
                // again without decoding the source anew.
                Glide.with(context).load(dirUrl).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(dirIv);
            }
        } else {
            ViewGroup.LayoutParams layoutParams = dirIv.getLayoutParams();
            layoutParams.width = (int) dp2px(context, 84f);
            layoutParams.height = (int) dp2px(context, 20f);
            dirIv.setLayoutParams(layoutParams);
            ImageLoaderUtil.loadImage(context, R.mipmap.tree_ic_tree_bottom, dirIv);
        }

    }







    /**
     * 执行水壶动画
     */
    public static void startWaterAnimate(Context context, ImageView water, ImageView tree, int initLevel, TreeHomeInfo data, int widthLimit, View powerIconView) {
        // Moves the watering can toward the tree, plays its gif once the move ends, then hides the
        // can, shows the gained amount and may start the growth animation. If the gif resource
        // can't be read, the exception is only logged and the can stays as it was.
        GifDrawable drawable;
        try {
            drawable = new GifDrawable(context.getResources(), R.drawable.tree_ic_watergif);
            water.setVisibility(View.VISIBLE);
            if (drawable.isRunning()) {
                drawable.stop();
            }
            water.setImageDrawable(drawable);

            // Both axes run 1500 ms together. On a 1080 px screen at density 3, X ends at -(540 -
            // 216) = -324 px and Y at -189 px, relative to the view's laid-out spot.
            AnimatorSet animatorSet = new AnimatorSet();
            //向左上角移动
            Animator animatorX = ObjectAnimator.ofFloat(water, "translationX", 0, -((getScreenWidth(context) / 2) - dp2px(context, 72f)));
            animatorX.setDuration(1500);
            Animator animatorY = ObjectAnimator.ofFloat(water, "translationY", 0, -dp2px(context, 63f));
            animatorY.setDuration(1500);
            animatorSet.play(animatorX).with(animatorY);
            animatorSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // The gif starts only after the move. Its completion listener is attached
                    // here, so recycle and the follow-up steps run when the gif reports a
                    // completed loop.
                    if (!drawable.isRunning()) {
                        drawable.start();
                        drawable.addAnimationListener(new AnimationListener() {
                            @Override
                            public void onAnimationCompleted(int loopNumber) {
                                // After recycle the drawable can't be drawn again, so the view is
                                // hidden at once and each call builds a fresh drawable.
                                drawable.recycle();
                                water.setVisibility(View.GONE);
                                if (data != null) {
                                    ToastUtil.showToast("+" + data.getGetValuee()+"g");
                                }
                                // Growth is chained only when the data's tree sequence is above
                                // the level shown before watering; otherwise only the toast
                                // appears.
                                if (data != null && data.getTreeSeq() > initLevel) {
                                    startTreeGrowUpAnimate(context, tree, data, widthLimit, powerIconView);
                                }
                            }
                        });
                    }


                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            animatorSet.start();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }


    /**
     * 创建树的弹动动画
     */
    public static Animator createTreeAnimate(ImageView iv, Animator.AnimatorListener listener) {
        // Returns an unstarted 1000 ms bounce that stretches and squashes the tree through 1.1 and
        // 0.9 back to 1. The pivot is the current height, so the base stays fixed; before layout
        // the height is 0, and the top stays fixed instead.
        Animator animator = ObjectAnimator.ofFloat(iv, "scaleY", 1, 1.1f, 1, 0.9f, 1, 1.1f, 1);
        iv.setPivotY(iv.getHeight());
        animator.setInterpolator(new DecelerateInterpolator());
        animator.setDuration(1000);
        if (listener != null) {
            animator.addListener(listener);
        }
        return animator;
    }

    /**
     * 执行树长大动画
     *
     * @param tree
     * @param data
     */
    public static void startTreeGrowUpAnimate(Context context, ImageView tree, TreeHomeInfo data, int widthLimit, View powerIconView) {
        // Fades the old tree out over 800 ms, swaps in the new image and size, then, after a 500
        // ms delay, grows it from 30% height while fading it in over 1000 ms. It then bounces the
        // tree and finally shows or hides the collect button. Each stage starts from the previous
        // stage's end callback, so the steps run strictly one after another.
        Animator animator = ObjectAnimator.ofFloat(tree, "alpha", 1, 0);
        animator.setDuration(800);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                //更换树
                setTreeDimension(context, data, tree, widthLimit);

                Animator animatorBig = ObjectAnimator.ofFloat(tree, "scaleY", 0.3f, 1f);
                animatorBig.setDuration(1000);
                animatorBig.setStartDelay(500);
                tree.setPivotY(tree.getHeight());

                Animator alphaAnimate = ObjectAnimator.ofFloat(tree, "alpha", 0, 1f);
                alphaAnimate.setDuration(1000);
                alphaAnimate.setStartDelay(500);
                AnimatorSet as1 = new AnimatorSet();
                as1.play(alphaAnimate).with(animatorBig);
                as1.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {

                        //长大后执行弹动动画，结束时更新领取按钮
                        Animator animatorEsay = TreeUtil.createTreeAnimate(tree, new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                if (powerIconView != null) {
                                    // The button appears and starts bobbing only when the maturity
                                    // flag is "1"; any other value hides it, and a null button
                                    // skips this step.
                                    if ("1".equals(data.getIsMature())) {
                                        powerIconView.setVisibility(View.VISIBLE);
                                        startPowerBtnAnimate(powerIconView);
                                    } else {
                                        powerIconView.setVisibility(View.GONE);
                                    }
                                }
                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {

                            }
                        });
                        animatorEsay.start();

                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
                as1.start();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();
    }


    /**
     * 执行云动画，无限往返
     *
     * @param cloudIv
     */
    public static TranslateAnimation startCloudAnimat(ImageView cloudIv, int screenWidth) {
        // Slides the cloud one screen width to the right over 30 s and back again; a repeat count
        // of -1 makes it run without end until the returned animation is cancelled.
        TranslateAnimation translateAnimation = new TranslateAnimation(0, screenWidth, 0, 0);
        translateAnimation.setDuration(30000);//设置动画持续时间
        translateAnimation.setInterpolator(new LinearInterpolator());
        translateAnimation.setRepeatCount(-1);//设置重复次数
        //REVERSE: 反转
        translateAnimation.setRepeatMode(Animation.REVERSE);
        cloudIv.setAnimation(translateAnimation);
        translateAnimation.start();
        return translateAnimation;
    }


    /**
     * 执行闪电动画
     *
     * @param lightIv
     */
    public static ObjectAnimator startLightAnimat(ImageView lightIv) {
        // Pulses alpha between 1 and 0.3, 1.5 s each way, until the returned animator is
        // cancelled.
        ObjectAnimator lightAnimator = ObjectAnimator.ofFloat(lightIv, "alpha", 1, 0.3f);
        lightAnimator.setDuration(1500);
        lightAnimator.setRepeatMode(ObjectAnimator.REVERSE);
        lightAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        lightAnimator.start();
        return lightAnimator;

    }


    /**
     * 执行小鸟gif
     *
     * @param birdImageView
     * @param screenWidth
     */
    public static TranslateAnimation startBirdAnimate(Context context, ImageView birdImageView, int screenWidth) {
        try {
            // Plays the bird gif while sliding it one screen width right over 70 s, jumping back
            // to the start on each repeat. Returns null if the gif can't be read, so callers must
            // check for null before cancelling.
            Drawable drawable = new GifDrawable(context.getResources(), R.drawable.tree_gif_bird);
            birdImageView.setImageDrawable(drawable);
            final TranslateAnimation at = new TranslateAnimation(0, screenWidth, 0, 0);
            at.setDuration(70000);//设置动画持续时间
            at.setRepeatCount(-1);//设置重复次数
            at.setRepeatMode(Animation.RESTART);//重复的时候何时重新开始
            birdImageView.setAnimation(at);
            at.start();
            return at;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 执行蜗牛动画
     */
    public static AnimationDrawable startSnailAnimate(Context context, ImageView snailIv) {
        // Loops four frames at 300 ms each, a 1.2 s cycle; setOneShot(false) keeps it repeating.
        AnimationDrawable anim = new AnimationDrawable();
        anim.setOneShot(false);
        Resources resources = context.getResources();
        int[] frameRess = new int[]{R.mipmap.tree_ic_snail1, R.mipmap.tree_ic_snail2, R.mipmap.tree_ic_snail3, R.mipmap.tree_ic_snail4};
        //添加图片  
        int len = frameRess.length;
        for (int i = 0; i < len; i++) {
            anim.addFrame(resources.getDrawable(frameRess[i]), 300);
        }
        snailIv.setImageDrawable(anim);
        anim.start();
        return anim;
    }


    /**
     * 执行领取按钮动画
     *
     * @param btn
     */
    public static ObjectAnimator startPowerBtnAnimate(View btn) {
        // Bobs the view 20 px down and back, 1 s each way, without end; the returned animator is
        // the handle for stopping it.
        ObjectAnimator btnAnimator = ObjectAnimator.ofFloat(btn, "translationY", 0, 20);
        btnAnimator.setDuration(1000);
        btnAnimator.setRepeatMode(ObjectAnimator.REVERSE);
        btnAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        btnAnimator.start();
        return btnAnimator;
    }


    /**
     * 得到剩余时间
     * @param time
     * @return
     */
    public static String remaindTime(String time) {

        // Empty input and text that fails to parse both yield "00:00". Parsing uses the device's
        // default time zone, and the input must match yyyy-MM-dd HH:mm:ss.
        if (TextUtils.isEmpty(time)) {
            return "00:00";
        }
        //自定义格式
        try {
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            return getDatePoor(dateFormat.parse(time), new Date());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "00:00";

    }


    /**
     * Formats the time from nowDate to endDate as zero-padded hours and minutes, dropping whole
     * days and seconds: 1 day 2 h 5 min 40 s ahead gives "02:05". Java's % keeps the sign, so past
     * times give negative parts that become "00". For example, 90 minutes ago gives hour -1 and
     * min -30, shown as "00:00".
     */
    private static String getDatePoor(Date endDate, Date nowDate) {

        long diff = endDate.getTime() - nowDate.getTime();

        long hour = (diff % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);

        long min = ((diff % (1000 * 60 * 60 * 24)) % (1000 * 60 * 60)) / (1000 * 60);

        StringBuilder builder = new StringBuilder();

        String hourStr = String.valueOf(hour);
        String minStr = String.valueOf(min);

        if (hour < 10) {
            hourStr = hour < 0 ? "00" : "0" + hourStr;
        }
        if (min < 10) {
            minStr = min < 0 ? "00" : "0" + minStr;
        }
        builder.append(hourStr).append(":").append(minStr);

        return builder.toString();
    }


    /**
     * 解码请求参数，用于解析url宽高
     *
     * @param url
     * @return
     */
    private static Map<String, Integer> parseParams(String url) {
        // Reads key=value pairs after the first '?' as whole numbers, truncating decimals:
        // 'width=300.7' stores 300. A query without '&' is never split, so a single parameter
        // gives an empty map. A pair with a non-numeric value is logged and skipped, and a
        // repeated key keeps its last value.
        Map<String, Integer> map = new HashMap<>();
        if (TextUtils.isEmpty(url)) {
            return map;
        }
        if (url.contains("?")) {
            url = url.substring(url.indexOf("?") + 1);
            if (url.contains("&")) {
                String[] params = url.split("&");
                for (int i = 0; i < params.length; i++) {
                    String paramValue = params[i];
                    if (paramValue.contains("=")) {
                        // The -1 limit keeps a trailing empty value, so 'width=' splits into
                        // "width" and "", whose parse fails and is caught instead of indexing past
                        // the array.
                        String[] values = params[i].split("=", -1);
                        try {
                            map.put(values[0], (int) Float.parseFloat(values[1]));
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }

                    }
                }
            }
        }
        return map;
    }


}
