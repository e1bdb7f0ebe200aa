package com.zenvezo.fox;

/**
 * Drawable IDs. Never derive one from another by arithmetic. ic_hot (2131165351) and ic_hot_1
 * (2131165352) are adjacent now, but the build tool can renumber them.
 */
public final class R$drawable {
  public static final int bg_bottom_episodes = 2131165310;
  /**
   * bg_bottom_episodes_ with the trailing underscore is its own resource, 2131165311, one above
   * bg_bottom_episodes. Swapping the two shows the other drawable.
   */
  public static final int bg_bottom_episodes_ = 2131165311;
  public static final int bg_cover_big = 2131165312;
  public static final int bg_cover_small = 2131165313;
  public static final int bg_hot_logo = 2131165314;
  public static final int bg_like_default = 2131165315;
  public static final int bg_look_not_default = 2131165316;
  public static final int bg_mine_top = 2131165317;
  public static final int bg_more_top = 2131165318;
  public static final int bg_net_default = 2131165319;
  public static final int bg_theater_hot_top = 2131165320;

  public static final int ic_bottom_down_black = 2131165342;
  public static final int ic_bottom_up_black = 2131165343;
  public static final int ic_bottom_up_white = 2131165344;
  public static final int ic_collect = 2131165347;
  public static final int ic_collect_un = 2131165348;
  public static final int ic_dashboard_black_24dp = 2131165349;

  public static final int ic_home_black_24dp = 2131165350;
  public static final int ic_hot = 2131165351;
  public static final int ic_hot_1 = 2131165352;

  public static final int ic_hot_2 = 2131165353;
  public static final int ic_hot_3 = 2131165354;

  public static final int ic_hot_back = 2131165355;
  public static final int ic_hot_bg = 2131165356;

  public static final int ic_launcher_background = 2131165358;
  public static final int ic_launcher_foreground = 2131165359;

  public static final int ic_mine_grqd = 2131165363;
  public static final int ic_mine_look_right = 2131165364;
  public static final int ic_mine_share = 2131165365;
  public static final int ic_mine_xy = 2131165366;
  public static final int ic_mine_yszc = 2131165367;

  public static final int ic_notifications_black_24dp = 2131165372;
  public static final int ic_play = 2131165373;

  public static final int icon_home_selected_1 = 2131165379;
  public static final int icon_home_selected_2 = 2131165380;

  public static final int icon_home_selected_not = 2131165381;
  public static final int icon_hot_ranking = 2131165382;
  public static final int icon_image_default = 2131165383;
  public static final int icon_mine_selected = 2131165384;
  /**
   * The _1 and _2 variants are separate drawables with separate IDs, not states of one resource.
   */
  public static final int icon_mine_selected_not_1 = 2131165385;
  public static final int icon_mine_selected_not_2 = 2131165386;
  public static final int icon_new_theater = 2131165387;
  public static final int icon_right_more = 2131165388;

  public static final int icon_theater_one = 2131165389;
  public static final int icon_theater_selected = 2131165390;

  public static final int icon_theater_selected_not_1 = 2131165391;
  public static final int icon_theater_selected_not_2 = 2131165392;

  public static final int icon_theater_two = 2131165393;

  /**
   * The select_ names are separate resources from the icon_ drawables; each has its own ID.
   */
  public static final int select_bottom_tab_home = 2131165469;
  public static final int select_bottom_tab_mine = 2131165470;
  public static final int select_bottom_tab_text = 2131165471;
  public static final int select_bottom_tab_text_1 = 2131165472;
  public static final int select_bottom_tab_theater = 2131165473;
  public static final int select_ic_collect = 2131165474;

  public static final int shape_button_30_white = 2131165476;
  public static final int shape_button_play_enabled = 2131165483;
  public static final int shape_button_select_not_5 = 2131165484;
  public static final int shape_button_yellow_5 = 2131165486;
  public static final int shape_button_yellow_8 = 2131165487;
}
