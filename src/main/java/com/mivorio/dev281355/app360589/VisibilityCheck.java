package com.mivorio.dev281355.app360589;

/**
 * Implementations report whether something may be shown.
 */
public interface VisibilityCheck {
   boolean isEnabled();
}
