/*
 * Holds the app's custom permission name as a string constant.
 */
package com.prirozo;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.prirozo.permission.JPUSH_MESSAGE";
  }
}
