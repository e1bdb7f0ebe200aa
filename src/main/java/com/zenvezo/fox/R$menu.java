package com.zenvezo.fox;

/**
 * Menu ID for the bottom navigation menu. It must stay in step with the compiled resources.
 */
public final class R$menu {
  public static final int bottom_nav_menu = 2131558400;
}
