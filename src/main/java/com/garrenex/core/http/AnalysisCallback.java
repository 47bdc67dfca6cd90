/*
 * Supplies the network analysis layer with its hooks: which result codes count as success, how a
 * raw JSON reply maps to a code and message, the process and page to tag events with, and where
 * finished events go. Host and path are passed back unchanged.
 */
package com.garrenex.core.http;

import com.google.gson.Gson;
import com.yh.base.http.analysis.AnalysisRsp;
import com.yh.base.http.analysis.IAnalysisCallback;
import com.yh.base.http.analysis.NetEvent;
import com.yh.base.lib.UtilsConfig;
import com.yh.base.lib.monitor.YHMonitor;
import com.yh.base.lib.utils.DisplayUtil;
import com.yh.base.lib.utils.StringUtils;
import com.yh.zclound.baseui.bean.Rsp;

/**
 * 接口解析接口
 */
public class AnalysisCallback implements IAnalysisCallback {

    @Override
    public boolean isSuccessResponse(Integer code) {
        // The null check comes before the comparison, which unboxes the value. Only 200000, 0 and
        // 200 count as success, so 500 or -1 do not.
        if(code == null){
            return false;
        }
        //返回值
        return code == 200000 || code == 0 || code ==200;
    }

    @Override
    public AnalysisRsp parseRsp(String rsp) throws Exception {
        // A new Gson maps the whole reply onto Rsp, but only code and message are copied.
        // Malformed JSON escapes through the throws clause.
        Rsp result = new Gson().fromJson(rsp, Rsp.class);
        AnalysisRsp analysisRsp = new AnalysisRsp();
        analysisRsp.code = result.getCode();
        analysisRsp.message = result.getMessage();
        return analysisRsp;
    }

    @Override
    public String getCurrentProcess() {
        // Joins the process name and the pid with an underscore: a process named app with pid 1234
        // gives app_1234.
        return DisplayUtil.INSTANCE.getCurrentProcessName(UtilsConfig.getContext())+"_"+android.os.Process.myPid();
    }

    @Override
    public String getCurrentPageName() {
        Object object = YHMonitor.Companion.getInstance().getCurrentMonitorPage();
        // With no page tracked, an empty string is returned rather than null.
        if(object==null){
            return "";
        }
        return object.getClass().getSimpleName();
    }

    @Override
    public String getCurrentPage() {
        return StringUtils.INSTANCE.getObjectMemoryAddress(YHMonitor.Companion.getInstance().getCurrentMonitorPage());
    }

    @Override
    public void onReport(NetEvent event) {
        // Any exception from the monitor is caught and printed, so a failed report does not reach
        // the caller.
        try {
            YHMonitor.Companion.getInstance().onReported("networkAnalysis",event,"networkAnalysis");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getRealHost(String domain) {
        return domain;
    }

    @Override
    public String getRealPath(String path) {
        return path;
    }

}
