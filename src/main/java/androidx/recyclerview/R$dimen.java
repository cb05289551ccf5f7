package androidx.recyclerview;

/**
 * Dimension resource IDs; the sizes themselves come from Resources.getDimensionPixelSize.
 */
public abstract class R$dimen {
  // Fast Scroll
  public static int fastscroll_default_thickness = 0x7f060326;
  public static int fastscroll_margin = 0x7f060327;
  public static int fastscroll_minimum_range = 0x7f060328;
}
