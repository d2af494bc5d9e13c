package game.proleag.com.proleag;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "game.proleag.com.proleag.dev";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "devFull";
  public static final int VERSION_CODE = 25406074;
  public static final String VERSION_NAME = "25406074-devFull-dev";
  public static final String FLAVOR_mode = "full";
  public static final String FLAVOR_stage = "dev";
}
