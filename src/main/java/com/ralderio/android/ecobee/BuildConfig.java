package com.ralderio.android.ecobee;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.ralderio.android.ecobee";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "";
  public static final String ECOBEE_ENDPOINT = "https://api.ecobee.com";
  public static final String ECOBEE_CALLBACK = "https://oauth.example/oauth/callback";
}
