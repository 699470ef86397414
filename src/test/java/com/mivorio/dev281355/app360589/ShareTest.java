/*
 * Tests the screen's share menu. One test registers a text/plain ACTION_SEND target in
 * Robolectric's package manager, builds the options menu by hand and expects the share submenu to
 * list exactly that target and start it with the app's share message. The other expects an empty
 * submenu when no target is registered, and a null intent from ShareIntentFactory for index 0 and
 * -1.
 */
package com.mivorio.dev281355.app360589;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.SubMenu;

import com.android.internal.view.menu.MenuBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {

	/** Builds the screen's options menu and opens the share item, as the action bar does. */
	private static SubMenu openShareItem(Activity screen) {
		// A plain MenuBuilder takes the action bar's place, so onCreateOptionsMenu can fill it
		// directly.
		MenuBuilder menu = new MenuBuilder(screen);
		screen.onCreateOptionsMenu(menu);
		// The submenu is read only after the share item's action has been performed, as the action
		// bar would do when it opens the item.
		menu.performIdentifierAction(R.id.share, 0);
		return menu.findItem(R.id.share).getSubMenu();
	}

	@Test
	public void shareSubmenuListsTextTargetsAndStartsTheChosenOne() throws Exception {
		Activity screen = AppRunner.openScreen(0, null).get();
		ShadowPackageManager packageManager = shadowOf(screen.getPackageManager());
		ComponentName notes = new ComponentName("org.example.notes", "org.example.notes.NoteFromText");
		// The filter matches ACTION_SEND with the DEFAULT category and the text/plain type, so the
		// screen's query finds this target. With it as the only match, the submenu size is 1.
		packageManager.addActivityIfNotPresent(notes);
		IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
		filter.addCategory(Intent.CATEGORY_DEFAULT);
		filter.addDataType("text/plain");
		packageManager.addIntentFilterForActivity(notes, filter);

		SubMenu targets = openShareItem(screen);
		assertEquals(1, targets.size());
		targets.performIdentifierAction(targets.getItem(0).getItemId(), 0);

		Intent shared = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, shared.getAction());
		assertEquals(notes, shared.getComponent());
		assertEquals(screen.getString(R.string.share_message), shared.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void withoutTargetsTheSubmenuIsEmptyAndNoIndexGivesAnIntent() {
		// This test registers no share target, so row 4's screen finds none to list.
		Activity screen = AppRunner.openScreen(4, null).get();
		assertEquals(0, openShareItem(screen).size());
		ShareIntentFactory factory = ShareIntentFactory.get(screen, ShareActionProvider.DEFAULT_HISTORY_FILE_NAME);
		assertNull(factory.createIntent(0));
		assertNull(factory.createIntent(-1));
	}
}
