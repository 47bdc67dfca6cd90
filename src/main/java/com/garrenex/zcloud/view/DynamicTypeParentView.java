/*
 * Hosts three inflated DynamicTypeView tabs and keeps exactly one selected, shown white and
 * selected while the others are grey. Tapping an unselected tab selects it and reports its index
 * and text through chooseThisType. setCurrentType selects in code and reports only the name
 * through setThisTypeName. Both paths share mCurrentIndex, which starts at 0.
 */
package com.garrenex.zcloud.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.garrenex.zcloud.databinding.WidgetDynamicTypeParentBinding;

/**
 * des:动态 类型选择，三个类型按下标 0、1、2 排列，一次只选中一个
 */
public class DynamicTypeParentView extends FrameLayout {

    private final int normalColor = Color.parseColor("#757575");
    private final int selectColor = Color.WHITE;

    private DynamicTypeView[] mTypeViews;
    private int mCurrentIndex = 0;
    private TypeChooseCallback mCallback;

    public DynamicTypeParentView(Context context) {
        this(context, null);
    }

    public DynamicTypeParentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DynamicTypeParentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        WidgetDynamicTypeParentBinding binding =
                WidgetDynamicTypeParentBinding.inflate(LayoutInflater.from(context), this, true);
        // The array order fixes the indices used everywhere else: the three binding views become
        // 0, 1 and 2.
        mTypeViews = new DynamicTypeView[]{binding.tvDynamicTypeNew, binding.tvDynamicTypeHot,
                binding.tvDynamicTypeGood};
        for (int i = 0; i < mTypeViews.length; i++) {
            final int index = i;
            mTypeViews[i].setOnClickListener(v -> {
                // Tapping the tab already selected does nothing and fires no callback.
                if (index == mCurrentIndex) {
                    return;
                }
                selectType(index);
                if (mCallback != null) {
                    mCallback.chooseThisType(index, mTypeViews[index].getText().toString());
                }
            });
        }
        // Selects index 0 silently; no listener can be set yet during construction.
        selectType(0);
    }

    /**
     * 设置类型名称，按下标 0、1、2 的顺序；名称为 null 的类型不显示
     */
    public void setTypeNames(String type1, String type2, String type3) {
        String[] names = {type1, type2, type3};
        for (int i = 0; i < names.length; i++) {
            // A null name hides the tab but keeps its index, so later tabs do not shift, and
            // setCurrentType can still select a hidden tab.
            mTypeViews[i].setText(names[i] == null ? "" : names[i]);
            mTypeViews[i].setVisibility(names[i] == null ? GONE : VISIBLE);
        }
    }

    /**
     * 选中下标所在的类型，并把它的名称告诉监听；null 选中第一个
     */
    public void setCurrentType(Integer index) {
        // Null or out-of-range indices fall back to 0; index 5 selects the first tab.
        int i = index == null || index < 0 || index >= mTypeViews.length ? 0 : index;
        selectType(i);
        if (mCallback != null) {
            mCallback.setThisTypeName(mTypeViews[i].getText().toString());
        }
    }

    public void setTypeChooseListener(TypeChooseCallback callback) {
        mCallback = callback;
    }

    private void selectType(int index) {
        mCurrentIndex = index;
        for (int i = 0; i < mTypeViews.length; i++) {
            mTypeViews[i].setSelected(i == index);
            mTypeViews[i].setTextColor(i == index ? selectColor : normalColor);
        }
    }

    public interface TypeChooseCallback {
        void chooseThisType(int index, String typeName);

        void setThisTypeName(String typeName);
    }
}
