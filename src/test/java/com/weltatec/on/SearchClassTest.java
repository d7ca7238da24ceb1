/*
 * Exercises the linear and binary search screens under Robolectric by typing a key, pressing Next
 * Step one comparison at a time and checking the info labels, found markers, comparison counter,
 * edit field state and toasts. Cell values are read back through keys and are not fixed by the
 * tests, so expected results are derived from them. The linear test follows the cells in order,
 * and the binary tests recompute each middle index. The last tests cover the buttons leading to
 * the instructions and source code screens and the texts those screens show.
 */
package com.weltatec.on;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SearchClassTest {
	/**
	 * Value cells, info labels and found markers share one index order, so index i of each array
	 * refers to the same slot; the binary arrays follow the same scheme.
	 */
	private static final int[] LINEAR_CELLS = {R.id.linearSearchCell0, R.id.linearSearchCell1,
			R.id.linearSearchCell2, R.id.linearSearchCell3, R.id.linearSearchCell4, R.id.linearSearchCell5,
			R.id.linearSearchCell6, R.id.linearSearchCell7, R.id.linearSearchCell8, R.id.linearSearchCell9,
			R.id.linearSearchCell10};
	private static final int[] LINEAR_INFO = {R.id.linearSearchInfo0, R.id.linearSearchInfo1,
			R.id.linearSearchInfo2, R.id.linearSearchInfo3, R.id.linearSearchInfo4, R.id.linearSearchInfo5,
			R.id.linearSearchInfo6, R.id.linearSearchInfo7, R.id.linearSearchInfo8, R.id.linearSearchInfo9,
			R.id.linearSearchInfo10};
	private static final int[] LINEAR_FOUND = {R.id.linearSearchFound0, R.id.linearSearchFound1,
			R.id.linearSearchFound2, R.id.linearSearchFound3, R.id.linearSearchFound4, R.id.linearSearchFound5,
			R.id.linearSearchFound6, R.id.linearSearchFound7, R.id.linearSearchFound8, R.id.linearSearchFound9,
			R.id.linearSearchFound10};
	private static final int[] BINARY_CELLS = {R.id.binarySearchCell0, R.id.binarySearchCell1,
			R.id.binarySearchCell2, R.id.binarySearchCell3, R.id.binarySearchCell4, R.id.binarySearchCell5,
			R.id.binarySearchCell6, R.id.binarySearchCell7, R.id.binarySearchCell8, R.id.binarySearchCell9,
			R.id.binarySearchCell10};
	private static final int[] BINARY_INFO = {R.id.binarySearchInfo0, R.id.binarySearchInfo1,
			R.id.binarySearchInfo2, R.id.binarySearchInfo3, R.id.binarySearchInfo4, R.id.binarySearchInfo5,
			R.id.binarySearchInfo6, R.id.binarySearchInfo7, R.id.binarySearchInfo8, R.id.binarySearchInfo9,
			R.id.binarySearchInfo10};
	private static final int[] BINARY_FOUND = {R.id.binarySearchFound0, R.id.binarySearchFound1,
			R.id.binarySearchFound2, R.id.binarySearchFound3, R.id.binarySearchFound4, R.id.binarySearchFound5,
			R.id.binarySearchFound6, R.id.binarySearchFound7, R.id.binarySearchFound8, R.id.binarySearchFound9,
			R.id.binarySearchFound10};

	/**
	 * Parses every cell as an int and requires each value to lie from 0 to 998, which is why 999
	 * can serve as a key that is never present.
	 */
	private static int[] keys(Activity search, int[] cells) {
		int[] keys = new int[cells.length];
		for (int i = 0; i < cells.length; i++) {
			keys[i] = Integer.parseInt(Ui.text(search, cells[i]));
			assertTrue(keys[i] >= 0 && keys[i] < 999);
		}
		return keys;
	}

	private static void type(Activity search, int field, String key) {
		((EditText) search.findViewById(field)).setText(key);
	}

	/**
	 * Counts how many of the given views are on show; the tests use it to require exactly one
	 * label at a time, or none after a reset.
	 */
	private static int shownCount(Activity search, int[] views) {
		int count = 0;
		for (int view : views) {
			count += Ui.shown(search, view) ? 1 : 0;
		}
		return count;
	}

	@Test
	public void nextStepWithoutAKeyAsksForOneAndChangesNothing() {
		LinearSearchClass linear = Robolectric.setupActivity(LinearSearchClass.class);
		// With the field empty, Next Step only asks for a key and the linear counter stays at
		// Comparisons: 0.
		assertAsksForAKey(linear, R.id.linearSearchBtnNextStep, LINEAR_INFO, R.id.linearSearchEditText);
		assertEquals("Comparisons: 0", Ui.text(linear, R.id.linearSearchComparison));
		BinarySearchClass binary = Robolectric.setupActivity(BinarySearchClass.class);
		assertAsksForAKey(binary, R.id.binarySearchBtnNextStep, BINARY_INFO, R.id.binarySearchEditText);

		// 99999999999 is beyond the int range and is expected to be handled as if no key had been
		// typed.
		type(linear, R.id.linearSearchEditText, "99999999999");
		assertAsksForAKey(linear, R.id.linearSearchBtnNextStep, LINEAR_INFO, R.id.linearSearchEditText);
		type(binary, R.id.binarySearchEditText, "99999999999");
		assertAsksForAKey(binary, R.id.binarySearchBtnNextStep, BINARY_INFO, R.id.binarySearchEditText);
	}

	private static void assertAsksForAKey(Activity search, int nextStep, int[] infoIds, int editText) {
		// Clearing the toast record first makes the latest toast the one this click raised.
		ShadowToast.reset();
		search.findViewById(nextStep).performClick();
		assertEquals("Enter a key first", ShadowToast.getTextOfLatestToast());
		assertEquals(0, shownCount(search, infoIds));
		assertTrue(search.findViewById(editText).isEnabled());
	}

	@Test
	public void linearSearchComparesCellByCellUntilTheMatch() {
		LinearSearchClass linear = Robolectric.setupActivity(LinearSearchClass.class);
		int[] keys = keys(linear, LINEAR_CELLS);
		// match is the first index holding the value of cell 4, which is earlier than 4 when a
		// duplicate comes first. With no duplicate, four presses show FALSE at cells 0 to 3 and
		// the fifth shows TRUE at cell 4 with Comparisons: 5.
		int key = keys[4];
		int match = 0;
		while (keys[match] != key) {
			match++;
		}
		type(linear, R.id.linearSearchEditText, Integer.toString(key));
		for (int i = 0; i < match; i++) {
			linear.findViewById(R.id.linearSearchBtnNextStep).performClick();
			assertEquals(key + "==" + keys[i] + " FALSE", Ui.text(linear, LINEAR_INFO[i]));
			assertEquals(1, shownCount(linear, LINEAR_INFO));
			assertEquals("Comparisons: " + (i + 1), Ui.text(linear, R.id.linearSearchComparison));
			// The field is locked while a search is under way.
			assertFalse(linear.findViewById(R.id.linearSearchEditText).isEnabled());
		}
		linear.findViewById(R.id.linearSearchBtnNextStep).performClick();
		assertEquals(key + "==" + key + " TRUE", Ui.text(linear, LINEAR_INFO[match]));
		assertTrue(Ui.shown(linear, LINEAR_FOUND[match]));
		assertEquals(1, shownCount(linear, LINEAR_FOUND));
		assertEquals("Comparisons: " + (match + 1), Ui.text(linear, R.id.linearSearchComparison));

		// Reset hides every label and marker and empties the field, and it leaves the counter with
		// no number at all, unlike the 0 shown at start.
		linear.findViewById(R.id.linearSearchBtnReset).performClick();
		assertEquals(0, shownCount(linear, LINEAR_INFO));
		assertEquals(0, shownCount(linear, LINEAR_FOUND));
		assertEquals("Comparisons: ", Ui.text(linear, R.id.linearSearchComparison));
		assertEquals("", Ui.text(linear, R.id.linearSearchEditText));
		assertTrue(linear.findViewById(R.id.linearSearchEditText).isEnabled());
	}

	@Test
	public void linearSearchSaysNotFoundAfterElevenMisses() {
		LinearSearchClass linear = Robolectric.setupActivity(LinearSearchClass.class);
		// 999 can match no cell, so each of the eleven presses is a miss and no toast appears yet.
		type(linear, R.id.linearSearchEditText, "999");
		for (int i = 0; i < 11; i++) {
			linear.findViewById(R.id.linearSearchBtnNextStep).performClick();
		}
		assertNull(ShadowToast.getTextOfLatestToast());
		assertEquals("Comparisons: 11", Ui.text(linear, R.id.linearSearchComparison));
		assertEquals(0, shownCount(linear, LINEAR_FOUND));
		// The twelfth press reports the miss and returns the screen to its starting state, with
		// the counter back at 0.
		linear.findViewById(R.id.linearSearchBtnNextStep).performClick();
		assertEquals("The key is not in the array", ShadowToast.getTextOfLatestToast());
		assertEquals("Comparisons: 0", Ui.text(linear, R.id.linearSearchComparison));
		assertEquals("", Ui.text(linear, R.id.linearSearchEditText));
		assertTrue(linear.findViewById(R.id.linearSearchEditText).isEnabled());
		assertEquals(0, shownCount(linear, LINEAR_INFO));
	}

	@Test
	public void binarySearchNarrowsTheRangeUntilTheKeyIsFound() {
		BinarySearchClass binary = Robolectric.setupActivity(BinarySearchClass.class);
		int[] keys = keys(binary, BINARY_CELLS);
		// Binary search needs the cells in non-decreasing order.
		for (int i = 1; i < keys.length; i++) {
			assertTrue(keys[i - 1] <= keys[i]);
		}
		// The key comes from cell 9, so every middle before the match lies left of it and the
		// range only moves right. Without duplicates the middles are (0+10)/2 = 5, then (6+10)/2 =
		// 8, then (9+10)/2 = 9, a match on the third press.
		int key = keys[9];
		type(binary, R.id.binarySearchEditText, Integer.toString(key));
		int low = 0;
		int high = 10;
		int probes = 0;
		while (true) {
			int middle = (low + high) / 2;
			binary.findViewById(R.id.binarySearchBtnNextStep).performClick();
			probes++;
			assertEquals("Comparisons: " + probes, Ui.text(binary, R.id.binarySearchComparison));
			assertEquals(1, shownCount(binary, BINARY_INFO));
			if (keys[middle] == key) {
				assertEquals(key + "==" + key + " TRUE", Ui.text(binary, BINARY_INFO[middle]));
				assertTrue(Ui.shown(binary, BINARY_FOUND[middle]));
				assertEquals("The key is found", ShadowToast.getTextOfLatestToast());
				break;
			}
			// A miss raises no toast and shows key>value, since the cell at middle holds a smaller
			// value than the key.
			assertNull(ShadowToast.getTextOfLatestToast());
			assertEquals(key + ">" + keys[middle], Ui.text(binary, BINARY_INFO[middle]));
			assertFalse(binary.findViewById(R.id.binarySearchEditText).isEnabled());
			low = middle + 1;
		}
		assertTrue(probes >= 2 && probes <= 4);
	}

	@Test
	public void binarySearchForAnAbsentKeySaysNotFoundAndResetStartsOver() {
		BinarySearchClass binary = Robolectric.setupActivity(BinarySearchClass.class);
		int[] keys = keys(binary, BINARY_CELLS);
		type(binary, R.id.binarySearchEditText, "999");
		// 999 is larger than every key, so the range moves right each time, with middles 5, 8, 9
		// and then 10; on the fifth press low has passed high and the search reports not found.
		int[] probes = {5, 8, 9, 10};
		for (int probe : probes) {
			binary.findViewById(R.id.binarySearchBtnNextStep).performClick();
			assertEquals("999>" + keys[probe], Ui.text(binary, BINARY_INFO[probe]));
		}
		assertNull(ShadowToast.getTextOfLatestToast());
		binary.findViewById(R.id.binarySearchBtnNextStep).performClick();
		assertEquals("The key is not in the array", ShadowToast.getTextOfLatestToast());
		assertEquals(0, shownCount(binary, BINARY_FOUND));

		binary.findViewById(R.id.binarySearchBtnReset).performClick();
		assertEquals("Comparisons: ", Ui.text(binary, R.id.binarySearchComparison));
		assertTrue(binary.findViewById(R.id.binarySearchEditText).isEnabled());
		assertEquals("", Ui.text(binary, R.id.binarySearchEditText));
		// Reset keeps the cell values, so the keys read earlier still apply. -1 is smaller than
		// every key: the first middle is 5, then high becomes 4 and the next middle is (0+4)/2 =
		// 2.
		type(binary, R.id.binarySearchEditText, "-1");
		binary.findViewById(R.id.binarySearchBtnNextStep).performClick();
		assertEquals("-1<" + keys[5], Ui.text(binary, BINARY_INFO[5]));
		binary.findViewById(R.id.binarySearchBtnNextStep).performClick();
		assertEquals("-1<" + keys[2], Ui.text(binary, BINARY_INFO[2]));
		assertEquals("Comparisons: 2", Ui.text(binary, R.id.binarySearchComparison));
	}

	@Test
	public void searchScreenButtonsOpenTheirScreens() {
		LinearSearchClass linear = Robolectric.setupActivity(LinearSearchClass.class);
		assertEquals(LinearSearchSourceCode.class.getName(), Ui.click(linear, R.id.linearSearchBtnSourceCode));
		// After Source Code and Instructions are pressed, Back is expected to finish this same
		// screen.
		assertEquals(LinearSearchInstructions.class.getName(), Ui.click(linear, R.id.linaerSearchBtnInstructions));
		linear.findViewById(R.id.linearSearchBtnBack).performClick();
		assertTrue(linear.isFinishing());
		BinarySearchClass binary = Robolectric.setupActivity(BinarySearchClass.class);
		assertEquals(BinarySearchSourceCode.class.getName(), Ui.click(binary, R.id.binarySearchBtnSourceCode));
		assertEquals(BinarySearchInstructions.class.getName(), Ui.click(binary, R.id.binarySearchBtnInstructions));
		binary.findViewById(R.id.binarySearchBtnBack).performClick();
		assertTrue(binary.isFinishing());
	}

	private static void checkInstructions(Class<? extends Activity> screen, Class<?> sourceCode, int text,
			int nextStep, int reset, int toSourceCode, int toInstructions) {
		// Both instructions screens are expected to show the same binary_instructions strings for
		// Next Step and Reset.
		Activity help = Robolectric.setupActivity(screen);
		help.findViewById(nextStep).performClick();
		assertEquals(help.getString(R.string.binary_instructions_textview_next_step), Ui.text(help, text));
		help.findViewById(reset).performClick();
		assertEquals(help.getString(R.string.binary_instructions_textview_reset), Ui.text(help, text));
		// The instructions button names this same screen, and the source code case then starts
		// from a fresh activity.
		assertEquals(screen.getName(), Ui.click(help, toInstructions));
		help = Robolectric.setupActivity(screen);
		assertEquals(sourceCode.getName(), Ui.click(help, toSourceCode));
		assertTrue(help.isFinishing());
	}

	@Test
	public void instructionsShowTheirTextsAndOpenTheSourceCode() {
		checkInstructions(LinearSearchInstructions.class, LinearSearchSourceCode.class,
				R.id.linearsearch_instructions_text, R.id.linearsearch_instructions_btn_next_step,
				R.id.linearsearch_instructions_btn_reset, R.id.linearsearch_instructions_btn_source_code,
				R.id.linearsearch_instructions_btn_instructions);
		checkInstructions(BinarySearchInstructions.class, BinarySearchSourceCode.class,
				R.id.binary_instructions_text, R.id.binary_instructions_btn_next_step,
				R.id.binary_instructions_btn_reset, R.id.binary_instructions_btn_source_code,
				R.id.binary_instructions_btn_instructions);
	}

	/**
	 * Takes a screen that is already set up, so each caller picks the activity; the buttons are
	 * paired in order with the strings the shown text must start with.
	 */
	private static void checkSourceCode(Activity code, int[] buttons, int text, String[] starts,
			int toInstructions, Class<?> instructions) {
		Ui.pressShows(code, buttons, text, starts);
		assertEquals(instructions.getName(), Ui.click(code, toInstructions));
		assertTrue(code.isFinishing());
	}

	@Test
	public void sourceCodeShowsClassMainAndResultAndOpensTheInstructions() {
		checkSourceCode(Robolectric.setupActivity(LinearSearchSourceCode.class),
				new int[] {R.id.linear_search_source_code_btn_class, R.id.linear_search_source_code_btn_main,
						R.id.linear_search_source_code_btn_result},
				R.id.linear_search_source_code_textview_code,
				new String[] {"public class LinearSearch {", "public class MainClass {", "Key 90 at index 3"},
				R.id.linear_search_source_code_btn_instructions, LinearSearchInstructions.class);
		// The binary source code screen uses ids of its own naming, unlike the linear screen's
		// linear_search_source_code ids.
		checkSourceCode(Robolectric.setupActivity(BinarySearchSourceCode.class),
				new int[] {R.id.SourceCodeBtn, R.id.SourceCodeBtnMain, R.id.BtnScreenResult},
				R.id.SourceCodeTextView,
				new String[] {"public class BinarySearch {", "public class MainClass {", "Key 128 at index 7"},
				R.id.BtnInstructions, BinarySearchInstructions.class);
	}
}
