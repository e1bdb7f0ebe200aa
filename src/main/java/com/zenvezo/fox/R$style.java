package com.zenvezo.fox;

/**
 * Theme and style IDs. Names such as Theme_Xiniu must be used exactly as written.
 */
public final class R$style {

  public static final int FullDialog = 2131951921;
  public static final int MySplashTheme = 2131951942;
  public static final int Theme_Xiniu = 2131952270;
}
