package com.teldavex.converter.currencyexchange;

/**
 * Drawable IDs, not images; load them through Resources or ContextCompat.getDrawable.
 */
public abstract class R$drawable {
  public static int favorite = 0x7f07010e;
  public static int un_favorite = 0x7f070222;
}
