// Stand-in for Broccoli (me.samlss.broccoli): covers views with placeholder drawables while their
// content loads, and uncovers them again.
package me.samlss.broccoli;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class Broccoli {
    private final List<PlaceholderParameter> mParameters = new ArrayList<>();
    private final List<Drawable> mSavedForegrounds = new ArrayList<>();
    private final List<Boolean> mCovered = new ArrayList<>();

    public void addPlaceholder(PlaceholderParameter[] parameters) {
        for (PlaceholderParameter parameter : parameters) {
            if (parameter != null && parameter.getView() != null) {
                mParameters.add(parameter);
                mSavedForegrounds.add(null);
                mCovered.add(false);
            }
        }
    }

    public void show() {
        for (int i = 0; i < mParameters.size(); i++) {
            View view = mParameters.get(i).getView();
            Drawable drawable = mParameters.get(i).getDrawable();
            if (drawable == null) {
                drawable = new ColorDrawable(0xffe3e3e3);
            }
            if (!mCovered.get(i)) {
                mSavedForegrounds.set(i, view.getForeground());
                mCovered.set(i, true);
            }
            // The placeholder goes on the foreground here, while Broccoli swaps the view's
            // background, hides a TextView's text and restores both afterwards.
            view.setForeground(drawable);
            if (drawable instanceof Animatable) {
                ((Animatable) drawable).start();
            }
        }
    }

    public void removeAllPlaceholders() {
        for (int i = 0; i < mParameters.size(); i++) {
            View view = mParameters.get(i).getView();
            if (mCovered.get(i)) {
                if (view.getForeground() instanceof Animatable) {
                    ((Animatable) view.getForeground()).stop();
                }
                view.setForeground(mSavedForegrounds.get(i));
            }
        }
        mParameters.clear();
        mSavedForegrounds.clear();
        mCovered.clear();
    }
}
