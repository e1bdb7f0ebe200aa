package com.zenvezo.fox;

/**
 * String resource IDs. Resolve them through resources; the int itself is not the text.
 */
public final class R$string {

  public static final int app_name = 2131886108;

  public static final int title_dashboard = 2131886248;
  public static final int title_home = 2131886249;
  public static final int title_mine = 2131886250;
  public static final int title_notifications = 2131886251;
  public static final int title_theater = 2131886252;
}
