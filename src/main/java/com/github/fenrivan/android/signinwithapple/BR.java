/*
 * Integer ids for data-binding variables, with _all at zero.
 */
package com.github.fenrivan.android.signinwithapple;

public class BR {
   public static final int _all = 0;
   public static final int contactCard = 1;
   public static final int settingsVm = 2;
}
