/*
 * JUnit tests that drive a Swing typing game through its real classes: the title screen and START
 * button, the split-pane layout a started game builds, restart and game over replacing the frame,
 * scoring typed words, penalising a word that sinks past the line, the countdown, and appending a
 * word to words.txt. The game's labels and countdown change on their own threads, so tests poll
 * with waitFor rather than reading once. Input and clicks go through invokeAndWait, so the
 * listeners have run before the asserts. Frames that appear are found by diffing Frame.getFrames()
 * against a snapshot taken beforehand.
 */
package mini;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.Window;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * One test a job, through the classes as GameApp joins them. Run from the repo root, under a display.
 */
public class GameTest {

	/**
	 * Polls until the condition holds, for five seconds at the most.
	 */
	static void waitFor(BooleanSupplier condition) throws InterruptedException {
		// The deadline is five seconds from the first call, and the condition is checked before
		// the deadline. A condition that is already true returns at once, even if time has run
		// out.
		long end = System.currentTimeMillis() + 5000;
		while (!condition.getAsBoolean()) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			// Polling every 20 ms gives at most about 250 checks before the assert fails.
			Thread.sleep(20);
		}
	}

	/**
	 * Types the word into the game's field and presses Enter.
	 */
	static void enter(GamePanel game, String word) throws Exception {
		// Both steps run on the event thread, and invokeAndWait returns only after the field's
		// action listeners have handled the Enter. Callers can therefore assert the score straight
		// away.
		SwingUtilities.invokeAndWait(() -> {
			game.input.setText(word);
			game.input.postActionEvent();
		});
	}

	static JSplitPane split(GameFrame frame) {
		// Assumes the content pane uses a BorderLayout with a JSplitPane in the center; the casts
		// throw otherwise.
		return (JSplitPane) ((BorderLayout) frame.getContentPane().getLayout()).getLayoutComponent(BorderLayout.CENTER);
	}

	// 프레임

	@Test
	public void startShowsTheTitlePanelWithStartButton() throws Exception {
		GameFrame frame = new GameFrame();
		assertEquals("타이핑 게임", frame.getTitle());
		// The constructor itself shows the frame, so no setVisible call is needed here.
		assertTrue(frame.isShowing());
		assertSame(frame.getContentPane(), frame.titlePanel.getParent());
		assertTrue(frame.titlePanel.isVisible());
		// Without a window manager, as under xvfb-run, nothing lays out a panel added after setVisible.
		SwingUtilities.invokeAndWait(frame::validate);
		// The title panel adds the button when it paints.
		waitFor(() -> frame.startB.getParent() == frame.titlePanel);
		assertEquals("START", frame.startB.getText());
		frame.dispose();
	}

	@Test
	public void startBeginsTheGameInTheSplitPane() throws Exception {
		GameFrame frame = new GameFrame();
		// Time on the title screen must not run the game.
		Thread.sleep(1500);
		SwingUtilities.invokeAndWait(frame.startB::doClick);
		assertFalse(frame.titlePanel.isVisible());
		JSplitPane hPane = split(frame);
		// The center split holds the game on top and a second split below it, with the score panel
		// on the left and the edit panel on the right.
		JSplitPane vPane = (JSplitPane) hPane.getBottomComponent();
		GamePanel game = (GamePanel) hPane.getTopComponent();
		ScorePanel score = (ScorePanel) vPane.getLeftComponent();
		assertTrue(vPane.getRightComponent() instanceof EditPanel);
		assertEquals(0, game.score);
		waitFor(() -> !score.timerLabel.getText().isEmpty());
		// The first non-empty timer text must be the full 75 seconds, which shows the title-screen
		// wait above used none of it.
		assertEquals("75sec", score.timerLabel.getText());
		frame.dispose();
	}

	@Test
	public void restartOpensAnotherFrameAndClosesThisOne() throws Exception {
		GameFrame frame = new GameFrame();
		SwingUtilities.invokeAndWait(frame.startB::doClick);
		GamePanel game = (GamePanel) split(frame).getTopComponent();
		ScorePanel score = (ScorePanel) ((JSplitPane) split(frame).getBottomComponent()).getLeftComponent();
		JToolBar tb = (JToolBar) ((BorderLayout) frame.getContentPane().getLayout()).getLayoutComponent(BorderLayout.NORTH);
		JButton restart = (JButton) tb.getComponent(0);
		assertEquals("재시작", restart.getText());
		// A snapshot of the existing frames, so the frame that restart creates is the only one
		// missing from it.
		List<Frame> before = Arrays.asList(Frame.getFrames());
		SwingUtilities.invokeAndWait(restart::doClick);
		Frame other = Arrays.stream(Frame.getFrames()).filter(f -> !before.contains(f)).findFirst().get();
		assertTrue(other instanceof GameFrame);
		assertTrue(other.isShowing());
		// Not displayable means the old frame has been disposed, not just hidden.
		assertFalse(frame.isDisplayable());
		// The closed game's words and countdown stop.
		Thread.sleep(300);
		int y = game.la1.getY();
		String time = score.timerLabel.getText();
		// 1100 ms is longer than one second of countdown, so a timer still running would have
		// changed the label.
		Thread.sleep(1100);
		assertEquals(y, game.la1.getY());
		assertEquals(time, score.timerLabel.getText());
		other.dispose();
	}

	// 게임 화면

	@Test
	public void typingAWordScoresAndReplacesIt() throws Exception {
		GamePanel game = new GamePanel();
		GamePanel.MovingText[] words = {game.la1, game.la2, game.la3, game.la4, game.la5, game.la6};
		for (int i = 0; i < words.length; i++)
			words[i].setText("w" + i);
		enter(game, "w0");
		// The red word is worth 300; its label is blanked and a new one takes its place.
		assertEquals(300, game.score);
		assertEquals("", words[0].getText());
		assertNotSame(words[0], game.la1);
		assertSame(game.groundPanel, game.la1.getParent());
		assertEquals("", game.input.getText());
		enter(game, "w3");
		// 300 plus 100 gives 400, so the fourth label is worth 100.
		assertEquals(400, game.score);
		assertNotSame(words[3], game.la4);
		// A word that matches no label leaves the score at 400 and every label in place, but the
		// field is still cleared.
		enter(game, "nothing");
		assertEquals(400, game.score);
		assertSame(words[1], game.la2);
		assertEquals("", game.input.getText());
	}

	@Test
	public void aWordPastTheLineCostsAndIsReplaced() throws Exception {
		GamePanel game = new GamePanel();
		GamePanel.MovingText sunk = game.la2;
		// y 370 puts the label past the line; the game's own movement notices it, and 0 minus 100
		// gives -100.
		sunk.setLocation(sunk.getX(), 370);
		waitFor(() -> game.la2 != sunk && game.la2.getParent() != null);
		assertEquals(-100, game.score);
		assertSame(game.groundPanel, game.la2.getParent());
		// The replacement starts near the top of the ground panel.
		assertTrue(game.la2.getY() < 50);
	}

	@Test
	public void countdownRunsFrom75SecondsToGameOver() throws Exception {
		GameFrame frame = new GameFrame();
		SwingUtilities.invokeAndWait(frame.startB::doClick);
		ScorePanel panel = (ScorePanel) ((JSplitPane) split(frame).getBottomComponent()).getLeftComponent();
		waitFor(() -> "75sec".equals(panel.timerLabel.getText()));
		// Waiting for 74 lines up with a tick, so 72 more seconds leave about 2 on the clock
		// before polling for the dialog.
		waitFor(() -> "74sec".equals(panel.timerLabel.getText()));
		Thread.sleep(72000);
		Supplier<JOptionPane> gameOver = () -> Arrays.stream(Window.getWindows())
				.filter(w -> w instanceof JDialog && w.isShowing())
				.map(w -> (JOptionPane) ((JDialog) w).getContentPane().getComponent(0)).findFirst().orElse(null);
		waitFor(() -> gameOver.get() != null);
		assertEquals("1sec", panel.timerLabel.getText());
		// Answered a moment after it opens, as a user would; the dialog clears its value once shown.
		Thread.sleep(500);
		List<Frame> before = Arrays.asList(Frame.getFrames());
		// No opens a new game and closes this one; the countdown does not go on past zero.
		SwingUtilities.invokeAndWait(() -> gameOver.get().setValue(JOptionPane.NO_OPTION));
		waitFor(() -> !frame.isDisplayable());
		Frame other = Arrays.stream(Frame.getFrames()).filter(f -> !before.contains(f)).findFirst().get();
		assertTrue(other instanceof GameFrame);
		Thread.sleep(1100);
		// The label stays at 1sec after the new frame opens, so the old countdown never reaches
		// zero.
		assertEquals("1sec", panel.timerLabel.getText());
		other.dispose();
	}

	// 단어 추가

	@Test
	public void addAppendsTheWordToWordsTxt() throws Exception {
		// The path is relative to the working directory, which is why the tests must run from the
		// repo root.
		Path words = Paths.get("words.txt");
		byte[] before = Files.readAllBytes(words);
		try {
			EditPanel panel = new EditPanel();
			panel.edit.setText("zebra");
			SwingUtilities.invokeAndWait(panel.addButton::doClick);
			// The word is appended after the existing bytes with a CRLF line ending, and the field
			// is cleared.
			assertEquals(new String(before) + "zebra\r\n", new String(Files.readAllBytes(words)));
			assertEquals("", panel.edit.getText());
			// A freshly built VectorWord sees the new word in its v.
			assertTrue(new VectorWord().v.contains("zebra"));
		} finally {
			// The original file bytes are written back even if an assert fails.
			Files.write(words, before);
		}
	}
}
