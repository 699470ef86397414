/*
 * Reports the share provider enabled only when it has an availability check and that check answers
 * true; a null check means disabled.
 */
package com.mivorio.dev281355.app360589;

final class ShareProviderEnabledCheck implements VisibilityCheck {
   @Override
   public final boolean isEnabled() {
      return this.provider.availabilityCheck != null && this.provider.availabilityCheck.isAvailable();
   }

   final ShareActionProvider provider;

   ShareProviderEnabledCheck(ShareActionProvider provider) {
      this.provider = provider;
   }
}
