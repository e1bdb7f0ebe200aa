package com.zenvezo.fox;

/**
 * Attribute IDs for ItemButton. Their ascending order matches the indices in R$styleable, so
 * isShowRightIcon holds both the lowest ID and index 0.
 */
public final class R$attr {

  public static final int isShowRightIcon = 2130903624;
  public static final int isShowRightText = 2130903625;
  public static final int isShowTopLine = 2130903626;
  public static final int isShowUnderLine = 2130903627;

  public static final int leftIcon = 2130903740;
  public static final int leftText = 2130903741;
  public static final int leftTextColor = 2130903742;
  public static final int leftTextSize = 2130903743;

  public static final int rightIcon = 2130903993;
  public static final int rightText = 2130903994;
  public static final int rightTextColor = 2130903995;
  public static final int rightTextSize = 2130903996;
}
