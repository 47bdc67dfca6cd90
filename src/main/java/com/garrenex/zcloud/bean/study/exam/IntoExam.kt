/*
 * Declares an empty class carrying no fields, state or behaviour of its own.
 */
package com.garrenex.zcloud.bean.study.exam

class IntoExam
