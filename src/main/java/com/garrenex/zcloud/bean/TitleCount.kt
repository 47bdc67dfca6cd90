/*
 * Pairs a title string with an integer count, both required at construction and mutable.
 */
package com.garrenex.zcloud.bean

class TitleCount(var title :String, var count:Int )
