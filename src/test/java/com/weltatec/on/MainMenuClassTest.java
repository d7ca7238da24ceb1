/*
 * Checks the main menu, settings and rate screens under Robolectric: the labels shown at start,
 * the screen class expected for each button, whether a screen finishes, the interstitial ad's
 * ready state across pause and resume, and the address the rate page loads.
 */
package com.weltatec.on;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.google.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainMenuClassTest {

	@Test
	public void startShowsTheMenu() {
		MainMenuClass menu = Robolectric.setupActivity(MainMenuClass.class);
		assertEquals("Stacks", Ui.text(menu, R.id.mainMenuBtnStacks));
		assertEquals("Exit", Ui.text(menu, R.id.mainMenuBtnExit));
	}

	@Test
	public void eachMenuButtonStartsItsScreen() {
		MainMenuClass menu = Robolectric.setupActivity(MainMenuClass.class);
		// Each assertion pairs a menu button with the class name of the screen it is expected to
		// open; the insertion and selection sort buttons expect null, and only Exit finishes the
		// menu.
		assertEquals(QueueClass.class.getName(), Ui.click(menu, R.id.mainMenuBtnQueues));
		assertEquals(StackClass.class.getName(), Ui.click(menu, R.id.mainMenuBtnStacks));
		assertEquals(PQueueClass.class.getName(), Ui.click(menu, R.id.mainMenuBtnPriorityQueues));
		assertEquals(LinearSearchClass.class.getName(), Ui.click(menu, R.id.mainMenuBtnLinearSearch));
		assertEquals(BinarySearchClass.class.getName(), Ui.click(menu, R.id.mainMenuBtnBinarySearch));
		assertEquals(BubbleSortClass.class.getName(), Ui.click(menu, R.id.mainMenuBtnBubbleSort));
		assertEquals(SettingsClass.class.getName(), Ui.click(menu, R.id.mainMenuBtnSettings));
		assertEquals(WebActivity.class.getName(), Ui.click(menu, R.id.mainMenuBtnRate));
		assertNull(Ui.click(menu, R.id.mainMenuBtnInsertSort));
		assertNull(Ui.click(menu, R.id.mainMenuBtnSelectSort));
		assertFalse(menu.isFinishing());
		menu.findViewById(R.id.mainMenuBtnExit).performClick();
		assertTrue(menu.isFinishing());
	}

	@Test
	public void resumeShowsTheLoadedAdAndTheNextResumeLoadsANewOne() {
		ActivityController<MainMenuClass> controller = Robolectric.buildActivity(MainMenuClass.class).setup();
		// Reads the private interstitial field by reflection, so renaming that field breaks this
		// test. The ad is not ready after setup, ready after the first resume and not ready again
		// after the second.
		InterstitialAd ad = ReflectionHelpers.getField(controller.get(), "interstitial");
		assertFalse(ad.isReady());
		controller.pause().resume();
		assertTrue(ad.isReady());
		controller.pause().resume();
		assertFalse(ad.isReady());
	}

	@Test
	public void settingsButtonsRateBackAndRestart() {
		// Each settings button finishes the screen, so each case starts from a fresh activity;
		// Back expects null rather than a screen name.
		SettingsClass settings = Robolectric.setupActivity(SettingsClass.class);
		assertEquals(WebActivity.class.getName(), Ui.click(settings, R.id.settings_btn_rate));
		assertTrue(settings.isFinishing());

		settings = Robolectric.setupActivity(SettingsClass.class);
		assertEquals(SettingsClass.class.getName(), Ui.click(settings, R.id.settings_btn_settings));
		assertTrue(settings.isFinishing());

		settings = Robolectric.setupActivity(SettingsClass.class);
		assertNull(Ui.click(settings, R.id.settings_btn_back));
		assertTrue(settings.isFinishing());
	}

	@Test
	public void webActivityLoadsTheRatePage() {
		WebActivity web = Robolectric.setupActivity(WebActivity.class);
		WebView view = (WebView) web.findViewById(R.id.webView);
		// The address ends with the package name, which is com.weltatec.on here.
		assertEquals("https://play.google.com/store/apps/details?id=com.weltatec.on",
				shadowOf(view).getLastLoadedUrl());
	}
}
