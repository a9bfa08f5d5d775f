/*
 * Integer ids for binding variables, numbered from 0 for _all.
 */
package com.si.reach;

public class BR {
  public static final int _all = 0;

  public static final int contactCard = 1;

  public static final int settingsVm = 2;
}
