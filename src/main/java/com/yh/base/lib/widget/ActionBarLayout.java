/*
 * Builds its whole view tree in code. An outer FrameLayout holds backgroundView, a bar of fixed 48
 * dp height, and the bar holds the back button at the start, the title in the centre and a
 * right-hand slot at the end. Callers reach the right-hand views through the getters to style
 * them. The back button stays hidden until setActionBarBackAndTitle is called.
 */
package com.yh.base.lib.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The title bar of the library's screens: a back button that closes the activity, a centred title
 * and an optional right-hand text; backgroundView is the part the status bar is fitted to.
 */
public class ActionBarLayout extends FrameLayout {
    private final FrameLayout backgroundView;
    private final ImageView backView;
    private final TextView titleView;
    private final TextView rightTv;
    private final ImageView rightImg;
    private final FrameLayout rightLayout;

    public ActionBarLayout(Context context) {
        this(context, null);
    }

    public ActionBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Everything is sized from the 48 dp bar, and padding is a quarter of it. At density 3 the
        // bar is 144 px, and the 144 px square back button keeps a 72 px area for its icon.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        int padding = height / 4;
        backgroundView = new FrameLayout(context);
        // The bar's height is fixed and it sits at the top, so when this layout is given more
        // height the extra space stays below the bar.
        addView(backgroundView, new LayoutParams(LayoutParams.MATCH_PARENT, height));

        backView = new ImageView(context);
        backView.setPadding(padding, padding, padding, padding);
        backView.setVisibility(GONE);
        backgroundView.addView(backView, new LayoutParams(height, height, Gravity.START | Gravity.CENTER_VERTICAL));

        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setSingleLine(true);
        // The title is centred over the whole bar, not between the back button and the right-hand
        // slot, and it stays on one line.
        backgroundView.addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        rightLayout = new FrameLayout(context);
        backgroundView.addView(rightLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END));
        rightTv = new TextView(context);
        rightTv.setPadding(padding, 0, padding, 0);
        rightTv.setGravity(Gravity.CENTER);
        rightTv.setVisibility(GONE);
        rightLayout.addView(rightTv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        // rightImg starts visible but has no image, so the right slot already reserves a 48 dp
        // square. rightTv shares the slot, and rightImg is drawn over it because it was added
        // last.
        rightImg = new ImageView(context);
        rightImg.setPadding(padding, padding, padding, padding);
        rightLayout.addView(rightImg, new LayoutParams(height, height, Gravity.CENTER_VERTICAL));
    }

    public View getBackgroundView() {
        return backgroundView;
    }

    public TextView getRightTv() {
        return rightTv;
    }

    public View getRightLayout() {
        return rightLayout;
    }

    public ImageView getRightImg() {
        return rightImg;
    }

    /**
     * Shows the back button (it finishes the activity) and the title.
     */
    public void setActionBarBackAndTitle(CharSequence title) {
        setActionBarBackAndTitle(title, android.R.drawable.ic_media_previous);
    }

    /**
     * The same with backIcon as the back button's image.
     */
    public void setActionBarBackAndTitle(CharSequence title, int backIcon) {
        backView.setImageResource(backIcon);
        titleView.setText(title);
        backView.setVisibility(VISIBLE);
        // Each call replaces the click listener. If no Activity is behind the context, the click
        // does nothing.
        backView.setOnClickListener(v -> {
            Activity activity = findActivity(getContext());
            if (activity != null) {
                activity.finish();
            }
        });
    }

    public void setActionBarBackground(int resId) {
        backgroundView.setBackgroundResource(resId);
    }

    private static Activity findActivity(Context context) {
        // An Activity is itself a ContextWrapper, so each context is tested before it is
        // unwrapped. A chain that ends in a plain Context gives null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
