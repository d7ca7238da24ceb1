/*
 * Drives the bubble sort screen under Robolectric by pressing Next Step and checking the cell
 * values, bar drawables, compare pointers and message log after each press. The first tests follow
 * the built-in starting row 5 9 2 11 7 1 10 4 8 3 6 one step at a time. endsSorted keeps pressing
 * until the run must be over and then checks the final sorted look. The last tests check which
 * screen each button is expected to lead to and the texts on the instructions and source code
 * screens.
 */
package com.weltatec.on;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BubbleSortClassTest {
	/**
	 * Cell ids in screen order, left to right; index i here lines up with index i of SORTED.
	 */
	private static final int[] CELLS = {R.id.bubbleSortCell0, R.id.bubbleSortCell1, R.id.bubbleSortCell2,
			R.id.bubbleSortCell3, R.id.bubbleSortCell4, R.id.bubbleSortCell5, R.id.bubbleSortCell6,
			R.id.bubbleSortCell7, R.id.bubbleSortCell8, R.id.bubbleSortCell9, R.id.bubbleSortCell10};
	/**
	 * Sorted-bar drawable for each value from 1 to 11; since the final row reads 1 to 11, cell i
	 * must end up with SORTED[i].
	 */
	private static final int[] SORTED = {R.drawable.barsorted1, R.drawable.barsorted2, R.drawable.barsorted3,
			R.drawable.barsorted4, R.drawable.barsorted5, R.drawable.barsorted6, R.drawable.barsorted7,
			R.drawable.barsorted8, R.drawable.barsorted9, R.drawable.barsorted10, R.drawable.barsorted11};

	@Test
	public void eachPressComparesOnePairAndSwapsWhenTheLeftIsLarger() {
		BubbleSortClass sort = Robolectric.setupActivity(BubbleSortClass.class);
		// Before any press the row is the starting row and no compare pointer is on show.
		assertEquals("5 9 2 11 7 1 10 4 8 3 6", Ui.joined(sort, CELLS));
		assertFalse(Ui.shown(sort, R.id.bubbleSortPointer_0_1));
		sort.findViewById(R.id.bubblesSortBtnNextStep).performClick();
		assertEquals("Message log:\nCompare\n5>9 False NO SWAP", Ui.text(sort, R.id.bubbleSortMessageLog));
		assertEquals("Compare\n5>9 False", Ui.text(sort, R.id.bubbleSortPointer_0_1));
		assertTrue(Ui.shown(sort, R.id.bubbleSortPointer_0_1));
		assertEquals("5 9 2 11 7 1 10 4 8 3 6", Ui.joined(sort, CELLS));
		// Second press: 9>2 is true, so 9 and 2 trade places, each bar drawable moves with its
		// value, and the pointer steps from pair 0-1 to pair 1-2.
		sort.findViewById(R.id.bubblesSortBtnNextStep).performClick();
		assertEquals("Message log:\nCompare\n9>2 True SWAP", Ui.text(sort, R.id.bubbleSortMessageLog));
		assertEquals("5 2 9 11 7 1 10 4 8 3 6", Ui.joined(sort, CELLS));
		assertEquals(R.drawable.barunsorted2, Ui.background(sort, R.id.bubbleSortCell1));
		assertEquals(R.drawable.barunsorted9, Ui.background(sort, R.id.bubbleSortCell2));
		assertFalse(Ui.shown(sort, R.id.bubbleSortPointer_0_1));
		assertTrue(Ui.shown(sort, R.id.bubbleSortPointer_1_2));
	}

	@Test
	public void aWholeRunEndsWithEveryBarSortedInOrder() {
		BubbleSortClass sort = Robolectric.setupActivity(BubbleSortClass.class);
		// The first pass over 11 values takes 10 comparisons and carries the 11 to the right end,
		// turning the starting row into 5 2 9 7 1 10 4 8 3 6 11. After the eleventh press the last
		// cell shows 11 as a sorted bar while the 6 beside it is still drawn unsorted.
		for (int press = 0; press < 11; press++) {
			sort.findViewById(R.id.bubblesSortBtnNextStep).performClick();
		}
		assertEquals("11", Ui.text(sort, R.id.bubbleSortCell10));
		assertEquals(R.drawable.barsorted11, Ui.background(sort, R.id.bubbleSortCell10));
		assertEquals("6", Ui.text(sort, R.id.bubbleSortCell9));
		assertEquals(R.drawable.barunsorted6, Ui.background(sort, R.id.bubbleSortCell9));
		endsSorted(sort, 11);
	}

	/** Presses Next Step until the run is over and checks that every bar is sorted in order. */
	private static void endsSorted(BubbleSortClass sort, int pressed) {
		// A full run over 11 values needs 10+9+...+1 = 55 comparisons, and counting on up to 70
		// presses leaves room for more steps per pass, so presses made after the end must leave
		// the sorted row as it is.
		for (int press = pressed; press < 70; press++) {
			sort.findViewById(R.id.bubblesSortBtnNextStep).performClick();
		}
		assertEquals("1 2 3 4 5 6 7 8 9 10 11", Ui.joined(sort, CELLS));
		for (int i = 0; i < CELLS.length; i++) {
			assertEquals(SORTED[i], Ui.background(sort, CELLS[i]));
		}
		// Once the run is over, no compare pointer is left on screen.
		assertFalse(Ui.shown(sort, R.id.bubbleSortPointer_0_1));
		assertFalse(Ui.shown(sort, R.id.bubbleSortPointer_1_2));
	}

	@Test
	public void theLastPassStillComparesTheFirstTwoBars() {
		BubbleSortClass sort = Robolectric.setupActivity(BubbleSortClass.class);
		// Writes 2 3 4 5 6 7 8 9 10 11 1 into the cells: i=9 gives 10%11+1 = 11 and i=10 gives
		// 11%11+1 = 1. The 1 moves left by one cell per pass, so it reaches cell 0 only if the
		// final pass still compares cells 0 and 1. The run relies on Next Step working from the
		// values the cells show.
		for (int i = 0; i < CELLS.length; i++) {
			((TextView) sort.findViewById(CELLS[i])).setText(Integer.toString((i + 1) % 11 + 1));
		}
		endsSorted(sort, 0);
	}

	@Test
	public void screenButtonsOpenNewInstructionsSourceCodeAndGoBack() {
		BubbleSortClass sort = Robolectric.setupActivity(BubbleSortClass.class);
		// Instructions and Source Code are expected to leave this screen open, while New names
		// this same class and finishes it, so Back is tried on a fresh screen.
		assertEquals(BubbleSortInstructions.class.getName(), Ui.click(sort, R.id.bubbleSortBtnInstructions));
		assertEquals(BubbleSortSourceCode.class.getName(), Ui.click(sort, R.id.bubbleSortBtnSourceCode));
		assertFalse(sort.isFinishing());
		assertEquals(BubbleSortClass.class.getName(), Ui.click(sort, R.id.bubbleSortBtnNew));
		assertTrue(sort.isFinishing());
		sort = Robolectric.setupActivity(BubbleSortClass.class);
		sort.findViewById(R.id.bubbleSortBtnBack).performClick();
		assertTrue(sort.isFinishing());
	}

	@Test
	public void instructionsAndSourceCodeShowTheirTextsAndSwap() {
		BubbleSortInstructions help = Robolectric.setupActivity(BubbleSortInstructions.class);
		help.findViewById(R.id.bubble_sort_instructions_btn_new).performClick();
		assertEquals(help.getString(R.string.bubblesort_instructions_string_new_text),
				Ui.text(help, R.id.bubble_sort_instructions_textview_text));
		help.findViewById(R.id.bubble_sort_instructions_next_step).performClick();
		assertEquals(help.getString(R.string.bubblesort_instructions_string_next_step),
				Ui.text(help, R.id.bubble_sort_instructions_textview_text));
		assertEquals(BubbleSortSourceCode.class.getName(),
				Ui.click(help, R.id.bubble_sort_instructions_btn_source_code));
		assertTrue(help.isFinishing());

		BubbleSortSourceCode code = Robolectric.setupActivity(BubbleSortSourceCode.class);
		// The class, main and result buttons are paired in order with the strings their text is
		// expected to start with.
		Ui.pressShows(code, new int[] {R.id.bubble_sort_source_code_btn_class, R.id.bubble_sort_source_code_btn_main,
				R.id.bubble_sort_source_code_btn_result}, R.id.bubble_sort_source_code_textview_code,
				"public class BubbleSort {", "import java.util.Arrays;", "Before: [5, 9, 2,");
		assertEquals(BubbleSortInstructions.class.getName(),
				Ui.click(code, R.id.bubble_sort_source_code_btn_instructions));
		assertTrue(code.isFinishing());
	}
}
