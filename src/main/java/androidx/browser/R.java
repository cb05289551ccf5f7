package androidx.browser;

public final class R {
  /**
   * Plain static ints, not constants, so these cannot be switch case labels.
   */
  public abstract static class dimen {
    // Browser Actions Context Menu
    public static int browser_actions_context_menu_max_width = 0x7f0602e6;
    public static int browser_actions_context_menu_min_padding = 0x7f0602e7;
  }
}
