/*
 * Declares a nested permission class holding one string constant, JPUSH_MESSAGE.
 */
package com.zenvoza.sanwan;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE="";
  }
}
