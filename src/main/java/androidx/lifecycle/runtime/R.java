package androidx.lifecycle.runtime;

public final class R {
  /**
   * Not final: read at run time, and unusable as a switch case label.
   */
  public abstract static class id {
    // View Tree Lifecycle Owner
    public static int view_tree_lifecycle_owner = 0x7f080240;
  }
}
