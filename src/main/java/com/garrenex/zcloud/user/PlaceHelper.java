/*
 * Drives a three-level province, city and district options picker whose data comes from
 * VerifyMode.queryCity, one call per level keyed by the parent id. showPickerView loads provinces,
 * which chain into the cities of the default province and then into the districts of the first
 * city. Only the district response hands the three name lists to the picker and shows it. Wheel
 * changes rerun the lower part of that chain, and the confirm button returns the current selection
 * to an OnSelectListener as a joined name plus a district id. All requests go into one
 * CompositeDisposable that onDestroy clears.
 */
package com.garrenex.zcloud.user;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.garrenex.core.http.BaseResponse;
import com.garrenex.zcloud.R;
import com.garrenex.zcloud.bean.City;
import com.garrenex.zcloud.modle.VerifyMode;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * 省市区选择
 */
public class PlaceHelper {
    /**
     * Built once by initPicker and reused across shows; every district load replaces its wheel
     * data.
     */
    private OptionsPickerView mOptions;
    private Context mContext;
    private CompositeDisposable mDisable = new CompositeDisposable();
    private VerifyMode mQueryModle = new VerifyMode();

    /**
     * Wheel labels. Each list must stay index-aligned with the City list of the same level
     * (mProvince, mCity, mCountry), because wheel indexes are used to look up ids there.
     */
    private List<String> options1Items = new ArrayList<>();
    private List<String> options2Items = new ArrayList<>();
    private List<String> options3Items = new ArrayList<>();

    private List<City> mProvince = new ArrayList<>();
    private List<City> mCity = new ArrayList<>();
    private List<City> mCountry = new ArrayList<>();

    /**
     * Last wheel positions seen by the change listener, compared with the new ones to tell whether
     * the province wheel or the city wheel moved.
     */
    private int mPosition1, mPosition2, mPosition3;

    private OnSelectListener mCallback;

    public PlaceHelper(Context context) {
        this.mContext = context;

        initPicker();
    }

    /**
     * 初始化选择框
     */
    private void initPicker() {
        // The guard keeps the builder from running twice; the constructor is its only caller here.
        if (mOptions == null) {
            mOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    if (mCallback != null) {
                        // Out-of-range indexes fall back to an empty name, and the id below falls
                        // back to an empty string the same way.
                        String province = options1 >= 0 && options1 < options1Items.size() ? options1Items.get(options1) : "";
                        String city = options2 >= 0 && options2 < options2Items.size() ? options2Items.get(options2) : "";
                        String country = options3 >= 0 && options3 < options3Items.size() ? options3Items.get(options3) : "";
                        mCallback.onSelect(province + city + country,
                                options3 >= 0 && options3 < mCountry.size() ? mCountry.get(options3).getId() : "");
                    }
                }
            })
                    .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                        @Override
                        public void onOptionsSelectChanged(int options1, int options2, int options3) {
                            mOptions.setSelectOptions(options1, options2, options3);
                            if (mPosition1 != options1) {
                                mPosition1 = options1;
                                // The city and district wheels go back to 0 with the province,
                                // since getCityData loads the districts of city 0.
                                mPosition2 = 0;
                                mPosition3 = 0;
                                mOptions.setSelectOptions(options1, 0, 0);
                                // mProvince is read by the province wheel index, so it must keep
                                // the same order as options1Items.
                                getCityData(mProvince.get(options1).getId(), 0);
                            }
                            else if (mPosition2 != options2) {
                                // A city change keeps the province and reloads only the districts;
                                // the district wheel position is kept as reported.
                                mPosition2 = options2;
                                mPosition3 = options3;
                                getCountryData(mCity.get(options2).getId());
                            }
                        }
                    })
                    .setLayoutRes(R.layout.layout_option_picker, new CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            final TextView submit = (TextView) v.findViewById(R.id.tv_finish);
                            TextView cancel = (TextView) v.findViewById(R.id.tv_cancel);
                            cancel.setText("请选择区域");
                            submit.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // returnData reports the current wheel positions through
                                    // onOptionsSelect above, which builds the name and id passed
                                    // to mCallback.
                                    mOptions.returnData();
                                    mOptions.dismiss();
                                }
                            });
                        }
                    }).build();
        }
    }

    /**
     * 展示选择框
     */
    public void showPickerView() {
        // Starts the load chain with province 0 as the default; the picker is shown only when the
        // districts for that default arrive.
        getProvinceData(0);
    }

    /**
     * 获取省级区域
     *
     * @param position 默认区域
     */
    private void getProvinceData(final int position) {
        // Parent id "0" requests the top level. The result is delivered to the Consumer, and the
        // returned Disposable is tracked for onDestroy.
        Disposable queryCity = mQueryModle.queryCity("0", new Consumer<BaseResponse<List<City>>>() {
            @Override
            public void accept(BaseResponse<List<City>> cityBean) throws Exception {
                List<City> provinceBeans = cityBean.getData();
                if (provinceBeans != null) {
                    // 添加元素
                    if (mProvince.isEmpty()) {
                        mProvince.addAll(provinceBeans);
                    }
                    if (options1Items.isEmpty()) {
                        for (City city : provinceBeans) {
                            options1Items.add(city.getName());
                        }
                    }
                    // 获取默认省份下的城市
                    if (position >= 0 && position < provinceBeans.size()) {
                        getCityData(provinceBeans.get(position).getId(), 0);
                    }
                }
            }
        });
        mDisable.add(queryCity);
    }

    /**
     * 根据省获取区域
     *
     * @param id       当前所需省级id
     * @param position 默认城市
     */
    private void getCityData(String id, final int position) {
        // An empty id skips the request and leaves the current city list as it is.
        if (TextUtils.isEmpty(id)) {
            return;
        }
        Disposable queryCity = mQueryModle.queryCity(id, new Consumer<BaseResponse<List<City>>>() {
            @Override
            public void accept(BaseResponse<List<City>> cityBean) throws Exception {
                List<City> cityBeans = cityBean.getData();
                // Both lists are cleared together before refilling so their indexes keep matching.
                // On null data they stay empty, and no district load or show follows.
                options2Items.clear();
                mCity.clear();
                if (cityBeans != null) {
                    mCity.addAll(cityBeans);
                    for (City city : cityBeans) {
                        options2Items.add(city.getName());
                    }
                    // 获取县级区域
                    if (position >= 0 && position < options2Items.size()) {
                        getCountryData(cityBeans.get(position).getId());
                    }
                }
            }
        });
        mDisable.add(queryCity);
    }

    /**
     * 获取县级区域数据
     *
     * @param id 当前所需id
     */
    private void getCountryData(String id) {
        if (TextUtils.isEmpty(id)) {
            return;
        }
        Disposable queryCity = mQueryModle.queryCity(id, new Consumer<BaseResponse<List<City>>>() {
            @Override
            public void accept(BaseResponse<List<City>> cityBean) throws Exception {
                List<City> countryBeans = cityBean.getData();
                // Districts replace the previous ones; mCountry supplies the id passed to the
                // listener.
                options3Items.clear();
                mCountry.clear();
                if (countryBeans != null) {
                    mCountry.addAll(countryBeans);
                    for (City country : countryBeans) {
                        options3Items.add(country.getName());
                    }
                    // Each successful district load reapplies all three lists and calls show, both
                    // on first display and after wheel changes.
                    mOptions.setNPicker(options1Items, options2Items, options3Items);
                    mOptions.show();
                }
            }
        });
        mDisable.add(queryCity);
    }

    public void onDestroy() {
        // clear disposes the pending requests, so their callbacks no longer run; the container
        // stays usable for later requests.
        mDisable.clear();
    }

    public void setSelectListener(OnSelectListener listener) {
        this.mCallback = listener;
    }

    /**
     * place is the concatenated province, city and district names; id is the selected district's
     * id or an empty string.
     */
    interface OnSelectListener {
        void onSelect(String place, String id);
    }
}
