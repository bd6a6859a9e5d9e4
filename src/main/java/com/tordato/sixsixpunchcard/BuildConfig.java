package com.tordato.sixsixpunchcard;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.tordato.sixsixpunchcard";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 200;
  public static final String VERSION_NAME = "2.0.0";
  public static final String BASE_URL = "https://www.punchcard.example:16085/card/";
  public static final String TEST_BASE_URL = "https://www.punchcard.example:8083/card/";
  public static final String Test_bugLyID = "YOUR_BUGLY_APP_ID";
  public static final String bugLyID = "YOUR_BUGLY_APP_ID";
}
