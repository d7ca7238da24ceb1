/*
 * Drives the stack screen through its own buttons under Robolectric and checks what a user would
 * see. Each test starts from a fresh, empty screen. The push helper types a number and presses
 * push, so each test acts only as a user can. The Ui helpers read texts, visibility, backgrounds
 * and the next started activity.
 */
package com.weltatec.on;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StackClassTest {
	/**
	 * Cell ids in stack order: index i is the cell that the (i+1)th push fills, which the
	 * full-stack test relies on when it checks cell i for the text of i.
	 */
	private static final int[] CELLS = {R.id.stackNamber0, R.id.stackNamber1, R.id.stackNamber2,
			R.id.stackNamber3, R.id.stackNamber4, R.id.stackNamber5, R.id.stackNamber6,
			R.id.stackNamber7, R.id.stackNamber8, R.id.stackNamber9, R.id.stackNamber10};
	/**
	 * Assertions compare the whole log text, so the log must hold this prefix plus only the latest
	 * message, not a history.
	 */
	private static final String LOG = "Message log:\n";

	private StackClass stack;

	@Before
	public void openStack() {
		// A new activity for each test, so each test can assume an empty stack without popping
		// first.
		stack = Robolectric.setupActivity(StackClass.class);
	}

	/**
	 * The text must be set before the click, because push reads the field; an empty string
	 * exercises the random push.
	 */
	private void push(String number) {
		((EditText) stack.findViewById(R.id.stackEditText)).setText(number);
		stack.findViewById(R.id.stackBtnPush).performClick();
	}

	@Test
	public void pushPutsTheTypedNumberOnTop() {
		assertTrue(Ui.shown(stack, R.id.stackEmpty));
		assertFalse(Ui.shown(stack, R.id.stackFull));
		assertEquals("empty", Ui.text(stack, R.id.stackNamber0));
		assertEquals(R.drawable.emptystack, Ui.background(stack, R.id.stackNamber0));
		push("42");
		assertEquals("42", Ui.text(stack, R.id.stackNamber0));
		assertEquals(R.drawable.stackcell, Ui.background(stack, R.id.stackNamber0));
		assertEquals(LOG + "Pushed: 42", Ui.text(stack, R.id.stackTextMessageLog));
		// Push clears the field, so the next push does not reuse the last number by mistake.
		assertEquals("", Ui.text(stack, R.id.stackEditText));
		assertFalse(Ui.shown(stack, R.id.stackEmpty));
	}

	@Test
	public void pushWithTheFieldEmptyPushesARandomNumber() {
		push("7");
		push("");
		// The 7 fills cell 0, so the random value lands in cell 1.
		int pushed = Integer.parseInt(Ui.text(stack, R.id.stackNamber1));
		// Only the bounds 0 to 999 are checked, since the value itself varies.
		assertTrue(pushed >= 0 && pushed < 1000);
		assertEquals(LOG + "Pushed: " + pushed, Ui.text(stack, R.id.stackTextMessageLog));
	}

	@Test
	public void popShowsTheTopValueAndEmptiesItsCell() {
		push("5");
		push("9");
		stack.findViewById(R.id.stackBtnPop).performClick();
		assertEquals(LOG + "Popped: 9", Ui.text(stack, R.id.stackTextMessageLog));
		assertEquals("empty", Ui.text(stack, R.id.stackNamber1));
		assertEquals(R.drawable.emptystack, Ui.background(stack, R.id.stackNamber1));
		assertEquals("5", Ui.text(stack, R.id.stackNamber0));
		push("8");
		assertEquals("8", Ui.text(stack, R.id.stackNamber1));
	}

	@Test
	public void peekShowsTheTopValueAndItsArrowUntilTheNextOperation() {
		push("5");
		push("9");
		stack.findViewById(R.id.stackBtnPeek).performClick();
		assertEquals(LOG + "Peek: 9", Ui.text(stack, R.id.stackTextMessageLog));
		assertTrue(Ui.shown(stack, R.id.stackArrowPointer1));
		assertEquals("9", Ui.text(stack, R.id.stackNamber1));
		// Any later operation, here a pop, hides the peek arrow.
		stack.findViewById(R.id.stackBtnPop).performClick();
		assertFalse(Ui.shown(stack, R.id.stackArrowPointer1));
	}

	@Test
	public void popAndPeekOnAnEmptyStackSaySo() {
		push("5");
		stack.findViewById(R.id.stackBtnPop).performClick();
		stack.findViewById(R.id.stackBtnPeek).performClick();
		assertEquals(LOG + "Empty: there is no element to take", Ui.text(stack, R.id.stackTextMessageLog));
		assertFalse(Ui.shown(stack, R.id.stackEmpty));
		stack.findViewById(R.id.stackBtnPop).performClick();
		assertEquals(LOG + "Empty: there is no element to take", Ui.text(stack, R.id.stackTextMessageLog));
		assertTrue(Ui.shown(stack, R.id.stackEmpty));
	}

	@Test
	public void theTwelfthPushSaysFull() {
		// Pushes 0 through 10 fill all eleven cells without showing the full marker.
		for (int i = 0; i < 11; i++) {
			push(Integer.toString(i));
		}
		assertEquals("10", Ui.text(stack, R.id.stackNamber10));
		assertFalse(Ui.shown(stack, R.id.stackFull));
		// The twelfth push is refused: cells keep 0 to 10, the marker shows and the field is still
		// cleared.
		push("99");
		assertEquals(LOG + "Full: there is no room for another element", Ui.text(stack, R.id.stackTextMessageLog));
		assertTrue(Ui.shown(stack, R.id.stackFull));
		assertEquals("", Ui.text(stack, R.id.stackEditText));
		for (int i = 0; i < CELLS.length; i++) {
			assertEquals(Integer.toString(i), Ui.text(stack, CELLS[i]));
		}
		stack.findViewById(R.id.stackBtnPop).performClick();
		assertFalse(Ui.shown(stack, R.id.stackFull));
	}

	@Test
	public void screenButtonsOpenNewInstructionsSourceCodeAndGoBack() {
		// Robolectric removes each intent that Ui.click reads, so each click sees only the
		// activity it started.
		assertEquals(StackSourceCodeClass.class.getName(), Ui.click(stack, R.id.stackBtnSourceCode));
		assertEquals(StackInstructions.class.getName(), Ui.click(stack, R.id.stackBtnInstructions));
		// Opening source code or instructions leaves this screen open; only New finishes it.
		assertFalse(stack.isFinishing());
		assertEquals(StackClass.class.getName(), Ui.click(stack, R.id.stackBtnNew));
		assertTrue(stack.isFinishing());
		// A second screen is needed because the first one is already finishing.
		StackClass other = Robolectric.setupActivity(StackClass.class);
		other.findViewById(R.id.stackBtnBack).performClick();
		assertTrue(other.isFinishing());
	}

	@Test
	public void instructionsButtonsShowTheirTextsAndSwapToSourceCode() {
		StackInstructions help = Robolectric.setupActivity(StackInstructions.class);
		// Each pair holds a button id and the string resource that button must show.
		int[][] pairs = {{R.id.stackInstructionsBtnNew, R.string.stack_instructions_new_info},
				{R.id.stackInstructionsBtnPush, R.string.stack_instructions_push_info},
				{R.id.stackInstructionsBtnPop, R.string.stack_instructions_pop_info},
				{R.id.stackInstructionsBtnPeek, R.string.stack_instructions_peek_info}};
		for (int[] pair : pairs) {
			help.findViewById(pair[0]).performClick();
			assertEquals(help.getString(pair[1]), Ui.text(help, R.id.stackInstructionsText));
		}
		assertEquals(StackSourceCodeClass.class.getName(), Ui.click(help, R.id.stackInstructionsBtnSourceCode));
		assertTrue(help.isFinishing());
	}

	@Test
	public void sourceCodeButtonsShowTheirTextsAndSwapToInstructions() {
		StackSourceCodeClass code = Robolectric.setupActivity(StackSourceCodeClass.class);
		// Buttons and expected prefixes match by index.
		Ui.pressShows(code, new int[] {R.id.stackSourceCodeBtnAlgoClass, R.id.stackSourceCodeBtnMainClass,
				R.id.stackSourceCodeBtnScreenResult}, R.id.stackSourceCodeTextView,
				"public class StackAlgo {", "public class MainClass {", "Peek: 60\nPop: 60\nPop: 40\nPop: 20");
		assertEquals(StackInstructions.class.getName(), Ui.click(code, R.id.stackSourceCodeBtnInstructions));
		assertTrue(code.isFinishing());
	}
}
