package com.mivorio.dev281355.app360589;

/**
 * Where a banner sits; UP and DOWN banners slide out of view after a while.
 */
public enum AdPosition {
  NONE,
  UP,
  DOWN
}
