package com.zenvezo.fox;

/**
 * Mipmap IDs. ic_launcher here is not a drawable, so R$drawable has no field with this value.
 */
public final class R$mipmap {

  public static final int bg_splash = 2131623936;
  public static final int ic_launcher = 2131623937;

  public static final int ic_mine_head = 2131623941;
  public static final int ic_mine_head_default = 2131623942;
  public static final int ic_splash = 2131623943;
}
