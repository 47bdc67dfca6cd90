/*
 * Supplies regexes for three brace tags; each captures the text after its prefix, lazily up to the
 * first closing brace and across line breaks.
 */
package com.garrenex.zcloud.util;

/**
 * Describe:发现区正则表达式
 */
public class PatternUtil {
    //{tjzs:教育百科-职场}
    public static String getRSRecomRegex(){
        return "\\{tjzs:([\\s\\S]+?)\\}";
    }

    //{dsxd:2017年新东方AI能和什么竞争5.9(1)mp3格式%20一月30期}
    public static String getRSXdthRegex(){
        return "\\{dsxd:([\\s\\S]+?)\\}";
    }

    //{ydsj:独自上路}
    public static String getRSBookNameRegex(){
        return "\\{ydsj:([\\s\\S]+?)\\}";
    }
}
