/*
 * Holds one shared static MediaTypes value, built once from a fixed code.
 */
package app.common;

import media.MediaTypes;

public abstract class Constants {

     public static final MediaTypes defaultKey = new MediaTypes(22);
}
