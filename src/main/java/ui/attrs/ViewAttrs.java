package ui.attrs;

/** Attributes that are used to style and configure views. */
public abstract class ViewAttrs {

  /**
   * The array reference is final but its elements can be changed by any caller.
   */
  public static final int[] viewAttributes =
      new int[] {
        16842930,
        16843131,
      };
}
