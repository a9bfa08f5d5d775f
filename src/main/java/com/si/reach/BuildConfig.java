package com.si.reach;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.si.reach";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 270;
  public static final String VERSION_NAME = "14.5.0";
}
