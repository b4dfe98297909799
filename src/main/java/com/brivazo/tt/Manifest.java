package com.brivazo.tt;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.love.wellaza.permission.JPUSH_MESSAGE";
  }
}
