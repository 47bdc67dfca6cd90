/*
 * Shows each string of a list as a centred black 24sp TextView page in a ViewPager and uses the
 * same string as the page title. The TextView created in instantiateItem is the page's key object:
 * isViewFromObject matches it by identity, destroyItem removes it, and getItemPosition maps it
 * back to a list position by its text.
 */
package com.garrenex.zcloud.fragment.study;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class ExamplePagerAdapter extends PagerAdapter {

    private List<String> mDataList;

    public ExamplePagerAdapter(List<String> dataList) {
        mDataList = dataList;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so instantiateItem is never asked for a position in
        // that case.
        return mDataList == null ? 0 : mDataList.size();
    }

    /**
     * 创建每页的实例,将viewPager作为ViewGroup传入
     * 这个方法用来实例化页卡
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        TextView tv = new TextView(container.getContext());
        tv.setText(mDataList.get(position));
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(Color.BLACK);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        container.addView(tv);
        return tv;
    }

    /**
     * 删除一个页卡
    * */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }


    @Override
    public int getItemPosition(Object object) {
        //当前view的标签
        String view = ((TextView) object).getText().toString();//将Object参数强转为TextView取出文本
        // indexOf returns the first equal string, so with duplicates such as ["A","B","A"] the
        // page showing "A" at position 2 reports position 0.
        int index = mDataList.indexOf(view);//用indexOf匹配数据源是否含当前的item
        if (index >= 0) {
            return index;//存在时，返回其位置
        } else {
            return POSITION_NONE;//不存在当前item，刷新notifyDataSetChanged
        }
    }

    /**
     * 返回每页的标题
     */
    @Override
    public CharSequence getPageTitle(int position) {
        return mDataList.get(position);
    }

    /**
    * 判断view和传入的object是否相等
    * */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This holds because instantiateItem returns the very TextView it adds to the container.
        return view == object;
    }

}
