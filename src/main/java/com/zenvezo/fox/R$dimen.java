package com.zenvezo.fox;

/**
 * Margin dimension IDs, which must stay in step with the compiled resource table.
 */
public final class R$dimen {

  public static final int activity_horizontal_margin = 2131099729;
  public static final int activity_vertical_margin = 2131099730;
}
