package com.brivazo.tt;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.love.wellaza";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "DD_MK_MMY";
  public static final int VERSION_CODE = 26;
  public static final String VERSION_NAME = "4.1.0";

  public static final boolean LOG_DEBUG = false;
}
