package com.zenvezo.fox;

/**
 * Navigation graph ID. It differs from the view ID R$id.mobile_navigation.
 */
public final class R$navigation {
  public static final int mobile_navigation = 2131689472;
}
