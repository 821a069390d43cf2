package com.belsatra.huoladuosiji;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.belsatra.huoladuosiji";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "chibi";
  public static final int VERSION_CODE = 92;
  public static final String VERSION_NAME = "1.6.28";
  public static final String Bugly_AppId = "YOUR_BUGLY_APP_ID";
  public static final boolean DEBUG_SERVICE = false;
  public static final String HOST = "https://www.freight-host.example";
  public static final Boolean ReportLocation = true;
  public static final Boolean ShowBelsaTra = ReportLocation;
}
