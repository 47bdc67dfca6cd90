/*
 * Static helpers for the update flow. Two builders turn an UpdateVersionRequest into JSON OkHttp
 * bodies through fastjson, a login body and a register-check body, and both take the device serial
 * from getUpdateSn. getUpdateSn tries sources in order: the value the caller passed, the cached
 * MMKV value, the Sensors Data identifier, then UniqueDeviceUtils. It caches an accepted value
 * under UPDATE_DEVICE_SN_KEY. Click throttling, browser launch and dp conversion are separate
 * utilities.
 */
package com.yh.app.update;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.util.SensorsDataUtils;
import com.yh.app.update.utils.SpUtils;
import com.yh.base.lib.UtilsConfig;
import com.yh.base.lib.utils.MMKVManager;
import com.yh.base.lib.utils.Util;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class UpdateUtils {

    public static final String UPDATE_MANUAL = "MANUAL";
    //强制静默升级
    public static final String UPDATE_FORCESILENCE = "FORCESILENCE";
    //强制弹框升级
    public static final String UPDATE_FORCENOSILENCE = "FORCENOSILENCE";
    //非强制弹框升级
    public static final String UPDATE_DIALOGNOSILENCE = "DIALOGNOSILENCE";
    //非强制静默升级
    public static final String UPDATE_DIALOGSILENCE = "DIALOGSILENCE";
    public static  int UPDATE_HAS_NEW_VERSION = 1;
    public static  int UPDATE_NO_NEW_VERSION = 2;
    public static  int UPDATE_DIALOG_CANCEL = 3;
    public static  int UPDATE_DOWNLOAD_SUCCESS = 4;
    public static  int UPDATE_DOWNLOAD_ERROR = 5;
    public static  int UPDATE_INSTALL_SUCCESS = 6;
    public static  int UPDATE_INSTALL_ERROR = 7;
    public static  int UPDATE_CHECK_REGISTER_ERROR = 8;
    public static  int UPDATE_OTHER_ERROR = 100;
    public static String UPDATE_DEVICE_ID_KEY = "update_device_id";
    /**
     * Same MMKV key that UniqueDeviceUtils reads and writes, so the two classes share one cached
     * serial.
     */
    public static String UPDATE_DEVICE_SN_KEY = "update_device_sn";

    public static RequestBody getLoginReqBody(UpdateVersionRequest req) {
        UpdateLoginReq updateLoginReq = new UpdateLoginReq();
        updateLoginReq.setAppCode(req.getAppCode());
        // An empty app version in the request falls back to the installed version name.
        updateLoginReq.setAppVersion(TextUtils.isEmpty(req.getAppVersion()) ? Util.getVersionName() : req.getAppVersion());
        updateLoginReq.setCompany(Build.BRAND);
        updateLoginReq.setSn(getUpdateSn(req.getSn()));
        updateLoginReq.setModel(Build.MODEL);
        updateLoginReq.setVersion(Build.VERSION.RELEASE);
        updateLoginReq.setShopId(req.getShopId());
        updateLoginReq.setOsName("android");

        // With a null or empty list, three default items are built (phone, worker_id, member_no)
        // and stored back on the caller's req, so that request keeps them after this call.
        if (req.getItemSaveDTOList() == null || req.getItemSaveDTOList().size() <= 0) {
            List<UpdateVersionRequest.IotProductPropertyInfoItemSaveDTO> listSave = new ArrayList<>();
            listSave.add(new UpdateVersionRequest.IotProductPropertyInfoItemSaveDTO("phone", req.getPhoneNum()));
            listSave.add(new UpdateVersionRequest.IotProductPropertyInfoItemSaveDTO("worker_id", req.getWorkerId()));
            listSave.add(new UpdateVersionRequest.IotProductPropertyInfoItemSaveDTO("member_no", req.getUserId()));
            req.setItemSaveDTOList(listSave);
        }

        updateLoginReq.setItemSaveDTOList(req.getItemSaveDTOList());
        return RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(updateLoginReq));
    }

    public static RequestBody getRegisterCheckReqBody(UpdateVersionRequest req) {
        RegisterCheckReq registerCheckReq = new RegisterCheckReq();
        String sn = getUpdateSn(req.getSn());
        // The register check sends a one-element array that holds only the resolved serial.
        registerCheckReq.setDeviceIds(new String[]{sn});
        registerCheckReq.setProductCode(req.getAppCode());
        return RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(registerCheckReq));
    }


    /**
     * A non-empty id is saved and returned unchanged; an empty or null id returns the value saved
     * earlier instead.
     */
    public static String getUpdateDeviceId(String id) {
        if (!TextUtils.isEmpty(id)) {
            SpUtils.getPictureSpUtils().put(UPDATE_DEVICE_ID_KEY, id);
        } else {
            return SpUtils.getPictureSpUtils().getString(UPDATE_DEVICE_ID_KEY);
        }
        return id;
    }

    public static String getUpdateSn(String sn) {

        //新增sn
        if (!TextUtils.isEmpty(sn) && sn.length() > 10) {
            MMKVManager.Companion.getInstance().put(UPDATE_DEVICE_SN_KEY, sn);
            return sn;
        }

        String tempSn = MMKVManager.Companion.getInstance().getString(UPDATE_DEVICE_SN_KEY, "");

        if (!TextUtils.isEmpty(tempSn) && tempSn.length() > 10) {
            return tempSn;
        } else if (SensorsDataAPI.sharedInstance() != null && SensorsDataAPI.sharedInstance().getSAContextManager() != null) {
            tempSn = SensorsDataUtils.getIdentifier(UtilsConfig.getContext());
            if (!TextUtils.isEmpty(tempSn) && tempSn.length() > 10) {
                MMKVManager.Companion.getInstance().put(UPDATE_DEVICE_SN_KEY, tempSn);
                return tempSn;
            }
        }

        //获取UniqueId,会自动处理各种获取不到的情况，会将id写到MMKVManager.Companion.getInstance()中
        //如果再次获取sn获取不到的有问题也由这里转换，也不会获取不到值
        return UniqueDeviceUtils.getUniqueID(UtilsConfig.getContext());
    }


    /**
     * Shared by isFastClick and isFastReuest, so an accepted call to either one restarts the
     * window for both; isFastClick at t=0 followed by isFastReuest at t=1500 ms returns true.
     */
    private static long mLastClick = 0;

    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        // A rejected call does not update the timestamp, so the window is measured from the last
        // accepted call.
        if (now - mLastClick < 1000) {
            return true;
        }
        mLastClick = now;
        return false;
    }

    public static boolean isFastReuest() {
        long now = System.currentTimeMillis();
        if (now - mLastClick < 2000) {
            return true;
        }
        mLastClick = now;
        return false;
    }

    /**
     * Opens url in the browser; an empty url does nothing.
     */
    public static void openBrowser(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // NEW_TASK allows the launch from a context that is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * dp转换成px
     */
    public static int dp2px(float dp) {
        // The cast truncates the value, which already includes the +0.5 from dp2pxf, so the result
        // rounds to the nearest pixel: 10 dp at density 1.5 gives 15.5 and then 15.
        return (int) (dp2pxf(dp));
    }

    /**
     * dp转换成px
     */
    public static float dp2pxf(float dp) {
        final float scale = UtilsConfig.getContext().getResources().getDisplayMetrics().density;
        // Float callers also receive the +0.5 offset: 1 dp at density 2 returns 2.5, not 2.
        return dp * scale + 0.5f;
    }

}
