/*
 * Mutable record of one HTTP call's timings, outcome and page context, filled in stage by stage by
 * AnalysisEventListener and passed to onReport. Timestamps are epoch milliseconds, and each
 * Integer duration is an end minus its start that stays null when the start was not recorded.
 */
package com.yh.base.http.analysis;

public class NetEvent {
    /**
     * True only for HTTP 200; like is_slow, it is package-private and left out of toString.
     */
    boolean result;
    /**
     * "y" when a successful call took over 3000 ms, otherwise "n".
     */
    String is_slow;

    public String query;
    /**
     * scheme
     */
    public String scheme;
    /**
     * host
     */
    public String host;
    /**
     * path
     */
    public String path;
    /**
     * netProtocol
     */
    public String np;
    /**
     * 总耗时
     */
    public Integer du;
    /**
     * 状态码
     */
    public Integer sc;
    /**
     * 业务码
     */
    public Integer ac;
    /**
     * dns耗时;
     */
    public Integer dns;
    /**
     * tls耗时;
     */
    public Integer tls;
    /**
     * tcp连接耗时;
     */
    public Integer cn;
    /**
     * 上传耗时;
     */
    public Integer re;
    /**
     * 等待服务端和下载耗时;
     */
    public Integer resp;
    /**
     * requestBody
     */
    public String res;
    /**
     * response
     */
    public String resps;
    /**
     * 1 非 MultipartBody 请求
     * 2 图片
     * 3 pdf
     * 4 视频
     * -1 未知MultipartBody类型
     * -2 捕获不到请求类型
     */
    public Integer tp;
    /**
     * 发起时间开始
     */
    public Long fs;
    /**
     * DNS start and end, whose difference is dns.
     */
    public Long ds;
    public Long de;
    /**
     * TLS start and end, whose difference is tls.
     */
    public Long scs;
    public Long sce;

    /**
     * cs and ce bracket the TCP connect; rs and ree bracket the upload; rsps and rspe bracket the
     * response.
     */
    public Long cs;
    public Long ce;
    public Long rs;
    public Long ree;
    public Long rsps;
    public Long rspe;

    /**
     * Request body content length, or -1 when it is unknown.
     */
    public Long lth;

    /***当前页面流水id**/
    public String ps;

    /***当前页面名称**/
    public String pn;

    /***当前页面地址**/
    public String pa;

    /**
     * The last item is rsps minus rs: rs 1000 and rsps 1250 print 250, and it prints null if
     * either is missing.
     */
    @Override
    public String toString() {
        return "NetEvent{" +
                "query='" + query + '\'' +
                ", scheme='" + scheme + '\'' +
                ", host='" + host + '\'' +
                ", path='" + path + '\'' +
                ", sc=" + sc +
                ", ac=" + ac +
                ", np='" + np + '\'' +
                ", du=" + du +
                ", dns=" + dns +
                ", tls=" + tls +
                ", cn=" + cn +
                ", re=" + re +
                ", resp=" + resp +
                ", res='" + res + '\'' +
                ", resps='" + resps + '\'' +
                ", fs=" + fs +
                ", ds=" + ds +
                ", de=" + de +
                ", cs=" + cs +
                ", scs=" + scs +
                ", sce=" + sce +
                ", rs=" + rs +
                ", ree=" + ree +
                ", ce=" + ce +
                ", rsps=" + rsps +
                ", rspe=" + rspe +
                ", lth=" + lth +
                ", ps='" + ps + '\'' +
                ", pn='" + pn + '\'' +
                ", pa='" + pa + '\'' +
                ", tp=" + tp +
                ", 请求耗时" + (rsps == null || rs == null ? null : (rsps - rs)) +
                '}';
    }
}
