/*
 * Checks the screens around the game by building each activity with Robolectric, clicking its
 * buttons and reading the intents the shadow activity recorded. A next screen is built only when a
 * test builds it from the intent the previous click produced. The static helpers assertStarted,
 * click and start are also used by LevelTest to reach each level from the level choice.
 */
package match.the.number;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The screens around the game: intro, main menu, how to play, info and the level choice. */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

	@Before
	public void sounds() {
		// Before each test, every media source gets a 500 ms duration and no preparation delay.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
	}

	/** Returns the next intent that the activity started, checking its target. */
	static Intent assertStarted(Activity from, Class<?> screen) {
		// The shadow returns recorded intents oldest first and drops each one read; with none left
		// it returns null, and getComponent then throws, failing the test.
		Intent started = shadowOf(from).getNextStartedActivity();
		assertEquals(screen.getName(), started.getComponent().getClassName());
		return started;
	}

	/** Clicks the view and returns the intent that the click started, checking its target. */
	static Intent click(Activity activity, int id, Class<?> expected) {
		activity.findViewById(id).performClick();
		return assertStarted(activity, expected);
	}

	static <T extends Activity> T start(Class<T> activity, Intent intent) {
		// setup() drives create, start and resume; with a null intent, Robolectric builds a
		// default one.
		return Robolectric.buildActivity(activity, intent).setup().get();
	}

	@Test
	public void launcherLeadsThroughSplash1ToTheMainMenu() {
		// The package's launcher intent must open Splashfirst.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("match.the.number");
		assertEquals(Splashfirst.class.getName(), launch.getComponent().getClassName());

		Splashfirst first = start(Splashfirst.class, launch);
		// Each screen is built from the intent its predecessor's click recorded.
		Splash1 splash1 = start(Splash1.class, click(first, R.id.button1_next_splashfirst, Splash1.class));
		// Next finishes the first screen as it opens Splash1.
		assertTrue(first.isFinishing());
		start(mainMenu.class, click(splash1, R.id.button1_next_splash1, mainMenu.class));
		assertTrue(splash1.isFinishing());
	}

	@Test
	public void splash1BackStartsTheFirstScreenAgain() {
		Splash1 splash1 = start(Splash1.class, null);
		click(splash1, R.id.button1_back_splash1, Splashfirst.class);
		assertTrue(splash1.isFinishing());
	}

	@Test
	public void mainMenuOpensTheLevelChoiceHowToPlayAndInfo() {
		mainMenu menu = start(mainMenu.class, null);
		click(menu, R.id.button1_play_mainmenu, Options.class);
		click(menu, R.id.button1_howtoplay_mainmenu, SplashfirstHowtoplay.class);
		click(menu, R.id.button1_info_mainmenu, listinfo.class);
		// The menu never finishes, so it stays after opening any of the three screens.
		assertFalse(menu.isFinishing());
	}

	@Test
	public void howToPlayShowsItsSecondPageAndComesBack() {
		SplashfirstHowtoplay howto = start(SplashfirstHowtoplay.class, null);
		Splash11 second = start(Splash11.class, click(howto, R.id.button1_next_splashfirst1, Splash11.class));
		assertTrue(howto.isFinishing());
		// The second page hides its next button.
		assertEquals(View.GONE, second.findViewById(R.id.button1_next_splash1).getVisibility());

		SplashfirstHowtoplay again = start(SplashfirstHowtoplay.class,
				click(second, R.id.button1_back_splash1, SplashfirstHowtoplay.class));
		assertTrue(second.isFinishing());
		// Back on the how-to-play page finishes it and starts no other screen.
		again.findViewById(R.id.button1_back_splashhottoplay).performClick();
		assertTrue(again.isFinishing());
		assertNull(shadowOf(again).getNextStartedActivity());
	}

	@Test
	public void infoListsProfileAndPaymentWithTheirImages() {
		listinfo info = start(listinfo.class, null);
		ListView list = info.findViewById(R.id.listView_info);
		// The info list holds exactly two rows.
		assertEquals(2, list.getAdapter().getCount());
		String[] labels = { "PROFILE", "PAYMENT" };
		int[] images = { R.drawable.burger, R.drawable.bonus1 };
		for (int row = 0; row < 2; row++) {
			// Each row view is built straight from the adapter, with no old view to reuse.
			View view = list.getAdapter().getView(row, null, list);
			assertEquals(labels[row], ((TextView) view.findViewById(R.id.textView1_details)).getText().toString());
			ImageView image = view.findViewById(R.id.imageView2);
			// getCreatedFromResId gives the drawable resource the image was made from.
			assertEquals(images[row], shadowOf(image.getDrawable()).getCreatedFromResId());
		}
	}

	/** Each level then comes up as LevelTest shows, started from these intents. */
	@Test
	public void levelChoiceStartsEachLevel() {
		// Each click is checked against its level activity; the levels themselves are not built
		// here.
		Options options = start(Options.class, null);
		click(options, R.id.button1_easy_options, easy.class);
		click(options, R.id.button1_hard_options, hard.class);
		click(options, R.id.button1_expert_options, MainActivity.class);
	}
}
