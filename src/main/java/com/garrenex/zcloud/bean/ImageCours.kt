/*
 * Holds a source string together with a list of slice strings, both required at construction.
 */
package com.garrenex.zcloud.bean

class ImageCours(var sourse: String, var slice :List<String>)
