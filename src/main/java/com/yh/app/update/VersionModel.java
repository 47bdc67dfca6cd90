/*
 * Public fields only: a missing object or text reads as null, and a missing code reads as 0.
 */
package com.yh.app.update;

/**
 * The update server's answer about the newest published version.
 */
public class VersionModel {
    public int code;
    public String desc;
    public Version response;

    public static class Version {
        /**
         * MANUAL, DIALOGSILENCE, DIALOGNOSILENCE (prompt) or FORCESILENCE, FORCENOSILENCE (forced).
         */
        public String upgradeType;
        public String uploadUrl;
        public String version;
        /**
         * The release notes.
         */
        public String mark;
    }
}
