package com.mivorio.dev281355.app360589;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Website214053 extends SherlockActivity {

	WebView webView;
	/**
	 * A value of -1 means not looked up yet; onCreate fills it from ActionBarHelper only while it
	 * is still -1.
	 */
	int themeId = -1;
	private int lastIndex = -1;
	boolean pendingLoad = false;
	boolean showProgressOnMenu = false;
	boolean geolocationEnabled = false;
	
	/**
	 * This one flag drives all four zoom and viewport settings in onCreate, so they change
	 * together.
	 */
	private boolean zoomEnabled = true;
	/**
	 * This stays null until onCreateOptionsMenu runs, so showProgress and hideProgress do nothing
	 * before the menu exists.
	 */
	private MenuItem refreshItem;
	private static IconLoader iconLoader = new IconLoader();
	
	/**
	 * Calls a public no-argument WebView method by name through reflection. If the platform lacks
	 * the method, or the method throws, the error is swallowed and the activity keeps running;
	 * nothing happens while webView is null.
	 */
	private void invokeWebViewMethod(String aMethodName) {
		if (webView != null) {
			try {
				Method method = WebView.class.getMethod(aMethodName);
				method.invoke(webView);
			} catch ( NoSuchMethodException e ) {
				// not supported
			} catch ( IllegalAccessException e ) {
				// not supported
			} catch ( InvocationTargetException e) {
				// not supported
			}
		}
	}

	protected final void showProgress() {
		if (refreshItem != null) {
			refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
		}
	}

	protected final void hideProgress() {
		if (refreshItem != null) {
			refreshItem.setActionView(null);
		}
	}

	@Override
	public void onBackPressed() {
		LifecycleHelper.onBackPressed(this);
		super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.website214053);
		AnalyticsLogger.initialize(this);
		if (themeId == -1) {
			themeId = ActionBarHelper.getThemeId(this);
		}
		
		ActionBar bar = getSupportActionBar();
		if ( bar != null) {
			ActionBarHelper.setIcon(bar, iconLoader.loadIcon(this, "list"));
		}
		// Creating the sync manager here lets onResume and onPause call
		// CookieSyncManager.getInstance without an IllegalStateException.
		CookieSyncManager.createInstance(this);
		webView = (WebView) findViewById(R.id.webView1);
		webView.setWebChromeClient(new WebChromeClientFor214053(this));
		if (geolocationEnabled) {
			webView.getSettings().setGeolocationEnabled(true);
		}
		webView.setWebViewClient(new WebViewClientFor214053(this));
		
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
	      webView.getSettings().setLightTouchEnabled(true);
	      webView.getSettings().setDatabaseEnabled(true);
	      // For a package name p, the path becomes /data/data/p/databases/.
	      webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
	      webView.getSettings().setDomStorageEnabled(true);
	      // PluginState exists only above API level 7 (ECLAIR_MR1), so older devices skip this
	      // step.
	      if ( Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1 ) {
	    	  webView.getSettings().setPluginState(WebSettings.PluginState.ON);
	      }
	      webView.getSettings().setBuiltInZoomControls(zoomEnabled);
	      webView.getSettings().setSupportZoom(zoomEnabled);
	      webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
	      webView.getSettings().setUseWideViewPort(zoomEnabled);
	      webView.setDownloadListener(new DownloadListenerFor214053(this));
	      
	      String source2Load = "";
	      Intent startingIntent = getIntent();
	      if (startingIntent != null) {
	    	  source2Load = startingIntent.getStringExtra("com.mivorio.dev281355.app360589.NAVIGATION_PAGE");
	      }
	      if (source2Load != null && !source2Load.equals("")
	    		  && Website214048.isWithinAssetFolder("file:///android_asset/Website214053" + source2Load)) {
	    	  source2Load = "file:///android_asset/Website214053" + source2Load;
	    	  webView.loadUrl(source2Load);
	      } else {
	    	  // Saved state is restored only when no extra page, or one outside the folder, was given.
	    	  if (savedInstanceState != null) {
	    		  webView.restoreState(savedInstanceState);
	    	  } else {
	    		  webView.loadUrl(getString(R.string.Website214053_webview_content));
	    	  }
	      }

		LifecycleHelper.setupAdView(this, (LinearLayout)findViewById(R.id.contentLayout), AdPosition.NONE);

		StartupHelper.onActivityCreate(this);
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		switch (id) {
			// Only dialog id 0 is built here, and onPrepareDialog updates that same id before each
			// showing; other ids go to the superclass.
			case 0 : return DialogFactory.createDialog(this);
		}
		return super.onCreateDialog(id);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getSupportMenuInflater();
		inflater.inflate(R.menu.webview_options_menu, menu);
		ActionBarHelper.addMenuItems(inflater, menu);
		// Keeping the refresh item lets showProgress swap its action view for a spinner. If
		// showProgressOnMenu was set before the menu existed, the spinner is applied now.
		refreshItem = menu.findItem(R.id.refresh);
		if (showProgressOnMenu) {
			showProgress();
		}
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	protected void onDestroy() {
		LifecycleHelper.onDestroy(this);
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean retVal = true;
	    // When there is history, Back steps back in the WebView and returns true, so the key is
	    // consumed; otherwise the superclass handles it.
	    if((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
	        webView.goBack();
	    } else {
	    	retVal = super.onKeyDown(keyCode, event);
	    }
	    return retVal;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean retCode = true;
		switch (item.getItemId()) {
			case R.id.refresh:
				if (webView != null) {
					webView.reload();
				}
				break;
			default:
				// Other items go to ActionBarHelper first. The superclass sees them only when the
				// helper returns false; otherwise retCode stays true.
				if (!ActionBarHelper.handleOptionsItem(this, item)) {
					retCode = super.onOptionsItemSelected(item);
				}
		}
		return retCode;
	}

	@Override
	protected void onPause() {
		LifecycleHelper.pause();
		LifecycleHelper.onPause(this);
		super.onPause();
		// Pauses the WebView after the superclass call, then stops cookie syncing; onResume undoes
		// both.
		invokeWebViewMethod("onPause");
		CookieSyncManager.getInstance().stopSync();
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);
		switch (id) {
			case 0 : DialogFactory.prepareDialog(dialog); break;
			default: break;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		invokeWebViewMethod("onResume");
		CookieSyncManager.getInstance().startSync();
		LifecycleHelper.onResume(this);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Stores the WebView history in the same bundle that onCreate passes to restoreState.
		webView.saveState(outState);
	}

	@Override
	protected void onStart() {
		super.onStart();
		LifecycleHelper.onStart(this);
		getSupportActionBar();
		AnalyticsLogger.startTracking(this, "Website");
	}

	@Override
	protected void onStop() {
		super.onStop();
		LifecycleHelper.stop();
		AnalyticsLogger.stopTracking(this);
	}
}
