package com.velnotec.randomnumbergenerator;

public final class BuildConfig {
  public final static boolean DEBUG = false;
}
