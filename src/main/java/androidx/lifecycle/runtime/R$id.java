package androidx.lifecycle.runtime;

/**
 * Not final: read at run time, and unusable as a switch case label.
 */
public abstract class R$id {
  // View Tree Lifecycle Owner
  public static int view_tree_lifecycle_owner = 0x7f080240;
}
