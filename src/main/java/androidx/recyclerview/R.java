package androidx.recyclerview;

public final class R {
  /**
   * Members the library's classes read that the pieces above lacked; public.xml pins each value.
   */
  public abstract static class attr {
    public static int recyclerViewStyle = 0x7f010000;
  }

  public abstract static class id {
    public static int item_touch_helper_previous_elevation = 0x7f080120;
  }

  /**
   * Dimension resource IDs; the sizes themselves come from Resources.getDimensionPixelSize.
   */
  public abstract static class dimen {
    // Fast Scroll
    public static int fastscroll_default_thickness = 0x7f060326;
    public static int fastscroll_margin = 0x7f060327;
    public static int fastscroll_minimum_range = 0x7f060328;
    public static int item_touch_helper_max_drag_scroll_per_frame = 0x7f060329;
    public static int item_touch_helper_swipe_escape_max_velocity = 0x7f06032a;
    public static int item_touch_helper_swipe_escape_velocity = 0x7f06032b;
  }

  /**
   * Each attribute array is kept in ascending order, as obtainStyledAttributes expects.
   */
  public abstract static class styleable {

    // Recyclerview Attribute Styleables

    public static int[] RecyclerView = {
      16842948,
      16842987,
      16842993,

      2130903508,
      2130903509,
      2130903510,
      2130903511,
      2130903512,

      2130903662,
      2130903984,
      2130904041,
      2130904052
    };

    /**
     * Each RecyclerView_* value is a position in the RecyclerView array and its TypedArray, e.g.
     * RecyclerView_spanCount = 10 reads the eleventh entry; reordering the array without these
     * indices reads the wrong attribute.
     */
    public static int RecyclerView_android_orientation = 0;
    public static int RecyclerView_android_clipToPadding = 1;
    public static int RecyclerView_android_descendantFocusability = 2;
    /**
     * Indices 3 to 7 follow the three android: attributes, matching the array's order.
     */
    public static int RecyclerView_fastScrollEnabled = 3;
    public static int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
    public static int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
    public static int RecyclerView_fastScrollVerticalThumbDrawable = 6;
    public static int RecyclerView_fastScrollVerticalTrackDrawable = 7;
    public static int RecyclerView_layoutManager = 8;
    public static int RecyclerView_reverseLayout = 9;
    public static int RecyclerView_spanCount = 10;
    public static int RecyclerView_stackFromEnd = 11;

    // ColorStateList Item

    public static int[] ColorStateListItem = {
      16843173,
      16843551,
      16844359,
      2130903088,
      2130903653
    };

    // Font Family

    public static int[] FontFamily = {
      2130903550,
      2130903551,
      2130903552,
      2130903553,
      2130903554,
      2130903555,
      2130903556
    };

    // Font Family Font

    public static int[] FontFamilyFont = {
      16844082,
      16844083,
      16844095,
      16844143,
      16844144,
      2130903548,
      2130903557,
      2130903558,
      2130903559,
      2130904266
    };

    // Gradient Color

    public static int[] GradientColor = {
      16843165,
      16843166,
      16843169,
      16843170,
      16843171,
      16843172,
      16843265,
      16843275,
      16844048,
      16844049,
      16844050,
      16844051
    };

    // Gradient Color Item

    public static int[] GradientColorItem = {
      16843173,
      16844052
    };
  }
}
