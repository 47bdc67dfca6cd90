/*
 * Declares an empty class with no fields or methods.
 */
package com.garrenex.zcloud.bean.growth;

public class PostRight {
}
