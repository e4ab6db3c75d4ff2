/**
 * Automatically generated file. DO NOT MODIFY
 */
package com.ixnedor.app;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.ixnedor.app";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "5.0";
  // Field from default config.
  public static final String AUTO_SWITCH_TO_MARKET_EU = "57";
  // Field from default config.
  public static final String AUTO_SWITCH_TO_MARKET_US = "58";
}
