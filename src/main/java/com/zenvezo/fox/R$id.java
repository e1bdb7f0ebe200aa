package com.zenvezo.fox;

/**
 * View IDs used to find widgets in inflated layouts. A wrong ID finds nothing or finds another
 * view, depending on what that layout holds.
 */
public final class R$id {
  public static final int block_view = 2131230831;
  public static final int btn_go = 2131230838;
  public static final int btn_go_msec = 2131230839;
  public static final int card_cover = 2131230846;
  public static final int container = 2131230873;
  public static final int content_view = 2131230876;
  public static final int desc_text = 2131230897;
  public static final int draw_drama_frame = 2131230920;
  public static final int et_drama_index = 2131230937;
  public static final int et_drama_msec = 2131230938;
  public static final int fl_container = 2131230955;
  public static final int frame_layout = 2131230961;
  public static final int home_vp = 2131230976;
  public static final int image_album = 2131230986;
  public static final int image_anime_theater = 2131230987;
  public static final int image_back = 2131230988;
  public static final int image_camera = 2131230989;
  public static final int image_collect = 2131230990;
  public static final int image_cover = 2131230991;
  public static final int image_empty = 2131230992;
  public static final int image_head = 2131230993;
  public static final int image_hot = 2131230994;
  public static final int image_hot_bg = 2131230995;
  public static final int image_hot_theater = 2131230996;
  public static final int image_icon = 2131230997;
  public static final int image_left = 2131230998;
  public static final int image_lock = 2131230999;
  public static final int image_mac = 2131231000;
  public static final int image_more = 2131231001;
  public static final int image_new_theater = 2131231002;
  public static final int image_pass = 2131231003;
  public static final int image_phone = 2131231004;
  public static final int image_right = 2131231005;
  public static final int image_service = 2131231006;
  public static final int image_top = 2131231007;
  public static final int image_up = 2131231008;
  public static final int include_empty = 2131231011;

  /**
   * Mixed-case names such as ivWeb_back must be written exactly as here; Java field names are
   * case-sensitive.
   */
  public static final int ivWeb_back = 2131231021;
  public static final int ivWeb_close = 2131231022;
  /**
   * layout (2131231031) and layout_album (2131231032) are distinct IDs, so a view tagged with one
   * is never found by the other.
   */
  public static final int layout = 2131231031;

  public static final int layout_album = 2131231032;
  public static final int layout_bottom = 2131231033;
  public static final int layout_camera = 2131231034;
  public static final int layout_constraint = 2131231035;
  /**
   * This view ID shares its name with R$layout.layout_empty, but its value is 2131231036, not
   * 2131427405. Passing it where a layout is expected inflates nothing useful.
   */
  public static final int layout_empty = 2131231036;
  public static final int layout_item = 2131231037;
  public static final int layout_permissions = 2131231038;
  public static final int layout_play = 2131231039;

  public static final int leave = 2131231040;
  public static final int main_vp = 2131231058;
  /**
   * mobile_navigation here is 2131231089, a view ID. R$navigation.mobile_navigation is 2131689472,
   * so the two names are not interchangeable.
   */
  public static final int mobile_navigation = 2131231089;

  public static final int nav_view = 2131231124;

  public static final int navigation_home = 2131231132;
  public static final int navigation_mine = 2131231133;
  public static final int navigation_theater = 2131231134;

  public static final int pbWeb = 2131231163;
  public static final int recycler_anime = 2131231177;
  public static final int recycler_collect = 2131231178;
  public static final int recycler_hot = 2131231179;

  public static final int recycler_hot_ranking = 2131231180;
  public static final int recycler_mine = 2131231181;

  public static final int recycler_new = 2131231182;
  public static final int recycler_page = 2131231183;

  public static final int recycler_pass_through = 2131231184;
  public static final int rv_list = 2131231194;
  public static final int sticky_layout = 2131231270;
  public static final int tab_layout = 2131231277;
  public static final int text_album = 2131231302;
  public static final int text_anime = 2131231303;

  public static final int text_camera = 2131231304;
  public static final int text_collect = 2131231305;
  public static final int text_dashboard = 2131231306;
  public static final int text_desc = 2131231307;
  public static final int text_empty_link = 2131231308;
  public static final int text_hot = 2131231309;
  public static final int text_hot_ranking = 2131231310;

  public static final int text_left = 2131231314;
  public static final int text_level = 2131231315;
  public static final int text_more = 2131231316;
  public static final int text_name = 2131231317;
  public static final int text_notifications = 2131231318;
  public static final int text_number = 2131231319;
  public static final int text_pass = 2131231320;
  public static final int text_phone = 2131231321;
  public static final int text_play = 2131231322;
  public static final int text_ranking = 2131231323;
  public static final int text_right = 2131231324;
  public static final int text_title = 2131231326;
  public static final int text_title_total = 2131231327;
  public static final int text_total = 2131231328;
  public static final int text_update = 2131231329;
  public static final int title = 2131231338;
  public static final int title_desc = 2131231341;
  public static final int top_layout = 2131231347;

  /**
   * The tvPrivacy_ IDs are three separate views with consecutive values; each must be looked up by
   * its own field.
   */
  public static final int tvPrivacy_cancel = 2131231921;
  public static final int tvPrivacy_confirm = 2131231922;
  public static final int tvPrivacy_content = 2131231923;
  public static final int tvWeb_title = 2131231925;
  public static final int tv_drama_group_id = 2131231933;
  public static final int tv_footer = 2131231935;
  public static final int tv_got_it = 2131231937;
  public static final int tv_header = 2131231938;
  public static final int tv_title = 2131231942;
  public static final int unlock = 2131231947;

  public static final int view_bottom_line = 2131231957;
  public static final int view_line = 2131231959;
  public static final int view_page = 2131231961;
  public static final int view_space = 2131231962;
  public static final int view_top_line = 2131231963;
  /**
   * wWeb and pbWeb are different views; keep the names as written.
   */
  public static final int wWeb = 2131231971;
}
