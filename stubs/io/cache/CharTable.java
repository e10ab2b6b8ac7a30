// Stand-in for Glide's Util character table, which Glide keeps private: the hex digits.
package io.cache;

public final class CharTable {
    public static final char[] chars = "0123456789abcdef".toCharArray();
}
