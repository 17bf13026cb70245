/*
 * Maps special and historical region codes to readable names, for example XWW to "World Wide" and
 * SUHH to "Soviet Union". fromValue on the Companion singleton turns a code string back into a
 * constant.
 */
package com.lanlevik.androidstreaming.movies.model.enums;

public enum Region {
  XAF("Africa"),
  XAS("Asia"),
  XEU("Europe"),
  XKO("Korea"),
  XKV("Kosovo"),
  XNA("North America"),
  XNU("Non-US"),
  XPI("Palestine"),
  XSA("South America"),
  XSI("Siam"),
  XWG("West Germany"),
  XWW("World Wide"),
  XYU("Kingdom of Yugoslavia"),
  ANHH("Netherlands Antilles"),
  CSHH("Czechoslovakia"),
  FQHH("French Southern and Antarctic Territories"),
  GEHH("Gilbert and Ellice Islands"),
  NTHH("Neutral Zone"),
  PCHH("Trust Territory of the Pacific Islands"),
  SUHH("Soviet Union"),
  BUMM("Burma"),
  CSXX("Serbia and Montenegro"),
  DDDE("East Germany"),
  VDVN("North Vietnam"),
  YUCS("Federal Republic of Yugoslavia"),
  ZRCD("Zaire");

  public static final Companion Companion = new Companion();

  private String region;

  /**
   * Replaces the name on the shared constant, so the change is visible wherever that constant is
   * used.
   */
  public final void setRegion(String region) {
    this.region = region;
  }

  Region(String region) {
    this.region = region;
  }

  public final String getRegion() {
    return this.region;
  }

  public static final class Companion {
    private Companion() {
    }

    /**
     * Scans every constant and compares its exact, case-sensitive name. "XWW" returns XWW, while
     * "xww", an unknown code or null all return null, which callers must handle.
     */
    public final Region fromValue(String region) {
      Region[] values = Region.values();
      int length = values.length;
      for (int i = 0; i < length; i++) {
        Region candidate = values[i];
        if (candidate.name().equals(region)) {
          return candidate;
        }
      }
      return null;
    }
  }
}
