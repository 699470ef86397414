/*
 * Supplies the share item's submenu, rebuilt on each preparation from the ShareIntentFactory kept
 * for historyFileName, so providers with the same name share one factory and its text share
 * intent.
 */
package com.mivorio.dev281355.app360589;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;

import com.actionbarsherlock.view.ActionProvider;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.SubMenu;

import java.util.List;

/**
 * The share item's provider: its submenu lists one item per app that takes the share text.
 */
public class ShareActionProvider extends ActionProvider {
   static final String DEFAULT_HISTORY_FILE_NAME = "share_history.xml";

   final Context context;
   String historyFileName = DEFAULT_HISTORY_FILE_NAME;
   AvailabilityCheck availabilityCheck;
   private final VisibilityCheck enabledCheck = new ShareProviderEnabledCheck(this);

   public ShareActionProvider(Context context) {
      super(context);
      this.context = context;
      this.availabilityCheck = ShareIntentFactory.get(context, historyFileName);
   }

   @Override
   public View onCreateActionView() {
      // Returning no view leaves the item drawn as a normal menu entry that opens the submenu.
      return null;
   }

   @Override
   public boolean hasSubMenu() {
      return true;
   }

   @Override
   public void onPrepareSubMenu(SubMenu subMenu) {
      // Clearing first stops items from an earlier preparation piling up, and when the enabled
      // check fails the submenu stays empty.
      subMenu.clear();
      if(!enabledCheck.isEnabled()) {
         return;
      }
      PackageManager pm = context.getPackageManager();
      // The list is queried afresh here and again by createIntent at click time, so an index names
      // the same app only if the list is unchanged in between.
      List<ResolveInfo> targets = ShareIntentFactory.get(context, historyFileName).getTargets();
      // The item id is the target's index, which the click listener hands to the factory.
      for(int i = 0; i < targets.size(); i++) {
         ResolveInfo target = targets.get(i);
         subMenu.add(Menu.NONE, i, i, target.loadLabel(pm))
               .setIcon(target.loadIcon(pm))
               .setOnMenuItemClickListener(new ShareMenuItemClickListener(this));
      }
   }
}
