/*
 * Carries one label string, given at construction and mutable afterwards through textLab.
 */
package com.garrenex.zcloud.bean

class NoMoreBean(var textLab: String)
