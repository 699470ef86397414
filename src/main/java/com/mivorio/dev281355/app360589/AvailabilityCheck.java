/*
 * Single-method contract; ShareProviderEnabledCheck reads it through its provider to decide
 * whether sharing is enabled.
 */
package com.mivorio.dev281355.app360589;

public interface AvailabilityCheck {
   boolean isAvailable();
}
