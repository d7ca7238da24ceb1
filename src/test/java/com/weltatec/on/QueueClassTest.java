/*
 * Exercises the plain and priority queue screens under Robolectric through their shared ids: typed
 * or blank inserts, remove and peek, and the empty and full states of an eleven-slot row. The
 * helpers type a value and press Insert, find the one arrow on show and compare the message log.
 * The later tests walk the instructions and source code screens of both queues through
 * checkInstructions and checkSourceCode.
 */
package com.weltatec.on;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QueueClassTest {
	/**
	 * Cell ids for the eleven queue slots, front at index 0; a slot holding no element reads
	 * empty.
	 */
	private static final int[] CELLS = {R.id.queueNamber0, R.id.queueNamber1, R.id.queueNamber2,
			R.id.queueNamber3, R.id.queueNamber4, R.id.queueNamber5, R.id.queueNamber6,
			R.id.queueNamber7, R.id.queueNamber8, R.id.queueNamber9, R.id.queueNamber10};
	/**
	 * One arrow per slot; index i here points at the cell at index i of CELLS.
	 */
	private static final int[] ARROWS = {R.id.queueArrowPointer0, R.id.queueArrowPointer1,
			R.id.queueArrowPointer2, R.id.queueArrowPointer3, R.id.queueArrowPointer4,
			R.id.queueArrowPointer5, R.id.queueArrowPointer6, R.id.queueArrowPointer7,
			R.id.queueArrowPointer8, R.id.queueArrowPointer9, R.id.queueArrowPointer10};
	private static final String LOG = "Message log:\n";
	/**
	 * Logged when Peek or Remove is pressed on an empty queue.
	 */
	private static final String EMPTY = LOG + "Empty: there is no element to take";

	/**
	 * Sets the edit text before pressing Insert; an empty string makes the screen pick a random
	 * value.
	 */
	private static void insert(Activity queue, String number) {
		((EditText) queue.findViewById(R.id.queueEditText)).setText(number);
		queue.findViewById(R.id.queueBtnInsert).performClick();
	}

	/**
	 * Returns the index of the only arrow on show, or -1 when none is; a second visible arrow
	 * fails the assertEquals(-1, found) check.
	 */
	private static int visibleArrow(Activity queue) {
		int found = -1;
		for (int i = 0; i < ARROWS.length; i++) {
			if (Ui.shown(queue, ARROWS[i])) {
				assertEquals(-1, found);
				found = i;
			}
		}
		return found;
	}

	private static void log(Activity queue, String expected) {
		assertEquals(expected, Ui.text(queue, R.id.queueTextMessageLog));
	}

	@Test
	public void insertAddsTypedAndRandomValuesAtTheRear() {
		QueueClass queue = Robolectric.setupActivity(QueueClass.class);
		assertTrue(Ui.shown(queue, R.id.queueEmpty));
		assertEquals(-1, visibleArrow(queue));
		// The first insert goes to slot 0, so the arrow marks the rear at index 0 and the empty
		// label goes away.
		insert(queue, "15");
		assertEquals(0, visibleArrow(queue));
		assertFalse(Ui.shown(queue, R.id.queueEmpty));
		log(queue, LOG + "Inserted: 15");
		// A blank insert stores a random value from 0 up to but not including 1000, logs it and
		// moves the arrow to the new rear at slot 1.
		insert(queue, "");
		int random = Integer.parseInt(Ui.text(queue, R.id.queueNamber1));
		assertTrue(random >= 0 && random < 1000);
		log(queue, LOG + "Inserted: " + random);
		assertEquals(1, visibleArrow(queue));
		assertEquals(R.drawable.stackcell, Ui.background(queue, R.id.queueNamber1));
		assertEquals("15", Ui.text(queue, R.id.queueNamber0));
	}

	@Test
	public void removeTakesTheFrontAndShiftsTheRestForward() {
		QueueClass queue = Robolectric.setupActivity(QueueClass.class);
		insert(queue, "1");
		insert(queue, "2");
		insert(queue, "3");
		// With 1 2 3 queued, Remove takes the 1 from the front and shifts 2 and 3 into slots 0 and
		// 1; the arrow follows the rear to index 1 and slot 2 goes back to the empty drawable.
		queue.findViewById(R.id.queueBtnRemove).performClick();
		log(queue, LOG + "Removed: 1");
		assertEquals("2 3 empty empty empty empty empty empty empty empty empty", Ui.joined(queue, CELLS));
		assertEquals(1, visibleArrow(queue));
		assertEquals(R.drawable.emptystack, Ui.background(queue, R.id.queueNamber2));
		queue.findViewById(R.id.queueBtnPeek).performClick();
		log(queue, LOG + "Front: 2");
		queue.findViewById(R.id.queueBtnRemove).performClick();
		queue.findViewById(R.id.queueBtnRemove).performClick();
		// Removing the last element hides the arrow but not yet the empty label; that label shows
		// only after Peek or Remove is tried on the empty queue.
		assertEquals(-1, visibleArrow(queue));
		assertFalse(Ui.shown(queue, R.id.queueEmpty));
		queue.findViewById(R.id.queueBtnPeek).performClick();
		log(queue, EMPTY);
		queue.findViewById(R.id.queueBtnRemove).performClick();
		log(queue, EMPTY);
		assertTrue(Ui.shown(queue, R.id.queueEmpty));
	}

	@Test
	public void theTwelfthInsertSaysFull() {
		QueueClass queue = Robolectric.setupActivity(QueueClass.class);
		// Eleven inserts fill slots 0 to 10 without showing the full label; only a twelfth attempt
		// shows it.
		for (int i = 0; i < 11; i++) {
			insert(queue, Integer.toString(i));
		}
		assertFalse(Ui.shown(queue, R.id.queueFull));
		insert(queue, "");
		log(queue, LOG + "Full: there is no room for another element");
		assertTrue(Ui.shown(queue, R.id.queueFull));
		// The refused insert leaves the row and the rear arrow at 10 as they were, and one Remove
		// then clears the full label.
		assertEquals("0 1 2 3 4 5 6 7 8 9 10", Ui.joined(queue, CELLS));
		assertEquals(10, visibleArrow(queue));
		queue.findViewById(R.id.queueBtnRemove).performClick();
		assertFalse(Ui.shown(queue, R.id.queueFull));
	}

	@Test
	public void queueScreenButtonsOpenTheirScreens() {
		QueueClass queue = Robolectric.setupActivity(QueueClass.class);
		assertEquals(QueueSourceCode.class.getName(), Ui.click(queue, R.id.queueBtnSourceCode));
		assertEquals(QueueInstructions.class.getName(), Ui.click(queue, R.id.queueBtnInstructions));
		assertFalse(queue.isFinishing());
		assertEquals(QueueClass.class.getName(), Ui.click(queue, R.id.queueBtnNew));
		assertTrue(queue.isFinishing());

		// The priority queue screen is expected to use the same button ids as the plain queue
		// screen.
		PQueueClass priority = Robolectric.setupActivity(PQueueClass.class);
		assertEquals(PQueueSourceCode.class.getName(), Ui.click(priority, R.id.queueBtnSourceCode));
		assertEquals(PQueueInstructions.class.getName(), Ui.click(priority, R.id.queueBtnInstructions));
		assertEquals(PQueueClass.class.getName(), Ui.click(priority, R.id.queueBtnNew));
		assertTrue(priority.isFinishing());
	}

	@Test
	public void priorityQueueKeepsValuesInDescendingOrderAndMarksTheNewKey() {
		PQueueClass queue = Robolectric.setupActivity(PQueueClass.class);
		// Here the arrow marks where the new key landed, not the rear: 50 goes before 30 into slot
		// 0, 10 goes last into slot 2, and 40 lands between them at index 1 with the label New
		// Key.
		insert(queue, "30");
		insert(queue, "50");
		assertEquals(0, visibleArrow(queue));
		insert(queue, "10");
		assertEquals(2, visibleArrow(queue));
		insert(queue, "40");
		log(queue, LOG + "Inserted: 40");
		assertEquals("50 40 30 10 empty empty empty empty empty empty empty", Ui.joined(queue, CELLS));
		assertEquals(1, visibleArrow(queue));
		assertEquals("New Key", Ui.text(queue, R.id.queueArrowPointer1));
		queue.findViewById(R.id.queueBtnPeek).performClick();
		log(queue, LOG + "Front: 50");
		// Remove takes the largest value from slot 0 and hides the New Key arrow.
		queue.findViewById(R.id.queueBtnRemove).performClick();
		log(queue, LOG + "Removed: 50");
		assertEquals("40 30 10 empty empty empty empty empty empty empty empty", Ui.joined(queue, CELLS));
		assertEquals(-1, visibleArrow(queue));
	}

	@Test
	public void priorityQueueSaysEmptyAndFull() {
		PQueueClass queue = Robolectric.setupActivity(PQueueClass.class);
		queue.findViewById(R.id.queueBtnPeek).performClick();
		log(queue, EMPTY);
		queue.findViewById(R.id.queueBtnRemove).performClick();
		log(queue, EMPTY);
		assertTrue(Ui.shown(queue, R.id.queueEmpty));
		// Even i inserts a random value and odd i inserts i itself, so eleven mixed values fill
		// the row.
		for (int i = 0; i < 11; i++) {
			insert(queue, i % 2 == 0 ? "" : Integer.toString(i));
		}
		assertFalse(Ui.shown(queue, R.id.queueEmpty));
		// When the row is full the typed 5 is refused and the edit text is cleared.
		insert(queue, "5");
		log(queue, LOG + "Full: there is no room for another element");
		assertTrue(Ui.shown(queue, R.id.queueFull));
		assertEquals("", Ui.text(queue, R.id.queueEditText));
		// Starting from Integer.MAX_VALUE, each cell must be no larger than the one before, so the
		// row reads in descending order.
		int previous = Integer.MAX_VALUE;
		for (int cell : CELLS) {
			int value = Integer.parseInt(Ui.text(queue, cell));
			assertTrue(value <= previous);
			previous = value;
		}
		queue.findViewById(R.id.queueBtnRemove).performClick();
		// 99999999999 is beyond the int range and is expected to be rejected: the field is cleared
		// and slot 10, freed by the Remove, still reads empty.
		insert(queue, "99999999999");
		assertEquals("", Ui.text(queue, R.id.queueEditText));
		assertEquals("empty", Ui.text(queue, R.id.queueNamber10));
	}

	private static void checkInstructions(Class<? extends Activity> screen, Class<?> sourceCode,
			int[] buttons, int text, int back, int toSourceCode, int toInstructions) {
		// Both queue kinds are checked against these four instruction strings, in the same order
		// as the buttons passed in.
		int[] texts = {R.string.string_queue_instructions_textview_new,
				R.string.string_queue_instructions_textview_insert,
				R.string.string_queue_instructions_textview_remove,
				R.string.string_queue_instructions_textview_peek};
		Activity help = Robolectric.setupActivity(screen);
		for (int i = 0; i < buttons.length; i++) {
			help.findViewById(buttons[i]).performClick();
			assertEquals(help.getString(texts[i]), Ui.text(help, text));
		}
		// The instructions button is expected to restart this same screen and finish it, so each
		// later case sets up a fresh one.
		assertEquals(screen.getName(), Ui.click(help, toInstructions));
		assertTrue(help.isFinishing());
		help = Robolectric.setupActivity(screen);
		assertEquals(sourceCode.getName(), Ui.click(help, toSourceCode));
		assertTrue(help.isFinishing());
		help = Robolectric.setupActivity(screen);
		help.findViewById(back).performClick();
		assertTrue(help.isFinishing());
	}

	@Test
	public void instructionsButtonsShowTheirTextsAndMoveBetweenScreens() {
		checkInstructions(QueueInstructions.class, QueueSourceCode.class,
				new int[] {R.id.queue_instruction_btn_new, R.id.queue_instruction_btn_insert,
						R.id.queue_instruction_btn_remove, R.id.queue_instruction_btn_peek},
				R.id.queue_instruction_textview_text, R.id.queue_instructions_btn_back,
				R.id.queue_instructions_btn_sourcecode, R.id.queue_instructions_btn_instructions);
		checkInstructions(PQueueInstructions.class, PQueueSourceCode.class,
				new int[] {R.id.priorityqueue_instruction_btn_new, R.id.priorityqueue_instruction_btn_insert,
						R.id.priorityqueue_instruction_btn_remove, R.id.priorityqueue_instruction_btn_peek},
				R.id.priorityqueue_instruction_textview_text, R.id.priorityqueue_instructions_btn_back,
				R.id.priorityqueue_instructions_btn_sourcecode, R.id.priorityqueue_instructions_btn_instructions);
	}

	private static void checkSourceCode(Class<? extends Activity> screen, Class<?> instructions,
			int[] buttons, int text, String[] starts, int toInstructions) {
		Activity code = Robolectric.setupActivity(screen);
		// Each button is paired in order with the string in starts that the shown text is expected
		// to begin with.
		Ui.pressShows(code, buttons, text, starts);
		assertEquals(instructions.getName(), Ui.click(code, toInstructions));
		assertTrue(code.isFinishing());
	}

	@Test
	public void sourceCodeButtonsShowClassMainAndResult() {
		checkSourceCode(QueueSourceCode.class, QueueInstructions.class,
				new int[] {R.id.queue_sourcecode_btn_class, R.id.queue_sourcecode_btn_main,
						R.id.queue_sourcecode_btn_result},
				R.id.queue_sourcecode_textview_sourcecode,
				new String[] {"public class Queue {", "public class MainClass {", "Peek: 10\nRemove: 10"},
				R.id.queue_sourcecode_btn_instructions);
		checkSourceCode(PQueueSourceCode.class, PQueueInstructions.class,
				new int[] {R.id.priority_queue_sourcecode_btn_class, R.id.priority_queue_sourcecode_btn_main,
						R.id.priority_queue_sourcecode_btn_result},
				R.id.priority_queue_sourcecode_textview_sourcecode,
				new String[] {"public class PriorityQ {", "public class MainClass {", "Peek: 50\nRemove: 50"},
				R.id.priority_queue_sourcecode_btn_instructions);
	}
}
