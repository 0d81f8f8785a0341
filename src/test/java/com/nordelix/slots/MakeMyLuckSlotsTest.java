/*
 * Robolectric tests that start the slot screen through the app's launcher intent, press its views
 * by id and advance the main looper's clock to check several behaviours. These include reel
 * timing, bet cycling, reset, spin sound, payouts, the pay-table and more-games screens, and the
 * balance kept across a restart. start() fills the shared fields screen and a, and every helper
 * looks views up on a, so a restart makes later lookups see the new activity. The reels must be
 * spun and stopped in order 1, 2, 3, because click fails on any disabled button.
 */
package com.nordelix.slots;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class MakeMyLuckSlotsTest {

	/**
	 * Kept so a test can drive the lifecycle (pause and stop); each start() replaces it.
	 */
	private ActivityController<? extends Activity> screen;
	/**
	 * The activity held by screen, cast from screen.get(); replaced together with screen on every
	 * start().
	 */
	private MakeMyLuckSlots a;

	/**
	 * The registered data source must be the same resource URI the spin sound is loaded from; the
	 * media is 500 ms long with no preparation delay.
	 */
	@Before
	public void startFromLauncher() throws Exception {
		// Robolectric's player plays only sources it is told about.
		ShadowMediaPlayer.addMediaInfo(
				DataSource.toDataSource("android.resource://com.nordelix.slots/" + R.raw.spin_mml),
				new ShadowMediaPlayer.MediaInfo(500, 0));
		start();
	}

	@Test
	public void launcherOpensTheSlotScreenWithStartingBalanceAndBanner() {
		// The banner text comes from AdView.loadAd, so it shows the placeholder was loaded.
		assertEquals("5000", text(R.id.credits));
		assertEquals("1", text(R.id.coinsbet));
		assertEquals("Ad banner", text(R.id.adView));
	}

	@Test
	public void reelsStepWhileCheckedAndTheLastStopPays() {
		// A spin charges the bet of 1 at once, 5000 to 4999, and locks bet and reset until the
		// round ends.
		click(R.id.button1);
		assertEquals("4999", text(R.id.credits));
		assertHidden(R.id.betone);
		assertHidden(R.id.betmax);
		assertFalse(a.findViewById(R.id.betone).isEnabled());
		assertFalse(a.findViewById(R.id.betmax).isEnabled());
		assertFalse(a.findViewById(R.id.reset).isEnabled());
		// Reel 1 steps every 200 ms, reel 2 every 150 ms and reel 3 every 100 ms.
		assertSteps(R.id.textview1, 200);
		click(R.id.button1);
		assertEquals("DONE", text(R.id.button1));
		assertFalse(a.findViewById(R.id.button1).isEnabled());
		// Stopping reel 1 unlocks only reel 2, so reel 3 stays disabled.
		assertFalse(a.findViewById(R.id.button3).isEnabled());
		String stopped = text(R.id.textview1);
		// 400 ms is two reel 1 periods, enough to catch any step still pending after the stop.
		idle(400);
		assertEquals(stopped, text(R.id.textview1));

		click(R.id.button2);
		assertSteps(R.id.textview2, 150);
		click(R.id.button2);
		assertEquals(stopped, text(R.id.textview1));
		idle(200);

		click(R.id.button3);
		assertSteps(R.id.textview3, 100);
		// Overwritten after reel 3 spins and before it stops, so the payout is taken from the
		// digits the reels show at the last stop.
		setReels("7", "7", "7");
		click(R.id.button3);
		// Three 7s at bet 1 pay 30: 4999 + 30 = 5029.
		assertEquals("30", text(R.id.winnings));
		assertEquals("5029", text(R.id.credits));
		assertWinImage(R.id.win_image1, R.drawable.smile);
		assertWinImage(R.id.win_image2, R.drawable.smile);
		assertWinImage(R.id.win_image3, R.drawable.smile);
		assertEquals(View.VISIBLE, a.findViewById(R.id.betone).getVisibility());
		assertEquals(View.VISIBLE, a.findViewById(R.id.betmax).getVisibility());
		assertTrue(a.findViewById(R.id.betone).isEnabled());
		assertTrue(a.findViewById(R.id.betmax).isEnabled());
	}

	@Test
	public void betOneCyclesTheBetAndBetMaxSetsThree() {
		click(R.id.betone);
		assertEquals("2", text(R.id.coinsbet));
		click(R.id.betone);
		assertEquals("3", text(R.id.coinsbet));
		click(R.id.betone);
		assertEquals("1", text(R.id.coinsbet));
		click(R.id.betmax);
		assertEquals("3", text(R.id.coinsbet));
	}

	@Test
	public void resetBringsBackTheStartingReelsAndToggles() {
		playRound("7", "7", "7");
		click(R.id.reset);
		// Reset restores the starting reels 4, 1, 2 and locks reels 2 and 3 again.
		assertEquals("4", text(R.id.textview1));
		assertEquals("1", text(R.id.textview2));
		assertEquals("2", text(R.id.textview3));
		assertHidden(R.id.win_image1);
		assertHidden(R.id.win_image2);
		assertHidden(R.id.win_image3);
		assertEquals("", text(R.id.pwd_status));
		assertEquals("0", text(R.id.winnings));
		assertTrue(a.findViewById(R.id.button1).isEnabled());
		assertFalse(a.findViewById(R.id.button2).isEnabled());
		assertFalse(a.findViewById(R.id.button3).isEnabled());
		assertEquals("SPIN", text(R.id.button1));
		assertEquals("SPIN", text(R.id.button2));
		assertEquals("SPIN", text(R.id.button3));
	}

	@Test
	public void soundButtonSwitchesTheSpinSoundOffAndOn() {
		click(R.id.button1);
		// Held locally because the activity may replace or clear its field; the stop click must
		// leave this player released (END).
		MediaPlayer player = a.mp;
		assertEquals(State.STARTED, shadowOf(player).getState());
		click(R.id.button1);
		assertEquals(State.END, shadowOf(player).getState());

		click(R.id.sound);
		assertEquals(R.drawable.sound1dis, background(R.id.sound));
		// With sound off, a spin creates no player at all.
		click(R.id.button2);
		assertNull(a.mp);
		click(R.id.button2);

		click(R.id.sound);
		assertEquals(R.drawable.sound1, background(R.id.sound));
		click(R.id.button3);
		assertEquals(State.STARTED, shadowOf(a.mp).getState());
	}

	@Test
	public void infoButtonOpensThePayTable() throws Exception {
		click(R.id.info);
		Activity info = open(shadowOf(a).getNextStartedActivity());
		assertTrue(info instanceof Info);
		// The content frame's first child is the inflated layout root, and its second child is the
		// pay table image.
		ViewGroup page = (ViewGroup) ((ViewGroup) info.findViewById(android.R.id.content)).getChildAt(0);
		ImageView table = (ImageView) page.getChildAt(1);
		assertEquals(R.drawable.pay, shadowOf(table.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void moreGamesOpensEachGamesStorePage() throws Exception {
		click(R.id.nyosgames);
		Activity games = open(shadowOf(a).getNextStartedActivity());
		assertTrue(games instanceof NyosGames);
		int[] buttons = {R.id.game1, R.id.game2, R.id.game3, R.id.game4, R.id.game5, R.id.game6};
		String[] names = {"dancing", "fruitmania", "vegas5", "christmas", "poker", "numero"};
		for (int i = 0; i < buttons.length; i++) {
			games.findViewById(buttons[i]).performClick();
			Intent store = shadowOf(games).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, store.getAction());
			// Each game button opens the market link for its own game name, in the order of the
			// two arrays.
			assertEquals("market://details?id=com.nordelix." + names[i], store.getDataString());
		}

		// With no store app for market: links, the button opens the game's web page instead.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		Intent web = new Intent(Intent.ACTION_VIEW,
				Uri.parse("https://play.google.com/store/search?q=com.nordelix.poker&c=apps"));
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "browser";
		browser.activityInfo.name = "Browser";
		shadowOf(games.getPackageManager()).addResolveInfoForIntent(web, browser);
		games.findViewById(R.id.game5).performClick();
		assertEquals(web.getData(), shadowOf(games).getNextStartedActivity().getData());
	}

	@Test
	public void leavingKeepsTheBalanceForTheNextStart() throws Exception {
		click(R.id.betmax);
		click(R.id.button1);
		// Only pause and stop, so the restart below comes from a fresh launch and not from the old
		// instance.
		screen.pause().stop();
		start();
		// betmax and one spin cost 3: 5000 - 3 = 4997, and the bet of 3 is kept too.
		assertEquals("4997", text(R.id.credits));
		assertEquals("3", text(R.id.coinsbet));
	}

	@Test
	public void payoutFollowsThePayTable() {
		click(R.id.betmax);
		// Three 1s at bet 3 pay 3000, a net change of 2997, and only this case shows JACKPOT.
		assertEquals(3000 - 3, playRound("1", "1", "1"));
		assertEquals("3000", text(R.id.winnings));
		assertTrue(text(R.id.pwd_status).contains("JACKPOT"));
		assertWinImage(R.id.win_image1, R.drawable.smiley_jackpot);
		assertWinImage(R.id.win_image2, R.drawable.smiley_jackpot);
		assertWinImage(R.id.win_image3, R.drawable.smiley_jackpot);

		click(R.id.reset);
		// From bet 3, two betone clicks give 1, then 2.
		click(R.id.betone);
		click(R.id.betone);
		// At bet 2 the same symbols pay half, 1500, with no jackpot.
		assertEquals(1500 - 2, playRound("1", "1", "1"));
		assertFalse(text(R.id.pwd_status).contains("JACKPOT"));
		assertWinImage(R.id.win_image3, R.drawable.smile);

		click(R.id.reset);
		// A pair pays 10 at bet 2, net 8, and shows two win images.
		assertEquals(10 - 2, playRound("5", "9", "5"));
		assertWinImage(R.id.win_image1, R.drawable.smile);
		assertWinImage(R.id.win_image2, R.drawable.smile);
		assertHidden(R.id.win_image3);

		click(R.id.reset);
		// No match loses the bet of 2 and shows the spin-again image alone.
		assertEquals(-2, playRound("1", "2", "3"));
		assertEquals("0", text(R.id.winnings));
		assertWinImage(R.id.win_image1, R.drawable.spinagain);
		assertHidden(R.id.win_image2);
	}

	@Test
	public void reelStopEndsItsSoundWhenSoundWasSwitchedDuringTheSpin() {
		click(R.id.button1);
		click(R.id.button1);
		// The sound is off while reel 2 spins and back on before it stops, and the stop must still
		// work.
		click(R.id.sound);
		click(R.id.button2);
		click(R.id.sound);
		click(R.id.button2);
		assertEquals("DONE", text(R.id.button2));

		click(R.id.button3);
		MediaPlayer player = a.mp;
		// Sound is turned off while reel 3 spins with a player running; its stop must still
		// release that player.
		click(R.id.sound);
		click(R.id.button3);
		assertEquals(State.END, shadowOf(player).getState());
	}

	/** Starts the app's launcher activity, as the launcher would, and keeps it as the screen. */
	private void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// Asks the package manager for the launcher intent, so the test also checks which activity
		// the manifest launches.
		Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		screen = controller(launcher);
		a = (MakeMyLuckSlots) screen.get();
	}

	private static Activity open(Intent intent) throws Exception {
		return controller(intent).get();
	}

	private static ActivityController<? extends Activity> controller(Intent intent) throws Exception {
		// The class comes from the intent's component, so the same helper opens whatever activity
		// was started; setup() takes it to resumed and visible.
		Class<? extends Activity> type =
				Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(type, intent).setup();
	}

	/** Spins and stops the three reels in turn, landing them on the given symbols; returns the change in credits. */
	private int playRound(String... reels) {
		int before = Integer.parseInt(text(R.id.credits));
		click(R.id.button1);
		click(R.id.button1);
		// The pauses between reels match the idle steps used in the full timing test.
		idle(200);
		click(R.id.button2);
		click(R.id.button2);
		idle(200);
		click(R.id.button3);
		setReels(reels);
		click(R.id.button3);
		// Net change, which is the payout minus the bet.
		return Integer.parseInt(text(R.id.credits)) - before;
	}

	private void setReels(String... reels) {
		int[] ids = {R.id.textview1, R.id.textview2, R.id.textview3};
		for (int i = 0; i < ids.length; i++) {
			((TextView) a.findViewById(ids[i])).setText(reels[i]);
		}
	}

	/** The reel steps at once, then once every delay ms, wrapping from 9 to 1. */
	private void assertSteps(int reel, long delay) {
		// Runs the step posted by the spin click, which happens at once.
		shadowOf(getMainLooper()).idle();
		// Nine steps cover a full cycle, so the wrap from 9 to 1 is always checked.
		for (int step = 0; step < 9; step++) {
			int shown = Integer.parseInt(text(reel));
			// One millisecond short of the delay shows no step; the last millisecond brings it.
			idle(delay - 1);
			assertEquals(shown, Integer.parseInt(text(reel)));
			idle(1);
			// For example 4 becomes 5, and 9 becomes 9 % 9 + 1 = 1.
			assertEquals(shown % 9 + 1, Integer.parseInt(text(reel)));
		}
	}

	private void click(int id) {
		View button = a.findViewById(id);
		// performClick runs the listener even on a disabled view, so this check makes a click on a
		// locked button fail the test.
		assertTrue(button.isEnabled());
		button.performClick();
	}

	private String text(int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	private int background(int id) {
		// The resource id the background drawable was loaded from.
		return shadowOf(a.findViewById(id).getBackground()).getCreatedFromResId();
	}

	private void assertWinImage(int id, int drawable) {
		assertEquals(View.VISIBLE, a.findViewById(id).getVisibility());
		assertEquals(drawable, background(id));
	}

	private void assertHidden(int id) {
		// GONE, not INVISIBLE, is the state expected for hidden win images and bet buttons.
		assertEquals(View.GONE, a.findViewById(id).getVisibility());
	}

	private static void idle(long millis) {
		// Advances the paused main looper by the given time, running every delayed message that
		// falls due.
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
	}
}
