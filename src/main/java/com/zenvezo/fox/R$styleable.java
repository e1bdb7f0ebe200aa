package com.zenvezo.fox;

/**
 * Zero-based indices into the ItemButton attribute array, not resource IDs. Index n pairs with the
 * nth attribute of R$attr in ascending ID order, so reordering either side reads the wrong value.
 */
public final class R$styleable {

  public static final int ItemButton_isShowRightIcon = 0x0;
  public static final int ItemButton_isShowRightText = 0x1;
  public static final int ItemButton_isShowTopLine = 0x2;
  public static final int ItemButton_isShowUnderLine = 0x3;
  public static final int ItemButton_leftIcon = 0x4;
  public static final int ItemButton_leftText = 0x5;
  public static final int ItemButton_leftTextColor = 0x6;
  public static final int ItemButton_leftTextSize = 0x7;
  public static final int ItemButton_rightIcon = 0x8;
  public static final int ItemButton_rightText = 0x9;
  public static final int ItemButton_rightTextColor = 0xa;
  public static final int ItemButton_rightTextSize = 0xb;
}
