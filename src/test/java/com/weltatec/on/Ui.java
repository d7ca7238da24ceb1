package com.weltatec.on;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Assert;

/** Presses and reads views of a screen as a user would. */
final class Ui {
	private Ui() {
	}

	/** Name of the activity that the screen started last, or null if it started none. */
	static String started(Activity activity) {
		// Robolectric removes the intent it returns, so each started activity is reported once. A
		// later call gives another intent or null.
		Intent next = shadowOf(activity).getNextStartedActivity();
		return next == null ? null : next.getComponent().getClassName();
	}

	/** Presses a view and returns the name of the activity that the press started, or null. */
	static String click(Activity activity, int id) {
		activity.findViewById(id).performClick();
		return started(activity);
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	static boolean shown(Activity activity, int id) {
		return activity.findViewById(id).getVisibility() == android.view.View.VISIBLE;
	}

	/** Id of the drawable resource that the view's background was made from. */
	static int background(Activity activity, int id) {
		// Robolectric records the resource id a drawable was loaded from. This is how the stack
		// cells' drawables are told apart.
		return shadowOf(activity.findViewById(id).getBackground()).getCreatedFromResId();
	}

	/** The texts of the views, joined by spaces. */
	static String joined(Activity activity, int[] ids) {
		StringBuilder shown = new StringBuilder();
		for (int id : ids) {
			shown.append(text(activity, id)).append(' ');
		}
		// The trim drops the trailing space. No ids give "".
		return shown.toString().trim();
	}

	/** Presses each button in turn and checks that the text view then starts with that button's text. */
	static void pressShows(Activity activity, int[] buttons, int textView, String... starts) {
		// The starts array needs at least as many entries as there are buttons, or indexing
		// throws.
		for (int i = 0; i < buttons.length; i++) {
			activity.findViewById(buttons[i]).performClick();
			Assert.assertTrue(text(activity, textView), text(activity, textView).startsWith(starts[i]));
		}
	}
}
