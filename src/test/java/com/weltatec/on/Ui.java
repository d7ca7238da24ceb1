package com.weltatec.on;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

/** Presses and reads views of a screen as a user would. */
final class Ui {
	private Ui() {
	}

	/** Name of the activity that the screen started last, or null if it started none. */
	static String started(Activity activity) {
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
}
