/*
 * Integer ids for the data binding variables, with _all as zero.
 */
package com.prirozo;

public class BR {
  public static final int _all = 0;

  public static final int viewHolder = 1;

  public static final int itemEventHandler = 2;

  public static final int model = 3;
}
