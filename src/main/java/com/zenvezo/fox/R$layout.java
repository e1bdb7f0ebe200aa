package com.zenvezo.fox;

/**
 * Layout IDs for inflation. Each is a file resource, not a view ID, even where the name matches
 * one in R$id.
 */
public final class R$layout {

  public static final int activity_hot_more = 2131427356;
  public static final int activity_main = 2131427357;

  public static final int activity_splash = 2131427359;
  public static final int activity_web = 2131427360;

  public static final int adapter_footer = 2131427362;
  public static final int adapter_header = 2131427363;

  public static final int dialog_bottom_select = 2131427381;

  public static final int dialog_launch = 2131427383;

  public static final int dialog_privacy = 2131427386;
  public static final int dialog_selection = 2131427387;
  public static final int drama_activity_api_detail = 2131427388;
  public static final int drama_activity_custom_report = 2131427389;
  public static final int drama_home_frag_wrapper = 2131427390;
  public static final int draw_drama_activity = 2131427391;
  public static final int fragment_bottom_select = 2131427392;
  public static final int fragment_collect = 2131427393;
  public static final int fragment_dashboard = 2131427394;
  public static final int fragment_home = 2131427395;
  public static final int fragment_mine = 2131427396;
  public static final int fragment_notifications = 2131427397;
  public static final int fragment_recently = 2131427398;
  public static final int fragment_theater = 2131427399;
  public static final int item_collect = 2131427401;
  public static final int item_mine = 2131427402;
  public static final int item_select_theater = 2131427403;
  public static final int item_theater_new = 2131427404;
  /**
   * Same name as R$id.layout_empty but a different value: 2131427405 here, 2131231036 there.
   * Inflate with this one and find views with the other.
   */
  public static final int layout_empty = 2131427405;
  public static final int media_fragment_wrapper = 2131427433;
  public static final int widget_view_item = 2131427663;
}
