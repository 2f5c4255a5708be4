/*
 * Runs every test once for each row of levels(), and each run reaches its level the way a player
 * does: it builds the level choice, clicks that level's button and builds the level from the
 * intent the click recorded. The helpers read and overwrite TextViews in the running game, find
 * where the target sits among the visible buttons, tap it or a wrong button, and advance the main
 * looper's clock so countdowns, lives and the bonus change without real waiting. Tests preset the
 * score or lives through set() to reach a state quickly.
 */
package match.the.number;

import static match.the.number.NavigationTest.assertStarted;
import static match.the.number.NavigationTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** What a level does, checked on each of the three levels, each started from the level choice. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class LevelTest {

	/** The number buttons in grid order, which is also the order of button1 to button9. */
	static final int[] GRID = { R.id.button12, R.id.button1_m, R.id.button1_r, R.id.button2,
			R.id.button2_m, R.id.button2_r, R.id.button3, R.id.button3_m, R.id.button3_r };
	/** twist, notwist and twistagain, in grid order. */
	static final List<List<String>> LAYOUTS = List.of(
			List.of("2", "3", "1", "5", "6", "4", "8", "9", "7"),
			List.of("1", "2", "3", "4", "5", "6", "7", "8", "9"),
			List.of("3", "1", "2", "6", "4", "5", "9", "7", "8"));

	/**
	 * The name uses the fifth parameter, so runs appear as EASY, HARD and EXPERT.
	 */
	@Parameters(name = "{4}")
	public static List<Object[]> levels() {
		// Each row gives the level activity, its button on the level choice, how many grid buttons
		// it shows, the preferences file that holds its best score, and the word used by the game
		// over dialog and the share text.
		return Arrays.asList(
				new Object[] { easy.class, R.id.button1_easy_options, 3, "easy", "EASY" },
				new Object[] { hard.class, R.id.button1_hard_options, 6, "", "HARD" },
				new Object[] { MainActivity.class, R.id.button1_expert_options, 9, "expert", "EXPERT" });
	}

	final Class<? extends Activity> level;
	final int choice;
	/**
	 * Count of leading GRID entries the level shows; labels() and the layout checks read only
	 * these.
	 */
	final int shown;
	final String prefs;
	final String word;
	/**
	 * Kept so tests can drive the game's lifecycle: pause, resume, stop and destroy.
	 */
	ActivityController<? extends Activity> controller;
	/**
	 * The level under test; start() replaces it, so after a restart the helpers read the new
	 * activity.
	 */
	Activity game;

	public LevelTest(Class<? extends Activity> level, int choice, int shown, String prefs, String word) {
		this.level = level;
		this.choice = choice;
		this.shown = shown;
		this.prefs = prefs;
		this.word = word;
	}

	@Before
	public void startFromTheLevelChoice() {
		// Gives every media source the shadowed MediaPlayer is asked about a 500 ms duration and
		// no preparation delay.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
		// The level choice is built without an intent; click() checks that the button started this
		// level, and start() builds the level from that very intent.
		start(click(NavigationTest.start(Options.class, null), choice, level));
	}

	void start(Intent intent) {
		// setup() takes the activity through create, start and resume, so its countdown is already
		// running when a test begins.
		controller = Robolectric.buildActivity(level, intent).setup();
		game = controller.get();
	}

	String text(int id) {
		return ((TextView) game.findViewById(id)).getText().toString();
	}

	static String text(Dialog dialog, int id) {
		return ((TextView) dialog.findViewById(id)).getText().toString();
	}

	void set(int id, String value) {
		((TextView) game.findViewById(id)).setText(value);
	}

	List<String> labels() {
		List<String> labels = new ArrayList<>();
		// Only visible buttons are read, so a hidden button's text can never be taken for the
		// target.
		for (int i = 0; i < shown; i++) {
			labels.add(text(GRID[i]));
		}
		return labels;
	}

	/** Taps the button that shows the target and returns its place in the grid. */
	int tapTarget() {
		// assertTarget guarantees one match; with none, indexOf gives -1 and GRID[-1] throws.
		int place = labels().indexOf(text(R.id.tv));
		game.findViewById(GRID[place]).performClick();
		return place;
	}

	void tapOther(String target) {
		// Taps place 0, or place 1 when the target sits at 0; every level shows at least three
		// buttons, so both places exist.
		game.findViewById(GRID[labels().indexOf(target) == 0 ? 1 : 0]).performClick();
	}

	static void idle(int seconds) {
		// Advances the main looper's clock and runs every task and timer message that falls due
		// within it.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
	}

	void assertTarget() {
		// parseInt also fails the test if the target text is not a number.
		int target = Integer.parseInt(text(R.id.tv));
		assertTrue(target >= 1 && target <= shown);
		// The target must appear exactly once among the visible labels, so a tap on it is never
		// ambiguous.
		assertEquals(1, Collections.frequency(labels(), text(R.id.tv)));
	}

	Dialog assertGameOver(String score) {
		// The game over dialog is expected to be the last dialog shown.
		Dialog over = ShadowDialog.getLatestDialog();
		assertTrue(over.isShowing());
		assertEquals("LEVEL: " + word, text(over, R.id.textView_level));
		assertEquals("YOUR SCORE: " + score, text(over, R.id.TextView_best_score));
		// A game over leaves the lives counter at 0.
		assertEquals("0", text(R.id.textView1_counter_bonus));
		return over;
	}

	@Test
	public void startShowsTheLevelsButtonsTargetAndCountdown() {
		for (int i = 0; i < GRID.length; i++) {
			// With shown 3, places 0 to 2 are visible and 3 to 8 GONE; with 9, all are visible.
			assertEquals(i < shown ? View.VISIBLE : View.GONE, game.findViewById(GRID[i]).getVisibility());
		}
		// A new round starts in the unshuffled order, cut to the visible buttons.
		assertEquals(LAYOUTS.get(1).subList(0, shown), labels());
		assertTarget();
		assertEquals("0", text(R.id.textView1_counter));
		assertEquals("3", text(R.id.textView1_counter_bonus));
		assertEquals("Best Score\n 0", text(R.id.TextView_bestScore));
		int left = Integer.parseInt(text(R.id.textView1_countdowntimer));
		// One second of looper time must take exactly one off the countdown.
		idle(1);
		assertEquals(left - 1, Integer.parseInt(text(R.id.textView1_countdowntimer)));
	}

	@Test
	public void correctTapScoresOneAndReshufflesTheButtons() {
		// Stops at 9: the next correct tap would reach 10, which starts the bonus and changes what
		// a tap scores.
		for (int score = 1; score <= 9; score++) {
			int place = tapTarget();
			assertEquals(String.valueOf(score), text(R.id.textView1_counter));
			// The layout after a tap follows the tapped place modulo 3: place 4 gives 4 % 3 = 1,
			// the unshuffled order, and place 2 gives twistagain.
			assertEquals(LAYOUTS.get(place % 3).subList(0, shown), labels());
			assertTarget();
		}
	}

	@Test
	public void wrongTapCostsALifeDrawsATargetAndEndsTheGameOnTheLastLife() {
		// The real target is kept so tapOther avoids its button; showing 0, which no button
		// carries, makes the tap a miss either way.
		String target = text(R.id.tv);
		set(R.id.tv, "0");
		tapOther(target);
		// A miss takes one of the three lives and draws a new target.
		assertEquals("2", text(R.id.textView1_counter_bonus));
		assertTarget();

		set(R.id.textView1_counter_bonus, "1");
		tapOther(text(R.id.tv));
		assertGameOver("0");
	}

	@Test
	public void timeRunningOutTakesALifeAndEndsTheGameWithoutLives() {
		// Eight seconds let the round's countdown run out once; it costs a life, and the timer
		// still shows digits rather than a message.
		idle(8);
		assertEquals("2", text(R.id.textView1_counter_bonus));
		assertTrue(text(R.id.textView1_countdowntimer).matches("\\d+"));

		set(R.id.textView1_counter_bonus, "1");
		idle(8);
		// With the last life gone, the timer shows this message instead of counting again.
		assertEquals("Time's up!", text(R.id.textView1_countdowntimer));
		assertGameOver("0");
	}

	@Test
	public void gameOverSavesAHigherBestAndItsButtonsLeadOn() {
		// One correct tap, then a miss on the last life, ends the game at score 1.
		tapTarget();
		set(R.id.textView1_counter_bonus, "1");
		tapOther(text(R.id.tv));
		Dialog over = assertGameOver("1");
		// The best score is stored under idName in the level's own preferences file.
		assertEquals(1, game.getSharedPreferences(prefs, Context.MODE_PRIVATE).getInt("idName", 0));
		over.findViewById(R.id.btn_neut_over).performClick();
		// Each assertStarted reads the next recorded intent in order, so this is the neutral
		// button's intent, and the yes button's is read below.
		assertStarted(game, mainMenu.class);
		over.findViewById(R.id.btn_yes_over).performClick();
		// Yes finishes the game and starts the level again; that intent builds the second round.
		assertTrue(game.isFinishing());

		start(assertStarted(game, level));
		// The second round shows the best saved by the first.
		assertEquals("Best Score\n 1", text(R.id.TextView_bestScore));
		set(R.id.textView1_counter_bonus, "1");
		tapOther(text(R.id.tv));
		over = assertGameOver("0");
		// A lower score, 0, leaves the saved best at 1.
		assertEquals(1, game.getSharedPreferences(prefs, Context.MODE_PRIVATE).getInt("idName", 0));

		// No closes the game over dialog and opens an exit dialog in its place.
		over.findViewById(R.id.btn_no_over).performClick();
		assertFalse(over.isShowing());
		Dialog exit = ShadowDialog.getLatestDialog();
		exit.findViewById(R.id.btn_yes).performClick();
		assertTrue(game.isFinishing());
		// The exit dialog's yes only finishes the game and starts nothing.
		assertNull(shadowOf(game).getNextStartedActivity());
		exit.findViewById(R.id.btn_no).performClick();
		assertStarted(game, mainMenu.class);
	}

	@Test
	public void bonusMultipliesCorrectTapsForTenSeconds() {
		set(R.id.textView1_counter, "9");
		tapTarget();
		TextView bonus = game.findViewById(R.id.textView1_countdowntimer_bonus);
		assertEquals(View.VISIBLE, bonus.getVisibility());
		// The target is read before tapping because each tap draws a new one.
		int digit = Integer.parseInt(text(R.id.tv));
		tapTarget();
		// In the bonus a correct tap adds twice the target digit: from 10 with target 4, the score
		// becomes 10 + 4 * 2 = 18.
		int score = 10 + digit * 2;
		assertEquals(String.valueOf(score), text(R.id.textView1_counter));

		set(R.id.textView1_counter_bonus, "9");
		idle(9);
		assertEquals(View.VISIBLE, bonus.getVisibility());
		idle(1);
		// The bonus lasts ten seconds: still shown after 9, gone after 10.
		assertEquals(View.GONE, bonus.getVisibility());
		tapTarget();
		// Outside the bonus, a correct tap adds 1 again.
		assertEquals(String.valueOf(score + 1), text(R.id.textView1_counter));
	}

	@Test
	public void sixBonusHitsInARowGiveALife() {
		set(R.id.textView1_counter, "9");
		// Reaching 10 starts the bonus; the six taps after it are hits within it.
		tapTarget();
		for (int hit = 0; hit < 6; hit++) {
			tapTarget();
		}
		// Easy and hard add a life at the sixth hit, so 3 becomes 4.
		if (level != MainActivity.class) {
			assertEquals("4", text(R.id.textView1_counter_bonus));
		} else {
			// expert checks the streak on a miss: the life it gives pays for that miss
			assertEquals("3", text(R.id.textView1_counter_bonus));
			tapOther(text(R.id.tv));
			assertEquals("3", text(R.id.textView1_counter_bonus));
		}
	}

	@Test
	public void prizeAtExactScoresPausesAndItsCodeIsCopied() {
		ClipboardManager clipboard = (ClipboardManager) game.getSystemService(Context.CLIPBOARD_SERVICE);
		set(R.id.textView1_counter, "499");
		// The tap from 499 lands exactly on 500, the first prize score.
		tapTarget();
		Dialog prize = ShadowDialog.getLatestDialog();
		assertTrue(text(prize, R.id.textView_details).contains("OFFER"));
		assertEquals("FC4ALL", text(prize, R.id.textView_giftcode));
		// Ten seconds pass with no life lost, so the round is paused while the prize dialog shows.
		idle(10);
		assertEquals("3", text(R.id.textView1_counter_bonus));

		prize.findViewById(R.id.btn_copycode).performClick();
		assertEquals("FC4ALL", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
		assertTrue(prize.isShowing());
		// The clipboard is cleared so the copy seen below must come from the resume button.
		clipboard.setPrimaryClip(ClipData.newPlainText("", ""));
		prize.findViewById(R.id.btn_resume).performClick();
		assertEquals("FC4ALL", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
		assertFalse(prize.isShowing());
		// Within five seconds of resuming, a life is lost, so the round's timer runs again.
		idle(5);
		assertEquals("2", text(R.id.textView1_counter_bonus));
		// a miss leaves the score at 500: it costs a life and shows no second prize
		tapOther(text(R.id.tv));
		assertEquals("1", text(R.id.textView1_counter_bonus));
		// No new dialog was shown, so the latest is still the first prize.
		assertSame(prize, ShadowDialog.getLatestDialog());

		set(R.id.textView1_counter, "999");
		tapTarget();
		// A score of 1000 brings a different code.
		assertEquals("CDMOVIE", text(ShadowDialog.getLatestDialog(), R.id.textView_giftcode));
		set(R.id.textView1_counter, "1499");
		tapTarget();
		// At 1500 the prize dialog shows no code.
		assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.textView_giftcode).getVisibility());
	}

	@Test
	public void backPausesAndItsDialogResumesRestartsOrLeaves() {
		// Back pauses the round and shows a dialog with three choices.
		game.onBackPressed();
		Dialog choose = ShadowDialog.getLatestDialog();
		// leaving the app and coming back leaves the round paused under the dialog
		controller.pause().resume();
		// Ten seconds pass without a life lost: the round stays paused after the activity resumes.
		idle(10);
		assertEquals("3", text(R.id.textView1_counter_bonus));
		// Yes closes the dialog and resumes the round, which then loses a life within seven
		// seconds.
		choose.findViewById(R.id.btn_yes).performClick();
		assertFalse(choose.isShowing());
		idle(7);
		assertEquals("2", text(R.id.textView1_counter_bonus));

		game.onBackPressed();
		choose = ShadowDialog.getLatestDialog();
		// The neutral button finishes the game and starts the same level again.
		choose.findViewById(R.id.btn_neut).performClick();
		assertTrue(game.isFinishing());
		assertStarted(game, level);
		// No opens the main menu.
		choose.findViewById(R.id.btn_no).performClick();
		assertStarted(game, mainMenu.class);
	}

	@Test
	public void menuSharesTheBestScoreAndOpensTheLevelChoice() {
		shadowOf(game).clickMenuItem(R.id.action_1);
		// The share item starts a chooser that wraps a send intent; its text carries the level
		// word and the best score label as shown on screen.
		Intent chooser = shadowOf(game).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		String shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
		assertTrue(shared.contains("#Level:" + word + " \n#MyBest:Best Score\n 0"));

		shadowOf(game).clickMenuItem(R.id.action_5);
		// The level choice item opens Options, and the ten seconds after it cost no life, so the
		// round stops.
		assertStarted(game, Options.class);
		idle(10);
		assertEquals("3", text(R.id.textView1_counter_bonus));
	}

	@Test
	public void leavingStopsTheRoundAndComingBackRestartsIt() {
		ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
		task.topActivity = game.getComponentName();
		// The shadowed ActivityManager reports one running task, with the game on top, while the
		// game pauses.
		shadowOf((ActivityManager) game.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(List.of(task));
		controller.pause();
		// Ten seconds paused cost no life, so pausing stopped the round; after resuming, seven
		// seconds do cost one.
		idle(10);
		assertEquals("3", text(R.id.textView1_counter_bonus));
		controller.resume();
		idle(7);
		assertEquals("2", text(R.id.textView1_counter_bonus));
	}

	@Test
	public void stripsScrollTogetherOnceLaidOutAndStopWithTheScreen() throws InterruptedException {
		HorizontalScrollView[] strips = { game.findViewById(R.id.horiztonal_scrollview_id),
				game.findViewById(R.id.horiztonal_scrollview_id1), game.findViewById(R.id.horiztonal_scrollview_id2) };
		// Sleeps 30 ms of real time, then runs whatever was posted to the main looper, for at most
		// 100 rounds, about 3 s, until the first strip has moved at least 3 pixels.
		for (int wait = 0; wait < 100 && strips[0].getScrollX() < 3; wait++) {
			Thread.sleep(30);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(strips[0].getScrollX() >= 3);
		// All three strips share one scroll offset.
		assertEquals(strips[0].getScrollX(), strips[1].getScrollX());
		assertEquals(strips[0].getScrollX(), strips[2].getScrollX());

		// After destroy, 150 ms more of real time and a looper run must leave the offset
		// unchanged.
		controller.pause().stop().destroy();
		shadowOf(Looper.getMainLooper()).idle();
		int at = strips[0].getScrollX();
		Thread.sleep(150);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(at, strips[0].getScrollX());
	}
}
