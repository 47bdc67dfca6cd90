/*
 * Declares an empty class with no fields or methods, so it carries no data.
 */
package com.garrenex.zcloud.fragment.study.home.modle;

public class StudyHomeTree {

}
