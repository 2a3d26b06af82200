package com.peldeno.view.realtimePointCloud;

/**
 * Declares no members except a private constructor, so it cannot be instantiated.
 */
public final class UtilityHolder {
  private UtilityHolder() {
  }
}
