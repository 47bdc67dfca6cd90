/*
 * Drives a three-level region picker whose levels are loaded on demand from VerifyMode.queryCity,
 * keyed by parent id with "0" for the top level. showPickerView chains the loads: provinces, then
 * the first province's cities, then the first city's children, and only that last load sets the
 * three name lists on the picker and shows it. Changing the province or city wheel reloads the
 * levels below through the same chain, so the picker is refreshed each time the lowest level
 * arrives. On confirm the listener gets the joined names and the id of the deepest selected level;
 * onDestroy disposes pending requests.
 */
package com.garrenex.zcloud.user.infos;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.garrenex.core.http.BaseResponse;
import com.garrenex.zcloud.R;
import com.garrenex.zcloud.bean.City;
import com.garrenex.zcloud.modle.VerifyMode;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class PlaceHelper {
    private Context mContext;

    /**
     * Holds every queryCity subscription so onDestroy can cancel them together.
     */
    private CompositeDisposable mDisable = new CompositeDisposable();
    private OnSelectListener mCallback;
    private OptionsPickerView mOptions;
    private VerifyMode mQueryModle = new VerifyMode();
    /**
     * Province and city wheel positions last handled by the change listener; both start at 0,
     * matching the first province and city that showPickerView loads.
     */
    private int mPosition1;
    private int mPosition2;
    private int mPosition3;
    /**
     * Name lists for the three wheels, kept parallel by index to mProvince, mCity and mCountry;
     * the second and third pairs are rebuilt in place on each reload.
     */
    private List<String> options1Items = new ArrayList<>();
    private List<String> options2Items = new ArrayList<>();
    private List<String> options3Items = new ArrayList<>();
    private List<City> mProvince = new ArrayList<>();
    private List<City> mCity = new ArrayList<>();
    private List<City> mCountry = new ArrayList<>();

    public void setSelectListener(OnSelectListener listener){
        mCallback = listener;
    }

    public PlaceHelper(Context context){
        mContext = context;
        initPicker();
    }

    private void initPicker(){
        if(mOptions == null) {
            mOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    if (mCallback != null) {
                        // Out-of-range indexes give an empty string, so for indexes 2, 1 and -1
                        // the place is the third province's name joined directly to the second
                        // city's name.
                        String tx1 = options1 >= 0 && options1 < options1Items.size() ? options1Items.get(options1) : "";
                        String tx2 = options2 >= 0 && options2 < options2Items.size() ? options2Items.get(options2) : "";
                        String tx3 = options3 >= 0 && options3 < options3Items.size() ? options3Items.get(options3) : "";

                        // Picks the deepest level with a valid index: the third-level id, else the
                        // city id, else the province id; it stays null when every list is empty or
                        // every index is out of range.
                        String id = null;
                        if (!mCountry.isEmpty() && options3 >= 0 && options3 < mCountry.size()) {
                            id = mCountry.get(options3).getId();
                        }
                        if (id == null && !mCity.isEmpty() && options2 >= 0 && options2 < mCity.size()) {
                            id = mCity.get(options2).getId();
                        }
                        if (id == null && !mProvince.isEmpty() && options1 >= 0 && options1 < mProvince.size()) {
                            id = mProvince.get(options1).getId();
                        }

                        mCallback.onSelect(tx1 + tx2 + tx3, id);
                    }
                }
            })
                    .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                        @Override
                        public void onOptionsSelectChanged(int options1, int options2, int options3) {
                            // Echoes the wheel positions back before deciding whether a reload is
                            // needed.
                            mOptions.setSelectOptions(options1, options2, options3);

                            // A new province resets the lower wheels to 0 and reloads its cities,
                            // which in turn loads the first city's children and re-shows the
                            // picker with fresh lists.
                            if (mPosition1 != options1) {
                                mPosition1 = options1;
                                mPosition2 = 0;
                                mPosition3 = 0;
                                mOptions.setSelectOptions(options1, 0, 0);
                                getCityData(mProvince.get(options1).getId(), 0);
                            }
                            // This branch only runs for a city change within the same province.
                            else if (mPosition2 != options2) {
                                mPosition2 = options2;
                                mPosition3 = options3;
                                getCountryData(mCity.get(options2).getId());
                            }
                        }
                    })
                    .setLayoutRes(R.layout.layout_option_picker, new CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            // In the custom layout, confirm calls returnData, which fires the
                            // select listener above, and then closes the picker.
                            final TextView confirm = (TextView) v.findViewById(R.id.confirm);
                            TextView title = (TextView) v.findViewById(R.id.tv_title);
                            title.setText("请选择区域");

                            confirm.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mOptions.returnData();
                                    mOptions.dismiss();
                                    // Reports the click to the Sensors analytics auto-tracker.
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                }
                            });
                        }
                    })
                    .build();
        }
    }

    /**
     * Always restarts from the first province; the picker appears only after all three chained
     * requests return non-null data.
     */
    public void showPickerView() {
        getProvinceData(0);
    }


    private void getProvinceData(final int provincePosition) {
        Disposable disposable = mQueryModle.queryCity("0", new Consumer<BaseResponse<List<City>>>() {
            @Override
            public void accept(BaseResponse<List<City>> cityList) throws Exception {
                List<City> list = cityList.getData();
                if (list != null) {
                    // Provinces are fetched on every call but stored only the first time, so
                    // repeated calls do not duplicate entries.
                    if (mProvince.isEmpty()) {
                        mProvince.addAll(list);
                    }
                    if (options1Items.isEmpty()) {
                        for (City city : list) {
                            options1Items.add(city.getName());
                        }
                    }
                    // Position 0 from showPickerView loads the first province's cities; an empty
                    // province list ends the chain here and nothing is shown.
                    if (provincePosition >= 0 && provincePosition < list.size()) {
                        getCityData(list.get(provincePosition).getId(), 0);
                    }
                }
            }
        });
        mDisable.add(disposable);
    }


    private void getCityData(String parentId, final int cityPosition) {
        if (TextUtils.isEmpty(parentId)) {
            return;
        }
        Disposable disposable = mQueryModle.queryCity(parentId, new Consumer<BaseResponse<List<City>>>() {
            @Override
            public void accept(BaseResponse<List<City>> cityList) throws Exception {
                List<City> list = cityList.getData();
                // Clearing happens before the null check, so a null response leaves the city level
                // empty.
                options2Items.clear();
                mCity.clear();
                if(list != null) {
                    mCity.addAll(list);
                    for (City city : list) {
                        options2Items.add(city.getName());
                    }
                    // Moves on to the third level for the chosen city, which is always 0 in this
                    // class's calls.
                    if (cityPosition >= 0 && cityPosition < options2Items.size()) {
                        getCountryData(list.get(cityPosition).getId());
                    }
                }
            }
        });
        mDisable.add(disposable);
    }


    private void getCountryData(String parentId) {
        if (TextUtils.isEmpty(parentId)) {
            return;
        }
        Disposable disposable = mQueryModle.queryCity(parentId, new Consumer<BaseResponse<List<City>>>() {
            @Override
            public void accept(BaseResponse<List<City>> cityList) throws Exception {
                List<City> list = cityList.getData();
                // As with cities, a null response empties the third level and the picker is not
                // shown.
                options3Items.clear();
                mCountry.clear();
                if(list != null){
                    mCountry.addAll(list);
                    for(City city : list){
                        options3Items.add(city.getName());
                    }
                    // Runs after every successful third-level load, including ones triggered by
                    // wheel changes while the picker is open.
                    mOptions.setNPicker(options1Items, options2Items, options3Items);
                    mOptions.show();
                }
            }
        });
        mDisable.add(disposable);
    }


    /**
     * clear disposes all pending requests but keeps the container usable, so the picker can be
     * shown again afterwards.
     */
    public void onDestroy(){
        mDisable.clear();
    }

    /**
     * place is the joined level names; cityId is the deepest selected level's id and may be null.
     */
    public interface OnSelectListener{
        void onSelect(String place, String cityId);
    }
}
