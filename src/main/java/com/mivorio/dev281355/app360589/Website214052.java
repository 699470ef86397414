/*
 * Displays web content in a WebView under an action bar: onCreate configures the view and its
 * clients, then loads one of three things, in this order: an asset page named in the intent, the
 * saved state, or a URL from a string resource. The refresh menu item reloads the page and hosts
 * the progress spinner, which showProgress and hideProgress can only set after onCreateOptionsMenu
 * stores it. Lifecycle callbacks pause and resume the WebView and cookie sync and notify
 * LifecycleHelper and AnalyticsLogger; the back key walks WebView history first.
 */
package com.mivorio.dev281355.app360589;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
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

/**
 * Activity that shows a web page in a WebView.
 *
 */
public class Website214052 extends SherlockActivity {
	
	WebView webView;
	/**
	 * -1 means unset; onCreate fetches a theme id from ActionBarHelper only while the field still
	 * holds -1.
	 */
	int theme = -1;
	private int savedTheme = -1;
	boolean adsEnabled = false;
	/**
	 * Read in onCreateOptionsMenu, so progress requested before the menu exists still appears once
	 * it is built.
	 */
	boolean progressVisible = false;
	boolean geolocationEnabled = false;
	private boolean zoomEnabled = true;
	/**
	 * Null until onCreateOptionsMenu runs; the progress methods check for that before touching it.
	 */
	private MenuItem refreshItem;
	
	private static IconLoader iconLoader = new IconLoader();
	
	// Calls a no-argument WebView method by name, if the platform has it
	private void invokeWebViewMethod(String method) {
		if (webView != null) {
			try {
				// getMethod finds only public methods; if the platform lacks this one, the call
				// quietly does nothing, and anything the WebView method throws arrives wrapped in
				// InvocationTargetException and is dropped too.
				Method webViewMethod = WebView.class.getMethod(method);
				webViewMethod.invoke(webView);
			}
			catch (NoSuchMethodException noMethodException) { }
			catch (IllegalAccessException ignore) { }
			catch (InvocationTargetException ignore) { }
		}
	}
	
	// Checks that a file URL has no parent-folder segments in its decoded path
	private static boolean isWithinAssetFolder(String url) {
		// getPath decodes percent escapes, so an encoded dot-dot segment is caught as well; a null
		// path is rejected.
		String path = Uri.parse(url).getPath();
		if (path == null) {
			return false;
		}
		// Backslashes become slashes first, so '/a\..\b' splits into '', 'a', '..', 'b' and fails,
		// while '/a/b.html' passes.
		for (String segment : path.replace('\\', '/').split("/")) {
			if (segment.equals("..")) {
				return false;
			}
		}
		return true;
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
    
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.website214052);
		AnalyticsLogger.initialize(this);

		if (theme == -1) {
			theme = ActionBarHelper.getThemeId(this);
		}
		
		
    	ActionBar actionBar = getSupportActionBar();
    	if (actionBar != null) {
    		ActionBarHelper.setIcon(actionBar, iconLoader.loadIcon(this, "list"));
    	}
    	
		// Needed before onResume and onPause call CookieSyncManager.getInstance.
		CookieSyncManager.createInstance(this);
		
		webView = (WebView) findViewById(R.id.webView1);
		webView.setWebChromeClient(new Website214052ChromeClient(this));
		
		if (geolocationEnabled) {
			webView.getSettings().setGeolocationEnabled(true);
		}	
		webView.setWebViewClient(new Website214052WebViewClient(this));

		// Set required programmatic settings
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		
		webView.getSettings().setLightTouchEnabled(true);
		webView.getSettings().setDatabaseEnabled(true);
		webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
		
		webView.getSettings().setDomStorageEnabled(true);
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
			webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		}
		
		webView.getSettings().setBuiltInZoomControls(zoomEnabled);
		webView.getSettings().setSupportZoom(zoomEnabled);
		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		webView.getSettings().setUseWideViewPort(zoomEnabled);
			
		webView.setDownloadListener(new Website214052DownloadListener(this));
		
		// Check if a navigation page is passed as a parameter
		String navpage = "";
		// navpage stays empty without an intent and is null when the extra is missing; either way
		// the saved state or the default URL is used instead.
		Intent i = getIntent();
		if (i != null)
			navpage = i.getStringExtra("com.mivorio.dev281355.app360589.NAVIGATION_PAGE");
		
		//If view goes to a different page, load it
		if (navpage != null && !navpage.equals("")
				&& isWithinAssetFolder("file:///android_asset/Website214052" + navpage)) {
			String url = "file:///android_asset/Website214052" + navpage;
			webView.loadUrl(url);
		}
		else if (savedInstanceState != null) {
			// Else display the same content
			webView.restoreState(savedInstanceState);
		} else {
			// Load the url's
			webView.loadUrl(getString(R.string.Website214052_webview_content));
		}
			
		LifecycleHelper.setupAdView(this, (LinearLayout) findViewById(R.id.contentLayout), AdPosition.NONE);
		StartupHelper.onActivityCreate(this);
	}
	
	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;
		
		switch (id) {
		case 0:
			dialog = DialogFactory.createDialog(this);
			break;
		default:
			dialog = super.onCreateDialog(id);
		}
		
		return dialog;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getSupportMenuInflater();
		inflater.inflate(R.menu.webview_options_menu, menu);
		ActionBarHelper.addMenuItems(inflater, menu);

		refreshItem = menu.findItem(R.id.refresh);

		if (progressVisible) {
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
	    // Back steps through WebView history and consumes the key; with no history the default
	    // handling applies.
	    if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
	        webView.goBack();		        
	        return true;
	    }
	    
	    return super.onKeyDown(keyCode, event);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean optResult = true;

		switch (item.getItemId()) {
		case R.id.refresh:
			if (webView != null)
				webView.reload();
			break;
		default:
			// super is consulted only when ActionBarHelper returns false.
			optResult = ActionBarHelper.handleOptionsItem(this, item) || super.onOptionsItemSelected(item);
		}

		return optResult;
	}

	@Override
	protected void onPause()
	{
		// Helpers pause before super.onPause, then the WebView and cookie sync stop; onResume runs
		// these steps in reverse order.
		LifecycleHelper.pause();
		LifecycleHelper.onPause(this);
		super.onPause();
		
		invokeWebViewMethod("onPause");

		CookieSyncManager.getInstance().stopSync();
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);
		
		switch (id) {
		case 0:
			DialogFactory.prepareDialog(dialog);
			break;
		}		
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		
		invokeWebViewMethod("onResume");

		CookieSyncManager.getInstance().startSync();
		
		LifecycleHelper.onResume(this);
	}

	@Override
	protected void onSaveInstanceState(Bundle bundle)
	{
		super.onSaveInstanceState(bundle);
		// onCreate restores the WebView state when no navigation page is given.
		webView.saveState(bundle);
	}

	@Override
	protected void onStart() {
		super.onStart();

		LifecycleHelper.onStart(this);
		getSupportActionBar();
		// Paired with stopTracking in onStop.
		AnalyticsLogger.startTracking(this, "Website");
	}	
	
	@Override
	protected void onStop() {
		super.onStop();

		LifecycleHelper.stop();
		AnalyticsLogger.stopTracking(this);
	}

	
}
