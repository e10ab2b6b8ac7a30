/*
 * Attribute ids kept in a fixed order, with comments marking each entry's index; reordering or
 * inserting an entry changes the index of every entry after it.
 */
package ui.theme;

/** Attributes that are used to style and configure views. */
public abstract class StyleAttrs {

  public static final int[] attributes =
      new int[] {
        16842948,        // 0
        16842987,        // 1
        16842993,        // 2
        2130969051,      // 3
        2130969052,      // 4
        2130969053,      // 5
        2130969054,      // 6
        2130969055,      // 7
        2130969208,      // 8
        2130969498,      // 9
        2130969572,      // 10
        2130969587       // 11
      };
}
