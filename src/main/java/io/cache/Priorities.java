/*
 * Two shared PriorityLevel constants: LOW_PRIORITY holds 1 and HIGH_PRIORITY holds 2.
 */
package io.cache;

import priority.PriorityLevel;

public abstract class Priorities {
    public static final PriorityLevel LOW_PRIORITY = new PriorityLevel(1);
    public static final PriorityLevel HIGH_PRIORITY = new PriorityLevel(2);
}
