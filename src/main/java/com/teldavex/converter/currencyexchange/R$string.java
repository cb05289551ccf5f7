package com.teldavex.converter.currencyexchange;

/**
 * These hold resource IDs, not the text; resolve each with getString.
 */
public abstract class R$string {
  public static int app_open_id = 0x7f10001e;
  public static int inter_id = 0x7f100051;
  public static int native_id = 0x7f1000b8;
}
