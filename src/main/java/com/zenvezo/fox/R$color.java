package com.zenvezo.fox;

/**
 * Color resource IDs. Each value must match the compiled resource table, or a lookup gets a
 * different color or none.
 */
public final class R$color {

  public static final int app_color = 2131034143;
  public static final int app_color_16 = 2131034144;
  public static final int app_splash_color = 2131034145;

  public static final int bg_collect = 2131034153;
  public static final int black = 2131034154;
  public static final int line_color = 2131034227;

  public static final int mine_text_color = 2131034801;
  public static final int new_theater_color = 2131034857;
  public static final int purple_200 = 2131034870;
  public static final int purple_500 = 2131034871;
  public static final int purple_700 = 2131034872;
  public static final int selected_text = 2131034879;
  public static final int selected_text_not = 2131034880;
  public static final int teal_200 = 2131034888;
  public static final int teal_700 = 2131034889;
  public static final int text_home_table = 2131034893;
  public static final int white = 2131034981;
  public static final int white_80 = 2131034982;

  /**
   * Only the values matter, not the order here: app_button_end (2131034141) is below app_color
   * (2131034143) though listed last.
   */
  public static final int app_button_end = 2131034141;
  public static final int app_button_start = 2131034142;
}
