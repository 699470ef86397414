/*
 * Handles a click on a share menu item. It asks ShareIntentFactory for an intent for the clicked
 * item's id, keyed by the provider's context and history file name, and starts that intent from
 * the provider's context.
 */
package com.mivorio.dev281355.app360589;

import android.content.Intent;

import com.actionbarsherlock.view.MenuItem;

final class ShareMenuItemClickListener implements MenuItem.OnMenuItemClickListener {
   final ShareActionProvider provider;

   ShareMenuItemClickListener(ShareActionProvider provider) {
      this.provider = provider;
   }

   @Override
   public final boolean onMenuItemClick(MenuItem item) {
      Intent intent = ShareIntentFactory.get(this.provider.context, this.provider.historyFileName).createIntent(item.getItemId());
      if(intent != null) {
         this.provider.context.startActivity(intent);
      }

      // Returns true even when no intent was built, so the click counts as consumed either way.
      return true;
   }
}
