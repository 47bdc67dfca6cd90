package com.garrenex.core;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.garrenex.core";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "xs";
  public static final boolean IS_DEBUG_GY = false;
  public static final String BASE_URL = "https://cloud.example/hyzxapi/";
}
