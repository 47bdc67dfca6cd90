/*
 * A mutable record that lifecycle callbacks fill one timestamp at a time as a page moves through
 * its life, before it is passed on for reporting. Every number is a boxed Long, so null can mean a
 * step has not happened yet. YHFragmentLifecycleCallbacks relies on this when it drops a fragment
 * whose vda is still null at pause, and it derives pdu as vdd minus vdl.
 */
package com.yh.base.lib.monitor.bean;

/**
 * Timing of one page (or of the app start, or of one slow frame), reported as page_performance,
 * app_start_time or page_frame. Times are epoch milliseconds, durations milliseconds.
 */
public class AppPerformanceEvent {
    /** page (class) name, or the package name for the app start */
    public String pn;
    /** page address, telling apart two instances of one page */
    public String pa;
    /** free text, e.g. the supported ABIs at app start */
    public String content;
    /** start time */
    public Long ns;
    /** page created */
    public Long vdl;
    /** first frame drawn */
    public Long vda;
    /** page resumed */
    public Long vwa;
    /** page paused */
    public Long vwd;
    /** page destroyed */
    public Long vdd;
    /** list (network data) load start */
    public Long les;
    /** list (network data) load end */
    public Long lee;
    /** first frame after the data arrived; for the app start the foreground/error state */
    public Long pitve;
    /** time until the page could be used */
    public Long tti;
    /** error code when tti could not be measured (see YHMonitorConstant) */
    public Long aec;
    /** Application.onCreate end */
    public Long ce;
    /** app start cost */
    public Long cost;
    /** page lifetime */
    public Long pdu;

    /**
     * Prints every field, with nulls shown as the text null, so a log line shows which steps of
     * the page were never recorded.
     */
    @Override
    public String toString() {
        return "AppPerformanceEvent{pn=" + pn + ", pa=" + pa + ", ns=" + ns + ", vdl=" + vdl + ", vda=" + vda
                + ", vwa=" + vwa + ", vwd=" + vwd + ", vdd=" + vdd + ", les=" + les + ", lee=" + lee
                + ", pitve=" + pitve + ", tti=" + tti + ", aec=" + aec + ", ce=" + ce + ", cost=" + cost
                + ", pdu=" + pdu + ", content=" + content + "}";
    }
}
