/*
 * Splits slash-separated department paths into their last segment or into all segments, and joins
 * a list of strings back together with a separator.
 */
package com.garrenex.zcloud.util

class ProjectUtil {
    companion object{

        /**
         * 获取最后一级部门
         */
        fun getDept(dept: String?): String{
            if(dept == null){
                return ""
            }

            if(!dept.contains("/")){
                return dept
            }

            // For "a/b/c" this returns "c". A trailing slash, as in "a/b/", yields an empty
            // string.
            return  dept.substring(dept.lastIndexOf("/") + 1, dept.length)
        }

        fun getDepts(dept: String?): List<String>{
            if(dept == null){
                return ArrayList()
            }

            return dept.split("/")
        }

        fun listToString(list: List<String>, separator: String): String{
            val sb = StringBuilder()
            for(i in list.indices){
                sb.append(list[i])
                if (i < list.size - 1) {
                    sb.append(separator)
                }
            }
            return sb.toString()
        }

    }
}
