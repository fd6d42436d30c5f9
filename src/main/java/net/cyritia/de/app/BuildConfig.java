package net.cyritia.de.app;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "de.affinitas.za.co.elitesingles.and";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "eliteSingles";
  public static final int VERSION_CODE = 1005350;
  public static final String VERSION_NAME = "5.3.5";
  public static final Boolean PICASSO_LOGGER = false;
  public static final String API_LEVEL = "appapi/v1_7/";
  public static final String GIT_BRANCH = "HEAD";
  public static final String GIT_DATE = "";
  public static final String GIT_SHA = "e0d4b05e7";
}
