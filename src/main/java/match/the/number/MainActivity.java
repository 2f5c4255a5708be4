/*
 * Runs a timed number-matching game: a random digit from 1 to 9 appears, and the player must tap
 * the button showing that digit among nine buttons whose digits are rearranged after each hit. The
 * score and the life count live as text in two TextViews and are parsed back on every update, with
 * the int field counter mirroring the score for the threshold checks. Each round gets a fresh
 * CountDownTimer from count(), whose length shrinks as the score grows; certain scores open a
 * ten-second bonus window in which hits are multiplied. A miss or a timeout costs a life, and the
 * last one opens a game-over dialog that saves the best score to shared preferences. Three image
 * strips scroll in step, driven by a java.util.Timer that posts each step back to the UI thread.
 */
package match.the.number;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Turns off lint's API-level check for the whole activity, so calls newer than the minimum SDK are
 * not flagged anywhere in it.
 */
@SuppressLint("NewApi")
public class MainActivity extends Activity {

	public TextView text;
	
	/**
	 * counter mirrors the score label: each hit re-reads counterValue, adds to it and writes both
	 * back, and count(), GameGift() and saveBestScoreExpert() then read counter. randomNumber is
	 * the digit MyUpdate() draws, and randomInput is its upper bound.
	 */
	int counter, randomNumber, randomInput;
	/**
	 * Created in onCreate before the first repeat(), because MyUpdate() calls it on every round.
	 */
	Random random;

	/**
	 * check_counter gates the timeout in MyCountDownTimer.onFinish: 1 at start, 2 after any tick,
	 * 0 right after autolives(). prev holds the last scroll position; -100 cannot equal a first
	 * position of 1 or more, so the first step is never mistaken for the end of the strip.
	 */
	int check_counter = 0, prev = -100;

	// The score whose gift was last shown. A miss leaves the score where it was, so the same gift
	// is not shown again.
	int giftScore = 0;

	// Animated horizontal scroll views
	private HorizontalScrollView horizontalScrollview, horizontalScrollview1, horizontalScrollview2;
	/**
	 * Each outer layout is the single child row of its scroll view and receives the image tiles
	 * built by the addImagesToView methods.
	 */
	private LinearLayout horizontalOuterLayout, horizontalOuterLayout1, horizontalOuterLayout2;
	private TextView horizontalTextView, horizontalTextView1, horizontalTextView2;
	/**
	 * The next scroll X, computed from the first strip and applied to all three.
	 */
	private int scrollPos = 0;
	/**
	 * Stays null until the first layout pass; startAutoScrolling() uses the null check to create
	 * only one timer for the three strips.
	 */
	private Timer scrollTimer = null;
	private TimerTask scrollerSchedule;
	/**
	 * Written by getScrollMaxAmount() and not read anywhere in this file.
	 */
	private int scrollMax;

	String numberText;

	private String nameArray[] = { "m12", "m12", "m12", };

	/**
	 * Drawable names, resolved at run time with getIdentifier; with three entries, each strip gets
	 * three 1024-pixel tiles.
	 */
	private String imageNameArray[] = { "m12", "m12", "m12" };

	private String nameArray1[] = { "m12", "m12", "m12", };

	private String imageNameArray1[] = { "m12", "m12", "m12" };

	private String nameArray2[] = { "m12", "m12", "m12", };

	private String imageNameArray2[] = { "m12", "m12", "m12" };

	boolean view = false;

	boolean layout_bonus_check;

	// Holds the number the player has to match
	String[] answers = new String[1];

	TextView counterValue;
	Button button1;
	TextView button0;
	Button button2;
	private Button startB;
	Button button3;
	Button button4;
	Button button5;
	Button button6;
	Button button7;
	Button button8;
	Button button9;
	RelativeLayout layout_bonus,layout_noneed;

	/**
	 * Name of the shared-preferences file that holds the best score under the key "idName".
	 */
	public static final String MY_PREFS_NAME_EXPERT = "expert";

	/**
	 * countDownTimer is assigned only in count(), so it stays null until the first repeat() in
	 * onCreate; countDownTimerBonus is assigned only in bonusMethod().
	 */
	private CountDownTimer countDownTimer, countDownTimerBonus;
	TextView countdownTimer;
	/**
	 * Tick period shared by both timers; onTick turns the milliseconds left into whole seconds for
	 * display.
	 */
	private final long interval = 1 * 1000; // milliseconds
	private boolean timerHasStarted = false;
	TextView bestScore;
	TextView tv;

	Animation tv_anim, bonus_timer_anim, bonus_timer_anim2, coin_anim,
			heart_anim, heart_anim2, animationBonus_Counter, anim_bonus_life;
	ImageView coin, heart;
	TextView counterBonusAnimatin, LifeBonusAnimation, bonusCollected,
			bonus_timer;
	/**
	 * incrementalValue is the bonus multiplier: it starts at 1, rises by one on each bonus hit,
	 * and drops to 0 when a streak of 7 is turned into a life.
	 */
	int seconds, minutes, value = 1, bonusCounter, incrementalValue = 1;
	boolean check = false;
	private static final String FORMAT = "%02d:%02d:%02d";

	/**
	 * Each player is released and replaced before it is played again, so each field holds at most
	 * one live MediaPlayer.
	 */
	MediaPlayer mp, mp_gameover, mp_bestscore, mp_bonusAchieved, mp_lostAlife;

	LinearLayout alertDialogChoose, alertDialogExit, alertDialogGameOver;
	int storedBestScore;
	/**
	 * The most recently shown game dialog; onResume() reads it to avoid restarting the round while
	 * that dialog is on screen.
	 */
	AlertDialog alertDialog;
	
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ame_activity);

		// Gives the action bar a black background and a white title; the title colour comes from
		// the HTML font tag.
		ActionBar bar = getActionBar();
		ColorDrawable colorDrawable = new ColorDrawable(
				Color.parseColor("#000000"));
		bar.setBackgroundDrawable(colorDrawable);
		bar.setTitle(Html.fromHtml(
				"<font color='#ffffff'>Match The Number </font>"));
		
		// These in-layout panels and the prize panel stay hidden; the dialogs below inflate their
		// own layouts instead.
		alertDialogChoose = (LinearLayout) findViewById(R.id.alert_choose);
		alertDialogChoose.setVisibility(View.GONE);

		alertDialogExit = (LinearLayout) findViewById(R.id.alert_exit);
		alertDialogExit.setVisibility(View.GONE);

		alertDialogGameOver = (LinearLayout) findViewById(R.id.alert_gameover);
		alertDialogGameOver.setVisibility(View.GONE);

		
		LinearLayout alertDialogcode = (LinearLayout) findViewById(R.id.alert_prize);
		alertDialogcode.setVisibility(View.GONE);

				// Builds a default ad request and loads it into the banner view from the layout.
				AdView adView = (AdView) findViewById(R.id.ad_view);
				// request ads
				AdRequest adRequest = new AdRequest.Builder().build();
				adView.loadAd(adRequest);

				
				
		horizontalScrollview = (HorizontalScrollView) this
				.findViewById(R.id.horiztonal_scrollview_id);
		horizontalOuterLayout = (LinearLayout) this
				.findViewById(R.id.horiztonal_outer_layout_id);
		horizontalTextView = (TextView) this
				.findViewById(R.id.horizontal_textview_id);

		horizontalScrollview1 = (HorizontalScrollView) this
				.findViewById(R.id.horiztonal_scrollview_id1);
		horizontalOuterLayout1 = (LinearLayout) this
				.findViewById(R.id.horiztonal_outer_layout_id1);
		horizontalTextView1 = (TextView) this
				.findViewById(R.id.horizontal_textview_id1);

		horizontalScrollview2 = (HorizontalScrollView) this
				.findViewById(R.id.horiztonal_scrollview_id2);
		horizontalOuterLayout2 = (LinearLayout) this
				.findViewById(R.id.horiztonal_outer_layout_id2);
		horizontalTextView2 = (TextView) this
				.findViewById(R.id.horizontal_textview_id2);


		
		// The bonus overlay starts hidden, and the bonus timer's onFinish hides it again.
		layout_bonus = (RelativeLayout) findViewById(R.id.layout_bonus);
		layout_bonus.setVisibility(View.GONE);
		
		layout_noneed = (RelativeLayout) findViewById(R.id.layout_noneed);
		
		coin = (ImageView) findViewById(R.id.imageView_coin);
		
		// Players are created up front; the play paths release each one and create a fresh player
		// before starting it.
		mp = MediaPlayer.create(MainActivity.this, R.raw.coin);
		mp_bestscore = MediaPlayer.create(MainActivity.this, R.raw.bestscore);
		mp_bonusAchieved = MediaPlayer.create(MainActivity.this,
				R.raw.bonusachived);
		mp_gameover = MediaPlayer.create(MainActivity.this, R.raw.gameover);
		mp_lostAlife = MediaPlayer.create(MainActivity.this, R.raw.lostalife);

		bestScore = (TextView) findViewById(R.id.TextView_bestScore);
		bestScore.setVisibility(View.VISIBLE);
		
		// Animations are loaded once and replayed on the views on each hit, miss or bonus.
		tv_anim = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.sequential2);
		bonus_timer_anim = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.move_upside_down);
		bonus_timer_anim2 = AnimationUtils.loadAnimation(
				getApplicationContext(), R.anim.move_up);

		coin_anim = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.zoom_in);
		heart_anim = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.zoom_in2);
		heart_anim2 = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.zoom_out);

		// Animation on counter TextView
		animationBonus_Counter = AnimationUtils.loadAnimation(
				getApplicationContext(), R.anim.zoom_in_anim);
		anim_bonus_life = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.zoom_in_anim_for_life);

		// bonusCollected holds the life count as text and bonus_timer's visibility is the bonus
		// flag: the click handlers multiply the score only while it is VISIBLE.
		bonusCollected = (TextView) findViewById(R.id.textView1_counter_bonus);
		bonus_timer = (TextView) findViewById(R.id.textView1_countdowntimer_bonus);
		tv = (TextView) findViewById(R.id.tv);

		heart = (ImageView) findViewById(R.id.imageView_coin_bonus);
		// counterValue's text is the source of the score; every hit parses it, adds to it and
		// writes it back.
		counterValue = (TextView) findViewById(R.id.textView1_counter);
		counterValue.setText("0");
		countdownTimer = (TextView) findViewById(R.id.textView1_countdowntimer);

		
		// The fields' numbers do not follow the layout ids; button0 is a TextView that is kept
		// hidden.
		button1 = (Button) findViewById(R.id.button12);
		button0 = (TextView) findViewById(R.id.button4_m);
		button4 = (Button) findViewById(R.id.button2);
		button7 = (Button) findViewById(R.id.button3);
		button2 = (Button) findViewById(R.id.button1_m);
		button5 = (Button) findViewById(R.id.button2_m);
		button8 = (Button) findViewById(R.id.button3_m);
		button3 = (Button) findViewById(R.id.button1_r);
		button6 = (Button) findViewById(R.id.button2_r);
		button9 = (Button) findViewById(R.id.button3_r);

		
		
		counterBonusAnimatin = (TextView) findViewById(R.id.textView1_counter_anim);
		LifeBonusAnimation = (TextView) findViewById(R.id.textView1_counter_bonus_anim);

		button1.setVisibility(View.VISIBLE);
		button2.setVisibility(View.VISIBLE);
		button3.setVisibility(View.VISIBLE);
		button4.setVisibility(View.VISIBLE);
		button5.setVisibility(View.VISIBLE);
		button6.setVisibility(View.VISIBLE);
		button7.setVisibility(View.VISIBLE);
		button8.setVisibility(View.VISIBLE);
		button9.setVisibility(View.VISIBLE);

		
		// Must run before any game over, because saveBestScoreExpert() parses the "Best Score"
		// label that this method writes.
		RetriveBestScoreExpert();
		// Starts with the digits in order; check_counter = 1 lets the first timeout cost a life
		// even before any tick has run.
		notwist();
		check_counter = 1;

		button0.setVisibility(View.GONE);
		horizontalScrollview
				.setHorizontalScrollBarEnabled(false);
		horizontalScrollview1
				.setHorizontalScrollBarEnabled(false);
		horizontalScrollview2
				.setHorizontalScrollBarEnabled(false);
		// Tiles are added before the layout listeners fire, so the measured widths include them.
		addImagesToView();
		addImagesToView1();
		addImagesToView2();

		
		
		
		ViewTreeObserver vto = horizontalOuterLayout.getViewTreeObserver();
		// Runs once after the first layout pass, when measured sizes exist, and then removes
		// itself so later layouts do not run it again.
		vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
					public void onGlobalLayout() {
						horizontalOuterLayout.getViewTreeObserver()
								.removeGlobalOnLayoutListener(this);
						getScrollMaxAmount();
						startAutoScrolling();
					}
				});
		
		ViewTreeObserver vto1 = horizontalOuterLayout1.getViewTreeObserver();
		// The same one-shot setup for the second strip; startAutoScrolling() ignores repeated
		// calls once its timer exists.
		vto1.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
					public void onGlobalLayout() {
						horizontalOuterLayout1.getViewTreeObserver()
								.removeGlobalOnLayoutListener(this); 
						getScrollMaxAmount();
						startAutoScrolling();
					}
				});
		
		
		ViewTreeObserver vto2 = horizontalOuterLayout2.getViewTreeObserver();
		// The same one-shot setup for the third strip.
		vto2.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
					public void onGlobalLayout() {
						horizontalOuterLayout2.getViewTreeObserver()
								.removeGlobalOnLayoutListener(this);
						getScrollMaxAmount();
						startAutoScrolling();
					}
				});
		
		
		random = new Random();
		counterValue.setText("0");
		// repeat() draws the first number and, through count(), creates countDownTimer; it has to
		// come before any start() or cancel() call on that field.
		repeat();
		// CountDownTimer.start() begins again from the full duration, so this restarts the timer
		// that repeat() just started.
		countDownTimer.start();
		// Scores a hit when this button's digit equals answers[0] and the round has not timed out.
		// Otherwise the tap counts as a miss and costs a life. After a plain hit this button sets
		// the twist() layout; in the bonus every button sets twistagain().
		button1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				String b1 = button1.getText().toString();
				String Counter;
				// The timer label reads "Time's up!" only after onFinish or a game over, so a tap
				// after the round has ended always goes to the miss branch.
				if (b1.equals(answers[0])
						&& "Time's up!".equals(countdownTimer.getText()
								.toString()) == false) {

					// The multiplier is raised before it is used. For example, with
					// incrementalValue at 1, a hit on "7" raises it to 2 and adds 7 × 2 = 14; the
					// next hit on "3" adds 3 × 3 = 9.
					if (bonus_timer.getVisibility() == View.VISIBLE) {
						// during the bonus the score grows with the streak
						incrementalValue++;
						int b1Value = Integer.valueOf(b1);
						int NewB1Value = b1Value * incrementalValue;
						
						// The score is re-read from the label rather than taken from counter, so
						// the label stays the source of truth.
						counter = Integer.parseInt(counterValue.getText()
								.toString());
						counter = counter + NewB1Value;
						Counter = String.valueOf(counter);
						counterValue.setText(Counter);
						Log.d(counter + "int", counter + "");
						// Releases the previous coin player so repeated hits do not leave players
						// behind.
						stopPlaying();
						
						mp = MediaPlayer.create(MainActivity.this,
								R.raw.coin);
						mp.start();
						coin.startAnimation(coin_anim);
						// The old round timer is cancelled before repeat() makes a new one; the
						// new one replaces the field, so the old one could not be cancelled
						// afterwards.
						countDownTimer.cancel();
						counterBonusAnimatin
								.startAnimation(animationBonus_Counter);
						counterBonusAnimatin.setText("+" + NewB1Value);
						counterBonusAnimatin.setTextColor(Color.RED);

						// New number and timer first, then the new layout, so the digit shown and
						// the buttons change together.
						repeat();
						// In the bonus every button leads to the twistagain() layout, whichever
						// was tapped.
						twistagain();
					} else {
						counter = Integer.parseInt(counterValue.getText()
								.toString());
						counter = counter + 1;
						Counter = String.valueOf(counter);
						counterValue.setText(Counter);
						Log.d(counter + "int", counter + "");
						stopPlaying();
						mp = MediaPlayer.create(MainActivity.this,
								R.raw.coin);
						mp.start();
						coin.startAnimation(coin_anim);
						countDownTimer.cancel();
						repeat();

						// A plain hit on this button leads to the twist() layout.
						twist();
					}

				} else {
					// a long bonus streak is rewarded with an extra life
					if (incrementalValue > 6 && incrementalValue < 8) {
						// Only a multiplier of exactly 7 qualifies: six bonus hits starting from 1
						// reach 7, the next miss adds a life, and a miss at any other value only
						// loses one.
						Integer value = Integer.valueOf(bonusCollected.getText().toString());
						value = value + 1;
						bonusCollected.setText(String.valueOf(value));
						heart.startAnimation(heart_anim);
						LifeBonusAnimation.startAnimation(anim_bonus_life);
						LifeBonusAnimation.setText("+1");
						LifeBonusAnimation.setTextColor(Color.RED);
						// Resetting to 0 means the next bonus hit multiplies by 1.
						incrementalValue = 0;
					}
					Log.d(b1, "b1");
					// The life is taken after any streak reward, so reaching 7 on a miss nets zero
					// lives.
					lives();
				}
				// These checks run after hits and misses alike; a miss leaves counter unchanged,
				// and GameGift() uses giftScore to skip a gift it has already shown.
				if (counter == 500) {
					GameGift();
				}
				if (counter == 1000) {
					GameGift();
				}
				if (counter == 1500) {
					GameGift();
				}
			}
		});

		// Same scoring rules as the first button; after a plain hit this button restores the
		// ordered layout with notwist().
		button2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				String b2 = button2.getText().toString();
				String Counter;
				if (b2.equals(answers[0])
						&& "Time's up!".equals(countdownTimer.getText()
								.toString()) == false) {

					// The bonus branch is identical across all nine handlers apart from which
					// button's digit is read.
					if (bonus_timer.getVisibility() == View.VISIBLE) {
						incrementalValue++;
						int b1Value = Integer.valueOf(b2);
						int NewB1Value = b1Value * incrementalValue;
						
						counter = Integer.parseInt(counterValue.getText()
								.toString());
						counter = counter + NewB1Value;
						
						Counter = String.valueOf(counter);
						counterValue.setText(Counter);
						Log.d(counter + "int", counter + "");
						stopPlaying();
						mp = MediaPlayer.create(MainActivity.this,
								R.raw.coin);
						mp.start();
						coin.startAnimation(coin_anim);
						countDownTimer.cancel();
						counterBonusAnimatin
								.startAnimation(animationBonus_Counter);
						counterBonusAnimatin.setText("+" + NewB1Value);
						counterBonusAnimatin.setTextColor(Color.RED);
						repeat();
						twistagain();
					} else {
						counter = Integer.parseInt(counterValue.getText()
								.toString());
						counter = counter + 1;
						Counter = String.valueOf(counter);
						counterValue.setText(Counter);
						Log.d(counter + "int", counter + "");
						stopPlaying();
						mp = MediaPlayer.create(MainActivity.this,
								R.raw.coin);
						mp.start();
						coin.startAnimation(coin_anim);
						countDownTimer.cancel();
						repeat();

						// Restores digits 1 to 9 in order.
						notwist();
					}

				} else {
					// The same exact-7 streak reward as in the first handler.
					if (incrementalValue > 6 && incrementalValue < 8) {
						Integer value = Integer.valueOf(bonusCollected.getText().toString());
						value = value + 1;
						bonusCollected.setText(String.valueOf(value));
						
						heart.startAnimation(heart_anim);
						LifeBonusAnimation.startAnimation(anim_bonus_life);
						LifeBonusAnimation.setText("+1");
						LifeBonusAnimation.setTextColor(Color.RED);
						incrementalValue = 0;
					}
					lives();
					Log.d(b2, b2);

				}
				if (counter == 500) {
					GameGift();
				}
				if (counter == 1000) {
					GameGift();
				}
				if (counter == 1500) {
					GameGift();
				}
			}
		});

		// Same scoring rules; this button sets twistagain() after a plain hit as well as in the
		// bonus.
		button3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				String b3 = button3.getText().toString();
				String Counter;
				if (b3.equals(answers[0])
						&& "Time's up!".equals(countdownTimer.getText()
								.toString()) == false) {

					if (bonus_timer.getVisibility() == View.VISIBLE) {
						incrementalValue++;
						int b1Value = Integer.valueOf(b3);
						int NewB1Value = b1Value * incrementalValue;
						
						counter = Integer.parseInt(counterValue.getText()
								.toString());
						counter = counter + NewB1Value;
						
						Counter = String.valueOf(counter);
						counterValue.setText(Counter);
						Log.d(counter + "int", counter + "");
						stopPlaying();
						mp = MediaPlayer.create(MainActivity.this,
								R.raw.coin);
						mp.start();
						coin.startAnimation(coin_anim);
						countDownTimer.cancel();
						counterBonusAnimatin
								.startAnimation(animationBonus_Counter);
						counterBonusAnimatin.setText("+" + NewB1Value);
						counterBonusAnimatin.setTextColor(Color.RED);
						repeat();
						twistagain();
					} else {
						counter = Integer.parseInt(counterValue.getText()
								.toString());
						counter = counter + 1;
						Counter = String.valueOf(counter);
						counterValue.setText(Counter);
						stopPlaying();
						mp = MediaPlayer.create(MainActivity.this,
								R.raw.coin);
						mp.start();
						coin.startAnimation(coin_anim);
						countDownTimer.cancel();
						repeat();

						// Unlike the first two buttons, a plain hit here also leads to
						// twistagain().
						twistagain();
					}

				} else {
					if (incrementalValue > 6 && incrementalValue < 8) {
						Integer value = Integer.valueOf(bonusCollected.getText().toString());
						value = value + 1;
						bonusCollected.setText(String.valueOf(value));
						heart.startAnimation(heart_anim);
						LifeBonusAnimation.startAnimation(anim_bonus_life);
						LifeBonusAnimation.setText("+1");
						LifeBonusAnimation.setTextColor(Color.RED);
						incrementalValue = 0;
					}

					lives();

				}
				if (counter == 500) {
					GameGift();
				}
				if (counter == 1000) {
					GameGift();
				}
				if (counter == 1500) {
					GameGift();
				}

			}
		});

		// Same scoring rules; a plain hit on this button sets twist(), like the first button.
		button4.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				String b4 = button4.getText().toString();
				String Counter;
				if (b4.equals(answers[0])
						&& "Time's up!".equals(countdownTimer.getText()
								.toString()) == false) {

					if (bonus_timer.getVisibility() == View.VISIBLE) {
						incrementalValue++;
						int b1Value = Integer.valueOf(b4);
						int NewB1Value = b1Value * incrementalValue;
						
						counter = Integer.parseInt(counterValue.getText()
								.toString());
						counter = counter + NewB1Value;
						
						Counter = String.valueOf(counter);
						counterValue.setText(Counter);
						Log.d(counter + "int", counter + "");
						stopPlaying();
						mp = MediaPlayer.create(MainActivity.this,
								R.raw.coin);
						mp.start();
						coin.startAnimation(coin_anim);
						countDownTimer.cancel();
						counterBonusAnimatin
								.startAnimation(animationBonus_Counter);
						counterBonusAnimatin.setText("+" + NewB1Value);
						counterBonusAnimatin.setTextColor(Color.RED);
						repeat();
						twistagain();
					} else {
						counter = Integer.parseInt(counterValue.getText()
								.toString());
						counter = counter + 1;
						Counter = String.valueOf(counter);
						counterValue.setText(Counter);
						stopPlaying();
						mp = MediaPlayer.create(MainActivity.this,
								R.raw.coin);
						mp.start();
						coin.startAnimation(coin_anim);
						countDownTimer.cancel();
						repeat();

						twist();
					}

				} else {
					if (incrementalValue > 6 && incrementalValue < 8) {
						Integer value = Integer.valueOf(bonusCollected.getText().toString());
						value = value + 1;
						bonusCollected.setText(String.valueOf(value));
						heart.startAnimation(heart_anim);
						LifeBonusAnimation.startAnimation(anim_bonus_life);
						LifeBonusAnimation.setText("+1");
						LifeBonusAnimation.setTextColor(Color.RED);
						incrementalValue = 0;
					}

					lives();

				}
				if (counter == 500) {
					GameGift();
				}
				if (counter == 1000) {
					GameGift();
				}
				if (counter == 1500) {
					GameGift();
				}

			}
		});

		// Same scoring rules; a plain hit on this button sets notwist(), like the second button.
		button5.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				String b5 = button5.getText().toString();
				String Counter;
				if (b5.equals(answers[0])
						&& "Time's up!".equals(countdownTimer.getText()
								.toString()) == false) {

					if (bonus_timer.getVisibility() == View.VISIBLE) {
						incrementalValue++;
						int b1Value = Integer.valueOf(b5);
						int NewB1Value = b1Value * incrementalValue;
						
						counter = Integer.parseInt(counterValue.getText()
								.toString());
						counter = counter + NewB1Value;
						
						Counter = String.valueOf(counter);
						counterValue.setText(Counter);
						Log.d(counter + "int", counter + "");
						stopPlaying();
						mp = MediaPlayer.create(MainActivity.this,
								R.raw.coin);
						mp.start();
						coin.startAnimation(coin_anim);
						countDownTimer.cancel();
						counterBonusAnimatin
								.startAnimation(animationBonus_Counter);
						counterBonusAnimatin.setText("+" + NewB1Value);
						counterBonusAnimatin.setTextColor(Color.RED);
						repeat();
						twistagain();
					} else {
						counter = Integer.parseInt(counterValue.getText()
								.toString());
						counter = counter + 1;
						Counter = String.valueOf(counter);
						counterValue.setText(Counter);
						stopPlaying();
						mp = MediaPlayer.create(MainActivity.this,
								R.raw.coin);
						mp.start();
						coin.startAnimation(coin_anim);
						countDownTimer.cancel();
						repeat();

						notwist();
					}

				} else {
					if (incrementalValue > 6 && incrementalValue < 8) {
						Integer value = Integer.valueOf(bonusCollected.getText().toString());
						value = value + 1;
						bonusCollected.setText(String.valueOf(value));
						heart.startAnimation(heart_anim);
						LifeBonusAnimation.startAnimation(anim_bonus_life);
						LifeBonusAnimation.setText("+1");
						LifeBonusAnimation.setTextColor(Color.RED);
						incrementalValue = 0;
					}
					lives();

				}
				if (counter == 500) {
					GameGift();
				}
				if (counter == 1000) {
					GameGift();
				}
				if (counter == 1500) {
					GameGift();
				}

			}
		});

		// Same scoring rules; this button sets twistagain() after any hit, like the third button.
		button6.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				String b6 = button6.getText().toString();
				String Counter;
				if (b6.equals(answers[0])
						&& "Time's up!".equals(countdownTimer.getText()
								.toString()) == false) {

					if (bonus_timer.getVisibility() == View.VISIBLE) {
						incrementalValue++;
						int b1Value = Integer.valueOf(b6);
						int NewB1Value = b1Value * incrementalValue;
						
						counter = Integer.parseInt(counterValue.getText()
								.toString());
						counter = counter + NewB1Value;
						Counter = String.valueOf(counter);
						counterValue.setText(Counter);
						Log.d(counter + "int", counter + "");
						stopPlaying();
						mp = MediaPlayer.create(MainActivity.this,
								R.raw.coin);
						mp.start();
						coin.startAnimation(coin_anim);
						countDownTimer.cancel();
						counterBonusAnimatin
								.startAnimation(animationBonus_Counter);
						counterBonusAnimatin.setText("+" + NewB1Value);
						counterBonusAnimatin.setTextColor(Color.RED);
						repeat();
						twistagain();
					} else {
						counter = Integer.parseInt(counterValue.getText()
								.toString());
						counter = counter + 1;
						Counter = String.valueOf(counter);
						counterValue.setText(Counter);
						stopPlaying();
						mp = MediaPlayer.create(MainActivity.this,
								R.raw.coin);
						mp.start();
						coin.startAnimation(coin_anim);
						countDownTimer.cancel();
						repeat();

						twistagain();
					}

				} else {
					if (incrementalValue > 6 && incrementalValue < 8) {
						Integer value = Integer.valueOf(bonusCollected.getText().toString());
						value = value + 1;
						bonusCollected.setText(String.valueOf(value));
						heart.startAnimation(heart_anim);
						LifeBonusAnimation.startAnimation(anim_bonus_life);
						LifeBonusAnimation.setText("+1");
						LifeBonusAnimation.setTextColor(Color.RED);
						incrementalValue = 0;
					}
					lives();

				}
				if (counter == 500) {
					GameGift();
				}
				if (counter == 1000) {
					GameGift();
				}
				if (counter == 1500) {
					GameGift();
				}

			}
		});

		// Same scoring rules; a plain hit on this button sets twist().
		button7.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				String b7 = button7.getText().toString();
				String Counter;
				if (b7.equals(answers[0])
						&& "Time's up!".equals(countdownTimer.getText()
								.toString()) == false) {

					if (bonus_timer.getVisibility() == View.VISIBLE) {
						incrementalValue++;
						int b1Value = Integer.valueOf(b7);
						int NewB1Value = b1Value * incrementalValue;
						
						counter = Integer.parseInt(counterValue.getText()
								.toString());
						counter = counter + NewB1Value;
						Counter = String.valueOf(counter);
						counterValue.setText(Counter);
						Log.d(counter + "int", counter + "");
						stopPlaying();
						mp = MediaPlayer.create(MainActivity.this,
								R.raw.coin);
						mp.start();
						coin.startAnimation(coin_anim);
						countDownTimer.cancel();
						counterBonusAnimatin
								.startAnimation(animationBonus_Counter);
						counterBonusAnimatin.setText("+" + NewB1Value);
						counterBonusAnimatin.setTextColor(Color.RED);
						repeat();
						twistagain();
					} else {
						counter = Integer.parseInt(counterValue.getText()
								.toString());
						counter = counter + 1;
						Counter = String.valueOf(counter);
						counterValue.setText(Counter);
						stopPlaying();
						mp = MediaPlayer.create(MainActivity.this,
								R.raw.coin);
						mp.start();
						coin.startAnimation(coin_anim);
						countDownTimer.cancel();
						repeat();

						twist();
					}

				} else {
					if (incrementalValue > 6 && incrementalValue < 8) {
						Integer value = Integer.valueOf(bonusCollected.getText().toString());
						value = value + 1;
						bonusCollected.setText(String.valueOf(value));
						heart.startAnimation(heart_anim);
						LifeBonusAnimation.startAnimation(anim_bonus_life);
						LifeBonusAnimation.setText("+1");
						LifeBonusAnimation.setTextColor(Color.RED);
						incrementalValue = 0;
					}
					lives();

				}
				if (counter == 500) {
					GameGift();
				}
				if (counter == 1000) {
					GameGift();
				}
				if (counter == 1500) {
					GameGift();
				}

			}
		});

		// Same scoring rules; a plain hit on this button sets notwist().
		button8.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				String b8 = button8.getText().toString();
				String Counter;
				if (b8.equals(answers[0])
						&& "Time's up!".equals(countdownTimer.getText()
								.toString()) == false) {

					if (bonus_timer.getVisibility() == View.VISIBLE) {
						incrementalValue++;
						int b1Value = Integer.valueOf(b8);
						int NewB1Value = b1Value * incrementalValue;
						
						counter = Integer.parseInt(counterValue.getText()
								.toString());
						counter = counter + NewB1Value;
						Counter = String.valueOf(counter);
						counterValue.setText(Counter);
						Log.d(counter + "int", counter + "");
						stopPlaying();
						mp = MediaPlayer.create(MainActivity.this,
								R.raw.coin);
						mp.start();
						coin.startAnimation(coin_anim);
						countDownTimer.cancel();
						counterBonusAnimatin
								.startAnimation(animationBonus_Counter);
						counterBonusAnimatin.setText("+" + NewB1Value);
						counterBonusAnimatin.setTextColor(Color.RED);
						repeat();
						twistagain();
					} else {
						counter = Integer.parseInt(counterValue.getText()
								.toString());
						counter = counter + 1;
						Counter = String.valueOf(counter);
						counterValue.setText(Counter);
						stopPlaying();
						mp = MediaPlayer.create(MainActivity.this,
								R.raw.coin);
						mp.start();
						coin.startAnimation(coin_anim);
						countDownTimer.cancel();
						repeat();

						notwist();
					}

				} else {
					if (incrementalValue > 6 && incrementalValue < 8) {
						Integer value = Integer.valueOf(bonusCollected.getText().toString());
						value = value + 1;
						bonusCollected.setText(String.valueOf(value));
						heart.startAnimation(heart_anim);
						LifeBonusAnimation.startAnimation(anim_bonus_life);
						LifeBonusAnimation.setText("+1");
						LifeBonusAnimation.setTextColor(Color.RED);
						incrementalValue = 0;
					}
					lives();

				}
				if (counter == 500) {
					GameGift();
				}
				if (counter == 1000) {
					GameGift();
				}
				if (counter == 1500) {
					GameGift();
				}

			}
		});

		// Same scoring rules; this button sets twistagain() after any hit. Across the grid, the
		// first, fourth and seventh buttons lead to twist(), the second, fifth and eighth to
		// notwist(), and the third, sixth and ninth to twistagain().
		button9.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				String b9 = button9.getText().toString();
				String Counter;
				if (b9.equals(answers[0])
						&& "Time's up!".equals(countdownTimer.getText()
								.toString()) == false) {

					if (bonus_timer.getVisibility() == View.VISIBLE) {
						incrementalValue++;
						int b1Value = Integer.valueOf(b9);
						int NewB1Value = b1Value * incrementalValue;
						
						counter = Integer.parseInt(counterValue.getText()
								.toString());
						counter = counter + NewB1Value;
						Counter = String.valueOf(counter);
						counterValue.setText(Counter);
						Log.d(counter + "int", counter + "");
						stopPlaying();
						mp = MediaPlayer.create(MainActivity.this,
								R.raw.coin);
						mp.start();
						coin.startAnimation(coin_anim);
						countDownTimer.cancel();
						counterBonusAnimatin
								.startAnimation(animationBonus_Counter);
						counterBonusAnimatin.setText("+" + NewB1Value);
						counterBonusAnimatin.setTextColor(Color.RED);
						repeat();
						twistagain();
					} else {
						counter = Integer.parseInt(counterValue.getText()
								.toString());
						counter = counter + 1;
						Counter = String.valueOf(counter);
						counterValue.setText(Counter);
						stopPlaying();
						mp = MediaPlayer.create(MainActivity.this,
								R.raw.coin);
						mp.start();
						coin.startAnimation(coin_anim);
						countDownTimer.cancel();
						repeat();

						twistagain();
					}
				} else {
					if (incrementalValue > 6 && incrementalValue < 8) {
						Integer value = Integer.valueOf(bonusCollected.getText().toString());
						value = value + 1;
						bonusCollected.setText(String.valueOf(value));
						heart.startAnimation(heart_anim);
						LifeBonusAnimation.startAnimation(anim_bonus_life);
						LifeBonusAnimation.setText("+1");
						LifeBonusAnimation.setTextColor(Color.RED);
						incrementalValue = 0;
					}
					lives();

				}
				if (counter == 500) {
					GameGift();
				}
				if (counter == 1000) {
					GameGift();
				}
				if (counter == 1500) {
					GameGift();
				}

			}
		});
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returning true makes the inflated menu show.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handled items return true; anything else falls to the superclass's answer.
		boolean mResult = true;
		switch (item.getItemId()){
		// Shares plain text made of the app's store link, the level and the best-score label as it
		// currently reads.
		case R.id.action_1:
				// Create the new Intent using the 'Send' action.
				Intent sharingIntent = new Intent(Intent.ACTION_SEND);

				// Set the MIME type
				sharingIntent.setType("text/plain");

				// Add the link and intro to the intent.
				String applink = "https://play.google.com/store/apps/details?id=match.the.number&hl=en";
				sharingIntent.putExtra(Intent.EXTRA_TEXT, applink +  " MATCH THE NUMBER" +
										"\n#Level:EXPERT " + "\n#MyBest:"+ bestScore.getText().toString() + 
				"\nFace my challange and share me your Best Score.");
				startActivity(Intent.createChooser(sharingIntent,
						"Share using"));
				
			break;
		// Releases two players, stops the round and opens the options screen without finishing
		// this activity, so the game is still there on return and onResume() restarts its timer.
		case R.id.action_5:
			lostAlifeSound();
			gameoversound();
			countDownTimer.cancel();
			Intent i = new Intent(MainActivity.this, Options.class);
			startActivity(i);
			break;
			
		default:
		mResult =	super.onOptionsItemSelected(item);
			break;
		
		
		}
		return mResult;

	}
	/**
	 * Starts the next round: MyUpdate() draws a new target and count() builds and starts a timer
	 * whose length fits the current score.
	 */
	public void repeat() {

		if ("Time's up".equals(countdownTimer.getText().toString()) == false) {

			MyUpdate();
			count();
		}
		
	}

	/**
	 * Shows a prize dialog for the milestone just reached and pauses the round until the player
	 * resumes.
	 */
	public void GameGift() {
		// A miss calls this again with an unchanged score; matching giftScore stops the same
		// dialog from opening twice. Reaching 500 sets giftScore to 500, and a later miss at 500
		// returns here.
		if (counter == giftScore) {
			return;
		}
		giftScore = counter;
		// Stops the round that repeat() has just started; only the resume button starts it again.
		countDownTimer.cancel();
		View alertDialogView = LayoutInflater.from(MainActivity.this).inflate(R.layout.alert_dialog_prize, null);
		final AlertDialog alertDialog = new AlertDialog.Builder(MainActivity.this).create();
		final TextView code = (TextView) alertDialogView.findViewById(R.id.textView_giftcode);
		final TextView detailsaboutCode = (TextView) alertDialogView.findViewById(R.id.textView_details);
		
		// Each of the three milestones sets its own offer text and code. At 1500 the code view is
		// hidden, and the copy buttons still read whatever text that view holds.
		if(counter == 500 ){
			detailsaboutCode.setText("FreeCharge OFFER:" + "\nCashback on All Mobile Prepaid and DTH Recharges (FreeCharge App Only) " );
			code.setText("FC4ALL");
		}
		if(counter == 1000){
			detailsaboutCode.setText("PAYTM OFFER:" + "\nExclusive: Flat 50% Cashback on First Movie Ticket Booking (Minimum 2 Tickets)");
			code.setText("CDMOVIE");
		}
		if(counter == 1500){
			detailsaboutCode.setText("ZOMATO OFFER:" + "\nExclusive: Rs 50 Off on Food orders over Rs 200 + Rs 30 Cashback from CashKaro(USE CashKaro ONLY)");
			code.setVisibility(View.GONE);
		}
		alertDialog.setView(alertDialogView);
		// The dialog cannot be dismissed with back or an outside tap, so the resume button is the
		// only way back to the paused round.
		alertDialog.setCancelable(false);
		
		// Copies the code, closes the dialog and restarts the round timer from its full length.
		alertDialogView.findViewById(R.id.btn_resume).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
                
        		ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE); 
        		ClipData clip = ClipData.newPlainText(code.getText().toString(), code.getText().toString());
        		clipboard.setPrimaryClip(clip);
        		clipboard.setText(code.getText().toString());
        		Toast.makeText(MainActivity.this, "Code Copied to Clipboard", Toast.LENGTH_SHORT).show();
        		alertDialog.dismiss();
        		countDownTimer.start();
			}
		});

		  // Copies without closing, so the round stays paused.
		  alertDialogView.findViewById(R.id.btn_copycode).setOnClickListener(new View.OnClickListener() {
		   public void onClick(View v) {
		    ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE); 
    		ClipData clip = ClipData.newPlainText(code.getText().toString(), code.getText().toString());
    		clipboard.setPrimaryClip(clip);
    		clipboard.setText(code.getText().toString());
    		Toast.makeText(MainActivity.this, "Copied to Clipboard", Toast.LENGTH_SHORT).show();
		   }
		  });
		 alertDialog.show();
		 // Recorded so that onResume() does not restart the timer while this dialog is up.
		 this.alertDialog = alertDialog;
	}
	
	/**
	 * Opened by the back button: it pauses the round and offers to continue, restart or leave for
	 * the main menu.
	 */
	public void GameExit() {
		View alertDialogView = LayoutInflater.from(this).inflate(R.layout.alert_dialog_choose, null);
		
		final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
		
		countDownTimer.cancel();

		alertDialog.setView(alertDialogView);
		alertDialog.setCancelable(false);

		// Continue: closes the dialog and restarts the round timer from its full length.
		alertDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				alertDialog.dismiss();
				countDownTimer.start();
			}
		});
		
		// Restart: finishes this screen and opens a fresh copy, so every field and label starts
		// over.
		alertDialogView.findViewById(R.id.btn_neut).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
				Intent i = new Intent(MainActivity.this,MainActivity.class);
				startActivity(i);
			}
		});
		
		// Leave: finishes this screen and opens the main menu.
		alertDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
				Intent i = new Intent(MainActivity.this,mainMenu.class);
				startActivity(i);
			}
		});
		
		alertDialog.show();
		this.alertDialog = alertDialog;
		
	}

	/**
	 * Ends the game: it stops the round, shows the final score, saves a new best and offers to
	 * restart, go to the menu or exit.
	 */
	public void GameOver() {
		countdownTimer.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
		countDownTimer.cancel();
		
		View alertDialogView = LayoutInflater.from(this).inflate(R.layout.alert_dialog_gameover, null);
		
		final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
		alertDialog.setView(alertDialogView);
		alertDialog.setCancelable(false);
		
		TextView leveldis = (TextView) alertDialogView.findViewById(R.id.textView_level);
		TextView scoredis = (TextView) alertDialogView.findViewById(R.id.TextView_best_score);
		leveldis.setText("LEVEL: EXPERT");
		scoredis.setText("YOUR SCORE: "+ counterValue.getText().toString());
		
		// Plays the best-score sound and stores counter only when it beats the stored best.
		saveBestScoreExpert();
		// Releases any earlier game-over player before a new one is created and started.
		gameoversound();
		mp_gameover = MediaPlayer.create(MainActivity.this, R.raw.gameover);
		mp_gameover.start();
		
		// Restarts the game by finishing this screen and launching a new copy.
		alertDialogView.findViewById(R.id.btn_yes_over).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
				Intent i = new Intent(MainActivity.this,MainActivity.class);
				startActivity(i);
				
			}
		});
		alertDialogView.findViewById(R.id.btn_neut_over).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent(MainActivity.this,mainMenu.class);
				startActivity(i);
				finish();
			}
		});
		alertDialogView.findViewById(R.id.btn_no_over).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Opens the exit confirmation, then closes this dialog.
				GameExitonExit();
				alertDialog.dismiss();
				
			}
		});
		
		alertDialog.show();
		this.alertDialog = alertDialog;

	}
	/**
	 * Final confirmation: yes finishes the activity, no goes to the main menu.
	 */
	public void GameExitonExit() {
		View alertDialogView = LayoutInflater.from(this).inflate(R.layout.alert_dialog, null);
		
		final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
		alertDialog.setView(alertDialogView);
		alertDialog.setCancelable(false);

		alertDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
		
		alertDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent(MainActivity.this,mainMenu.class);
				startActivity(i);
				finish();
			}
		});

		alertDialog.show();
		this.alertDialog = alertDialog;
		
	}

	/**
	 * Draws the next target digit, shows it with an animation and stores it in answers[0] for the
	 * click handlers to compare against.
	 */
	public void MyUpdate() {

		try {
			randomInput = 9;
			
			// nextInt(10) yields 0 to 9, and a 0 becomes 1, so 1 is drawn 2 times in 10 and each
			// other digit 1 time in 10.
			randomNumber = random.nextInt(randomInput - 0 + 1) + 0;
			
			if (randomNumber == 0)
				randomNumber = 1;
			
			numberText = Integer.toString(randomNumber);

			tv.startAnimation(tv_anim);
			tv.setText(numberText);
			// Taken from the TextView, so the stored answer is exactly the text the buttons'
			// labels are compared with.
			answers[0] = tv.getText().toString();

			Log.d("arr[0]", answers[0]);
		} catch (Exception e) {
			e.printStackTrace();
			
		}

	}

	// The higher the score, the less time per number
	public void count(){
		// Builds a new round timer from the current score and may open a bonus window first.
		// Callers cancel the old timer beforehand, because the field is overwritten here.
		long time = 5000;
		// Time per number is 5000 ms below 10 points, 4000 ms from 10 to 119, and 3000 ms from
		// 120. For example, a score of 150 gives 3 seconds.
		if (counter >= 0 && counter < 10) {
			
			time = 5000;
			Log.d(counter + "", "counter");
		}
		
		else if (counter > 9 && counter < 120){
			time = 4000;
			// A bonus opens when the score is exactly 10 as a round starts. Plain hits add 1, so
			// the score always passes 10, but bonus hits that add several points can jump past
			// later thresholds such as 201.
			if(counter==10){
				bonusMethod();
			}
			
		}
		
		else if (counter > 119){
			time = 3000;
			
			// Scores from 120 upwards get 3 seconds, and only these exact values open a bonus; 501
			// is reached, for example, by a plain hit from 500.
			if(counter==201){
				bonusMethod();
			}
			if(counter==501){
				bonusMethod();
			}
			if(counter==1101){
				bonusMethod();
			}
			if(counter==1601){
				bonusMethod();
			}
			if(counter==2201){
				bonusMethod();
			}
			if(counter==2801){
				bonusMethod();
			}
		}
		// The timer for this round, with one tick per second, replaces the field.
		countDownTimer = new MyCountDownTimer(time, interval);
		countDownTimer.start();
		
	}
	
	@Override
	public void onBackPressed() {
		// Back never leaves directly; it opens the pause dialog, which stops the timer.
		GameExit();
		return;
	}
	
	// Sounds...........
	private void stopPlaying() {
		// Stops and releases the coin player and clears the field, so the next hit creates a new
		// one. The helpers below do the same for their own players.
		if (mp != null) {
			mp.stop();
			mp.release();
			mp = null;
		}
	}

	/**
	 * Despite its name, this stops and releases the game-over player; callers that want the sound
	 * create a new player afterwards.
	 */
	private void gameoversound() {
		if (mp_gameover != null) {
			mp_gameover.stop();
			mp_gameover.release();
			mp_gameover = null;
		}
	}

	private void bestScoresound() {
		if (mp_bestscore != null) {
			mp_bestscore.stop();
			mp_bestscore.release();
			mp_bestscore = null;
		}
	}

	private void bonusAchievedSound() {
		if (mp_bonusAchieved != null) {
			mp_bonusAchieved.stop();
			mp_bonusAchieved.release();
			mp_bonusAchieved = null;
		}
	}

	private void lostAlifeSound() {
		if (mp_lostAlife != null) {
			mp_lostAlife.stop();
			mp_lostAlife.release();
			mp_lostAlife = null;
		}
	}

	// Counter method to show counter duration for each counter animation
	public class MyCountDownTimer extends CountDownTimer {
		/**
		 * One round's countdown; its onFinish turns a timeout into a lost life.
		 */
		public MyCountDownTimer(long startTime, long interval) {
			super(startTime, interval);

		}

		/**
		 * Labels the round as over, which also makes any later tap count as a miss, then takes a
		 * life through autolives() while check_counter is 1 or 2.
		 */
		@Override
		public void onFinish() {

			countdownTimer.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
			countdownTimer.setText("Time's up!");
			if ("Time's up!".equals(countdownTimer.getText().toString()) == true && check_counter == 1) {
				autolives();
			}

			if ("Time's up!".equals(countdownTimer.getText().toString()) == true && check_counter == 2) {
				autolives();
			}

		}

		@Override
		public void onTick(long millisUntilFinished) {
			// Whole seconds left are shown by integer division; 2,500 ms left displays "2".
			// Setting check_counter to 2 re-arms the timeout after autolives() has cleared it.
			countdownTimer.setText("" + millisUntilFinished / 1000);
			check_counter = 2;
			countdownTimer.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 50);
		}
	}

	// Bonus CountDown timer
	public class MyCountDownTimerBonus extends CountDownTimer {
		/**
		 * The ten-second bonus window; the click handlers multiply hits while its label is
		 * visible.
		 */
		public MyCountDownTimerBonus(long startTime, long interval) {
			super(startTime, interval);

		}

		/**
		 * Hiding bonus_timer ends the bonus for the click handlers; the overlay goes away, the
		 * normal panel returns, and a fresh bonus sound plays.
		 */
		@Override
		public void onFinish() {
			countdownTimer.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
			bonus_timer.setText("Time's up!");
			bonus_timer.setVisibility(View.GONE);
			bonus_timer.startAnimation(bonus_timer_anim2);
			
			button0.setVisibility(View.GONE);
			layout_bonus.setVisibility(View.GONE);
			layout_noneed.setVisibility(View.VISIBLE);
			bonusAchievedSound();
			mp_bonusAchieved = MediaPlayer.create(MainActivity.this,
					R.raw.bonusachived);
			mp_bonusAchieved.start();
		}

		@Override
		public void onTick(long millisUntilFinished) {
			// Shows the bonus seconds left. The round label's size is also set here, because both
			// timers share that display.
			bonus_timer.setText("" + millisUntilFinished / 1000);
			countdownTimer.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 50);
		}
	}

	/**
	 * Shows the bonus label, which switches the click handlers to multiplied scoring, and starts a
	 * ten-second countdown that hides it again.
	 */
	public void bonusMethod() {
		bonus_timer.startAnimation(bonus_timer_anim);
		bonus_timer.setVisibility(View.VISIBLE);
		
		// A bonus started again at the same score replaces the running one.
		if (countDownTimerBonus != null) {
			countDownTimerBonus.cancel();
		}
		// Ten seconds at the shared one-second interval.
		countDownTimerBonus = new MyCountDownTimerBonus(10000, interval);
		countDownTimerBonus.start();

	}

	/**
	 * Draws a new number only; the timers and the button layout are left as they are.
	 */
	public void randomValueMethod() {
		 MyUpdate();
	}

	/**
	 * Takes a life after a wrong tap. On the last life, during a live round, it ends the game;
	 * otherwise it redraws the number and restarts the same round timer.
	 */
	public void lives() {
		Log.d("entered lives", "lives");
		// Game over needs the label at exactly "1" and an unfinished round. If the label already
		// reads "Time's up!", the else branch runs instead: the count drops to 0 and a new number
		// is drawn.
		if ("1".equals(bonusCollected.getText().toString()) == true && "Time's up!".equals(countdownTimer.getText().toString()) == false) {
			Log.d("  0 ", "lives");
			counterValue.getText().toString();
			GameOver();
			countdownTimer.setText("Time's up!");
			bonusCollected.setText("0");
			
		} else {
			// Example: lives "3" becomes "2" and plays the lost-life sound; reaching 0 releases
			// that player without playing it.
			Integer value = 1;// the number you want to decrement from string
			Integer life = Integer.valueOf(bonusCollected.getText().toString());
			life = life - value;
			bonusCollected.setText(String.valueOf(life));
			if (life >= 1) {
				lostAlifeSound();
				mp_lostAlife = MediaPlayer.create(MainActivity.this,
						R.raw.lostalife);
				mp_lostAlife.start();
			} else {
				lostAlifeSound();
			}
			Log.d("not 0 and not time up", "lives");
			heart.startAnimation(heart_anim2);
			// Restarts the current timer object, so the player gets the same time as before; the
			// button layout is not changed after a miss.
			countDownTimer.cancel();
			MyUpdate();
			countDownTimer.start();

		}
	}

	/**
	 * Takes a life when a round times out: the last life ends the game, and otherwise a new round
	 * starts through count().
	 */
	public void autolives() {
		Log.d("entered lives", "lives");

		Integer value = 1;// the number you want to decrement from string
		Integer life = Integer.valueOf(bonusCollected.getText().toString());
		// After onFinish the label reads "Time's up!", so a life count of "1" here leads straight
		// to GameOver().
		if ("1".equals(bonusCollected.getText().toString()) == true) {
			Log.d("  0 ", "autolives");
			if ("Time's up!".equals(countdownTimer.getText().toString()) == true) {
				GameOver();

				bonusCollected.setText("0");
			}
		} else {
			life = life - value;
			bonusCollected.setText(String.valueOf(life));
			heart.startAnimation(heart_anim2);
			// Clears the gate so this timeout is not counted again; the next round's first tick
			// sets it back to 2.
			check_counter = 0;
			if (life <= 0) {
				// A count already at 0 would go negative, so it is clamped to "0" and the round is
				// marked over, with no new round started.
				bonusCollected.setText("0");
				countdownTimer.setText("Time's up!");
			}
			if (life >= 1) {
				lostAlifeSound();
				mp_lostAlife = MediaPlayer.create(MainActivity.this,
						R.raw.lostalife);
				mp_lostAlife.start();
				
				// Unlike lives(), this starts a whole new round through count(), but the target
				// digit is not redrawn.
				count();
			} else {
				lostAlifeSound();
			}
			Log.d("not 0 and not time up", "autolives");

		}
	}
	
	/**
	 * Shuffles the digits within each row: 2,3,1 / 5,6,4 / 8,9,7. Each button's text and
	 * background image change together, because the handlers compare the text.
	 */
	public void twist(){
				button1.setBackgroundResource(R.drawable.a2);
				button1.setText("2");
				button2.setBackgroundResource(R.drawable.a3);
				button2.setText("3");
				button3.setBackgroundResource(R.drawable.a1);
				button3.setText("1");
				button4.setBackgroundResource(R.drawable.a5);
				button4.setText("5");
				button5.setBackgroundResource(R.drawable.a6);
				button5.setText("6");
				button6.setBackgroundResource(R.drawable.a4);
				button6.setText("4");
				button7.setBackgroundResource(R.drawable.a8);
				button7.setText("8");
				button8.setBackgroundResource(R.drawable.a9);
				button8.setText("9");
				button9.setBackgroundResource(R.drawable.a7);
				button9.setText("7");
	}
	
	/**
	 * The ordered layout 1,2,3 / 4,5,6 / 7,8,9, used at start and after plain hits on the middle
	 * column of buttons.
	 */
	public void notwist(){
				button1.setBackgroundResource(R.drawable.a1);
				button1.setText("1");
				button2.setBackgroundResource(R.drawable.a2);
				button2.setText("2");
				button3.setBackgroundResource(R.drawable.a3);
				button3.setText("3");
				button4.setBackgroundResource(R.drawable.a4);
				button4.setText("4");
				button5.setBackgroundResource(R.drawable.a5);
				button5.setText("5");
				button6.setBackgroundResource(R.drawable.a6);
				button6.setText("6");
				button7.setBackgroundResource(R.drawable.a7);
				button7.setText("7");
				button8.setBackgroundResource(R.drawable.a8);
				button8.setText("8");
				button9.setBackgroundResource(R.drawable.a9);
				button9.setText("9");
				
}
	
	/**
	 * The other rotation: 3,1,2 / 6,4,5 / 9,7,8, used after every bonus hit and after plain hits
	 * on the third column of buttons.
	 */
	public void twistagain(){
		button1.setBackgroundResource(R.drawable.a3);
		button1.setText("3");
		button2.setBackgroundResource(R.drawable.a1);
		button2.setText("1");
		button3.setBackgroundResource(R.drawable.a2);
		button3.setText("2");
		button4.setBackgroundResource(R.drawable.a6);
		button4.setText("6");
		button5.setBackgroundResource(R.drawable.a4);
		button5.setText("4");
		button6.setBackgroundResource(R.drawable.a5);
		button6.setText("5");
		button7.setBackgroundResource(R.drawable.a9);
		button7.setText("9");
		button8.setBackgroundResource(R.drawable.a7);
		button8.setText("7");
		button9.setBackgroundResource(R.drawable.a8);
		button9.setText("8");		
	}
	
	/**
	 * Each assignment replaces the previous one, so scrollMax ends as the third strip's measured
	 * width minus 100.
	 */
	public void getScrollMaxAmount() 
	{ 	 	
		
		int actualWidth = (horizontalOuterLayout.getMeasuredWidth() - 100);
		int actualWidth1 = (horizontalOuterLayout1.getMeasuredWidth() - 100);
		int actualWidth2 = horizontalOuterLayout2.getMeasuredWidth() - 100;
		scrollMax =  actualWidth ;
		scrollMax = actualWidth1 ;
		scrollMax = actualWidth2;
		 }
 
  
 
 /**
  * Starts one shared scroll timer for all three strips; later calls from the other layout
  * listeners do nothing once it exists.
  */
 public void startAutoScrolling()
 {            
        if (scrollTimer == null) {
               scrollTimer = new Timer();
               final Runnable Timer_Tick = new Runnable() {
                      public void run() {
                             moveScrollView();
                      }
               };
 
               // Cancels any earlier task before a new one is scheduled.
               if (scrollerSchedule != null) {
                      scrollerSchedule.cancel();
                      scrollerSchedule = null;
               }           
        
 
               scrollerSchedule = new TimerTask() {
                      @Override
                      public void run() {
                             // The timer runs on its own thread, so each step is posted to the UI
                             // thread, where the views may be changed.
                             runOnUiThread(Timer_Tick);
                      }
               };
 
               // A step every 30 ms, after a 30 ms delay: roughly 33 pixels a second.
               scrollTimer.schedule(scrollerSchedule, 30, 30);
        }
 }
 
  /**
   * Moves all three strips one pixel to the right and wraps to the start once the first strip can
   * no longer advance.
   */
  public void moveScrollView()
  {
		   // scrollTo clamps at the end. With an end of 500, scrollX stays 500, the step asks for
		   // 501 and records prev = 501; the next step computes 501 again, matches prev, and
		   // returns to 0.
		   scrollPos = (int) (horizontalScrollview.getScrollX() + 1.0);
		      // the scroll position stopped moving, so the end was reached: start over
		      if (scrollPos == prev) { 
		    	  scrollPos = 0;
		      }
		      horizontalScrollview.scrollTo(scrollPos, 0);
			  horizontalScrollview1.scrollTo(scrollPos, 0);
			  horizontalScrollview2.scrollTo(scrollPos, 0);
			  prev  = scrollPos;
		
  }
 
 
 
 /**
  * Adds one fixed-size tile per name in imageNameArray to the first strip, tagged with its index.
  */
 public void addImagesToView()
 {
       for(int i=0;i<imageNameArray.length;i++) 
       {                 
             Button imageButton = new Button(this);
             // Looks up the drawable's id from its name in this package.
             int imageResourceId = getResources().getIdentifier(imageNameArray[i], "drawable", getPackageName());           
             
             Drawable image = getResources().getDrawable(imageResourceId);
             imageButton.setBackgroundDrawable(image);
              
             imageButton.setTag(i);
             // Tiles are 1024 × 1024 pixels with no margins, so three of them make a row wider
             // than most screens to scroll through.
             LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(1024, 1024);
             params.setMargins(0,0,0,0);
             imageButton.setLayoutParams(params);
       
             horizontalOuterLayout.addView(imageButton);              
       }      
 }

 /* #################### SECOND HORIZONTAL SCROLL VIEW  ################################ */
 public void addImagesToView1()
 {
       // The same tile building for the second strip from imageNameArray1.
       for(int j=0;j<imageNameArray1.length;j++) 
       {        
             Button imageButton1 = new Button(this);
             int imageResourceId = getResources().getIdentifier(imageNameArray1[j], "drawable", getPackageName());
             
             Drawable image1 = getResources().getDrawable(imageResourceId);
             imageButton1.setBackgroundDrawable(image1);
              
             imageButton1.setTag(j);
             LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(1024, 1024);
             params1.setMargins(0,0,0,0);
             imageButton1.setLayoutParams(params1);
       
             horizontalOuterLayout1.addView(imageButton1);              
       }      
 }
 
 public void addImagesToView2()
 {
       // The same tile building for the third strip from imageNameArray2.
       for(int k=0;k<imageNameArray2.length;k++) 
       {        
             Button imageButton2 = new Button(this);
             int imageResourceId = getResources().getIdentifier(imageNameArray2[k], "drawable", getPackageName());
             
             Drawable image2 = getResources().getDrawable(imageResourceId);
             imageButton2.setBackgroundDrawable(image2);
              
             imageButton2.setTag(k);
             LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(1024, 1024);
             params2.setMargins(0,0,0,0);
             imageButton2.setLayoutParams(params2);
       
             horizontalOuterLayout2.addView(imageButton2);              
       }      
 }

 /**
  * Compares the final score with the best shown in the label and stores it only if it is higher.
  */
 public void saveBestScoreExpert() {
		SharedPreferences.Editor editor = getSharedPreferences(
				MY_PREFS_NAME_EXPERT, MODE_PRIVATE).edit();
		// strip the "Best Score" label to get the stored number
		String afterReplacing = bestScore.getText().toString()
				.replaceAll("\n", "").replaceAll(" ", "")
				.replaceAll("BestScore", "");
		Log.d(" aaaaaaaaa ", afterReplacing);

		// Example: "Best Score\n 42" loses the newline and spaces to give "BestScore42", then the
		// label word to give "42", which parses to 42.
		int bestScoreInt = Integer.parseInt(afterReplacing);
		Log.d(" INT ", afterReplacing + "");
		if (counter > bestScoreInt) {
			bestScoresound();
			mp_bestscore = MediaPlayer
					.create(MainActivity.this, R.raw.bestscore);
			mp_bestscore.start();

			// Only a strictly higher score is written; a tie leaves the stored value as it was.
			editor.putInt("idName", counter);
		}
		editor.commit();
	}

	/**
	 * Reads the stored best, 0 if none has been saved, into the label that saveBestScoreExpert()
	 * later parses.
	 */
	public void RetriveBestScoreExpert() {
		SharedPreferences prefs = getSharedPreferences(MY_PREFS_NAME_EXPERT,
				MODE_PRIVATE);
		
		int idName = prefs.getInt("idName", 0);
		// The exact label format matters, because the save path strips "\n", spaces and
		// "BestScore" to get the number back.
		bestScore.setText("Best Score\n " + idName);
	}
	
	@Override
	protected void onPause() {
		
		// When the activity is finishing, the round timer stops so its callbacks do not run
		// against a closing screen.
		if(isFinishing()){
			countDownTimer.cancel();
		}
	    Context context = getApplicationContext();
	    ActivityManager am = (ActivityManager) context.getSystemService(ACTIVITY_SERVICE);
	    List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(1);
	    // Whether or not another app's activity is on top, both branches cancel the round timer,
	    // so it stops whenever the task list is non-empty.
	    if (!taskInfo.isEmpty()) {
	        ComponentName topActivity = taskInfo.get(0).topActivity;
	        if (!topActivity.getPackageName().equals(context.getPackageName())) {
	        	// another app is in front
	        	countDownTimer.cancel();
	        } else {
	        	countDownTimer.cancel();
	        }
	        
	    }
	    super.onPause();
	}
	/**
	 * Also runs after onCreate on first launch, so the first round's timer is started from its
	 * full length once more here.
	 */
	@Override
	protected void onResume() {
		// CountDownTimer.start begins again from the full duration, so the round restarts with its
		// whole time after a resume. While a dialog holds the round paused, its buttons start it.
		if (alertDialog == null || !alertDialog.isShowing()) {
			countDownTimer.start();
		}
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		// The strips' timer thread, the bonus timer and the sounds end with the screen.
		if (scrollTimer != null) {
			scrollTimer.cancel();
		}
		if (countDownTimerBonus != null) {
			countDownTimerBonus.cancel();
		}
		stopPlaying();
		gameoversound();
		bestScoresound();
		bonusAchievedSound();
		lostAlifeSound();
		super.onDestroy();
	}
}
