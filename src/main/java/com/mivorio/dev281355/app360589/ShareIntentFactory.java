package com.mivorio.dev281355.app360589;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import java.util.HashMap;
import java.util.List;

/**
 * The share intent and the activities that take it, one factory per history file name.
 */
final class ShareIntentFactory implements AvailabilityCheck {

   private static final HashMap<String, ShareIntentFactory> factories =
         new HashMap<String, ShareIntentFactory>();

   private final Context context;
   private final Intent shareIntent;

   private ShareIntentFactory(Context context) {
      this.context = context;
      this.shareIntent = new Intent(Intent.ACTION_SEND);
      this.shareIntent.setType("text/plain");
      this.shareIntent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.share_message));
   }

   static synchronized ShareIntentFactory get(Context context, String historyFileName) {
      ShareIntentFactory factory = factories.get(historyFileName);
      if(factory == null) {
         factory = new ShareIntentFactory(context.getApplicationContext());
         factories.put(historyFileName, factory);
      }
      return factory;
   }

   /**
    * The share targets as the package manager lists them now, so installed and removed apps count.
    */
   List<ResolveInfo> getTargets() {
      return context.getPackageManager().queryIntentActivities(shareIntent, 0);
   }

   /**
    * The share intent aimed at the target of that index, or null when the index names none.
    */
   Intent createIntent(int index) {
      List<ResolveInfo> targets = getTargets();
      if(index < 0 || index >= targets.size()) {
         return null;
      }
      ActivityInfo target = targets.get(index).activityInfo;
      Intent intent = new Intent(shareIntent);
      intent.setComponent(new ComponentName(target.packageName, target.name));
      return intent;
   }

   @Override
   public boolean isAvailable() {
      return !getTargets().isEmpty();
   }
}
