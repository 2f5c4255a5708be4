/*
 * Runs the hard level of a number-matching game. A target digit appears, and the player must tap
 * the button showing that digit before the round countdown ends; each hit scores, draws a new
 * target and sets the six button faces to one of three layouts. Score, lives and bonus state live
 * in on-screen labels (counterValue, bonusCollected and the visibility of bonus_timer), which the
 * click handlers, lives(), autolives() and the two CountDownTimer subclasses all read and write.
 * count() picks the round length and can open a ten-second bonus window in which hits are
 * multiplied. Wrong taps and timeouts cost lives until GameOver saves the best score to
 * SharedPreferences, while three image strips scroll in step on a background Timer and each dialog
 * holds the round timer until it is dismissed.
 */
package match.the.number;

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
import android.view.ViewTreeObserver.OnGlobalLayoutListener;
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

public class hard extends Activity {
	/**
	 * Last dialog shown by GameGift, GameExit, GameOver or GameExitonExit. onResume leaves the
	 * round timer stopped while this dialog is still showing.
	 */
	AlertDialog alertDialog;
	/**
	 * bonusCollected holds the life count as text, and the visibility of bonus_timer marks the
	 * bonus window. Both are parsed or tested as game state, not only displayed.
	 */
	TextView counterValue, countdownTimer, tv, bestScore, bonusCollected,
			bonus_timer, counterBonusAnimatin, LifeBonusAnimation,button0 ;
	/**
	 * Only button1 to button6 get faces and click listeners in this class.
	 */
	Button button1, button2, button3, button4, button5, button6, button7,
			button8, button9;
	/**
	 * Each player is released by its matching helper (stopPlaying, gameoversound, bestScoresound,
	 * bonusAchievedSound, lostAlifeSound) before a new one is created in its place, and again in
	 * onDestroy.
	 */
	MediaPlayer mp, mp_gameover, mp_bestscore, mp_bonusAchieved, mp_lostAlife;
	String currentNumber;
	Animation tv_anim, bonus_timer_anim, bonus_timer_anim2,
			animationBonus_Counter;
	/**
	 * Target digit drawn by MyUpdate, always in the range 1 to 6.
	 */
	int randomNumber;
	LinearLayout alertDialogChoose, alertDialogExit, alertDialogGameOver;
	Random r;
	public TextView text;
	RelativeLayout layout_bonus;
	ImageView heart, coin;
	Animation heart_anim, heart_anim2, coin_anim, anim_bonus_life;
	/**
	 * Gate for autolives when a round expires: 1 after onCreate, 2 after any tick, and 0 after
	 * autolives takes a life. MyCountDownTimer.onFinish only acts on 1 or 2.
	 */
	int check_counter = 0;
	// The score whose prize was last shown. A wrong tap leaves the score where it was, so the same
	// prize is not shown again.
	int giftScore = 0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ame_activity);

		ActionBar bar = getActionBar();
		bar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#000000")));
		bar.setTitle(Html
				.fromHtml("<font color='#ffffff'>Match The Number </font>"));

		// The banner ad is requested once each time this screen is created.
		AdView adView = (AdView) this.findViewById(R.id.ad_view);
		AdRequest adRequest = new AdRequest.Builder().build();

		adView.loadAd(adRequest);
		// These overlay layouts stay hidden. The dialogs shown later are inflated from separate
		// layouts.
		alertDialogChoose = (LinearLayout) findViewById(R.id.alert_choose);
		alertDialogChoose.setVisibility(View.GONE);
		alertDialogExit = (LinearLayout) findViewById(R.id.alert_exit);
		alertDialogExit.setVisibility(View.GONE);
		alertDialogGameOver = (LinearLayout) findViewById(R.id.alert_gameover);
		alertDialogGameOver.setVisibility(View.GONE);
		LinearLayout alertDialogcode = (LinearLayout) findViewById(R.id.alert_prize);
		alertDialogcode.setVisibility(View.GONE);

		// Three decorative strips, filled by the addImagesToView methods and scrolled together by
		// moveScrollView.
		horizontalScrollview = (HorizontalScrollView) findViewById(R.id.horiztonal_scrollview_id);
		horizontalOuterLayout = (LinearLayout) this
				.findViewById(R.id.horiztonal_outer_layout_id);
		horizontalTextView = (TextView) findViewById(R.id.horizontal_textview_id);

		horizontalScrollview1 = (HorizontalScrollView) findViewById(R.id.horiztonal_scrollview_id1);
		horizontalOuterLayout1 = (LinearLayout) this
				.findViewById(R.id.horiztonal_outer_layout_id1);
		horizontalTextView1 = (TextView) findViewById(R.id.horizontal_textview_id1);

		horizontalScrollview2 = (HorizontalScrollView) findViewById(R.id.horiztonal_scrollview_id2);
		horizontalOuterLayout2 = (LinearLayout) this
				.findViewById(R.id.horiztonal_outer_layout_id2);
		horizontalTextView2 = (TextView) findViewById(R.id.horizontal_textview_id2);

		layout_bonus = (RelativeLayout) findViewById(R.id.layout_bonus);
		layout_bonus.setVisibility(View.GONE);

		bestScore = (TextView) findViewById(R.id.TextView_bestScore);
		bestScore.setVisibility(View.VISIBLE);

		coin = (ImageView) findViewById(R.id.imageView_coin);
		// Initial coin player. Each hit releases it through stopPlaying and creates a new one, so
		// the sound restarts from the beginning.
		mp = MediaPlayer.create(this, R.raw.coin);

		// Each animation is loaded once here and reused on every hit, life change and bonus.
		tv_anim = AnimationUtils
				.loadAnimation(getApplicationContext(), R.anim.sequential2);
		bonus_timer_anim = AnimationUtils.loadAnimation(
				getApplicationContext(), R.anim.move_upside_down);
		bonus_timer_anim2 = AnimationUtils.loadAnimation(
				getApplicationContext(), R.anim.move_up);
		coin_anim = AnimationUtils
				.loadAnimation(getApplicationContext(), R.anim.zoom_in);
		heart_anim = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.zoom_in2);
		heart_anim2 = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.zoom_out);
		animationBonus_Counter = AnimationUtils.loadAnimation(
				getApplicationContext(), R.anim.zoom_in_anim);
		anim_bonus_life = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.zoom_in_anim_for_life);

		bonusCollected = (TextView) findViewById(R.id.textView1_counter_bonus);
		bonus_timer = (TextView) findViewById(R.id.textView1_countdowntimer_bonus);
		heart = (ImageView) findViewById(R.id.imageView_coin_bonus);
		tv = (TextView) findViewById(R.id.tv);
		// The score label starts at 0 and is parsed back on each hit, so it must always hold a
		// plain integer.
		counterValue = (TextView) findViewById(R.id.textView1_counter);
		counterValue.setText("0");
		countdownTimer = (TextView) findViewById(R.id.textView1_countdowntimer);
		// Field-to-id mapping: button1, button2 and button3 take button12, button1_m and
		// button1_r; button4, button5 and button6 take button2, button2_m and button2_r. The face
		// tables in twist, notwist and twistagain are written per field, not per id.
		button1 = (Button) findViewById(R.id.button12);
// button0 is a TextView. It is hidden below and hidden again when a bonus window ends.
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

		// Faces start in order 1 to 6 before the first target is drawn.
		notwist();
		// Lets the first round's expiry reach autolives even if no tick has yet set check_counter
		// to 2.
		check_counter = 1;
		// Shows the stored best in the label format that saveBestScoreHard later parses back.
		RetriveBestScoreHard();
		horizontalScrollview.setHorizontalScrollBarEnabled(false);
		horizontalScrollview1.setHorizontalScrollBarEnabled(false);
		horizontalScrollview2.setHorizontalScrollBarEnabled(false);

		addImagesToView();
		addImagesToView1();
		addImagesToView2();

		// Measured widths are only known after layout, so each strip waits for its first global
		// layout, unregisters itself so it runs once, and then starts scrolling.
		// startAutoScrolling creates its timer only on the first of the three calls.
		ViewTreeObserver vto = horizontalOuterLayout.getViewTreeObserver();
		vto.addOnGlobalLayoutListener(new OnGlobalLayoutListener() {
			@SuppressWarnings("deprecation")
			@Override
			public void onGlobalLayout() {
				horizontalOuterLayout.getViewTreeObserver()
						.removeGlobalOnLayoutListener(this);

				getScrollMaxAmount();
				startAutoScrolling();
			}
		});
		ViewTreeObserver vto1 = horizontalOuterLayout1.getViewTreeObserver();
		vto1.addOnGlobalLayoutListener(new OnGlobalLayoutListener() {
			@SuppressWarnings("deprecation")
			@Override
			public void onGlobalLayout() {
				horizontalOuterLayout1.getViewTreeObserver()
						.removeGlobalOnLayoutListener(this);

				getScrollMaxAmount();
				startAutoScrolling();
			}
		});
		ViewTreeObserver vto2 = horizontalOuterLayout2.getViewTreeObserver();
		vto2.addOnGlobalLayoutListener(new OnGlobalLayoutListener() {
			@SuppressWarnings("deprecation")
			@Override
			public void onGlobalLayout() {
				horizontalOuterLayout2.getViewTreeObserver()
						.removeGlobalOnLayoutListener(this);

				getScrollMaxAmount();
				startAutoScrolling();
			}
		});button0.setVisibility(View.GONE);
		// r must exist before repeat runs, because MyUpdate draws each target from it.
		r = new Random();

		counterValue.setText("0");
		// repeat draws the first target and creates the first round timer through count.
		// countDownTimer is null until then, so this call must come before start here and before
		// onResume.
		repeat(); 
		countDownTimer.start();

		// Each button runs the same flow. A matching tap before time is up scores, restarts the
		// round and resets the faces; anything else is a miss handled by lives(). Afterwards the
		// streak reward and the prize scores are checked.
		button1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The face text is the value compared with the target in arr[0]. Any tap made
				// after the countdown shows Time's up! counts as a miss.
				String b1 = button1.getText().toString();
				if (b1.equals(arr[0])
						&& !("Time's up!".equals(countdownTimer.getText()
								.toString()))) {
					String Counter;
					// Bonus window open: the multiplier rises before it is applied, so starting
					// from 1 the first hit pays double. For example, tapping a 4 while
					// incrementalValue goes from 1 to 2 adds 8, shown as +8.
					if (bonus_timer.getVisibility() == View.VISIBLE) {
						incrementalValue++;
						int b1Value = Integer.valueOf(b1);
						int NewB1Value = b1Value * incrementalValue;
						// The score is read back from the label, not taken from the field, so the
						// label is the value that counts.
						counter = Integer.parseInt(counterValue.getText()
								.toString());
						counter += NewB1Value;
						Counter= String.valueOf(counter);
						counterValue.setText(Counter);
						Log.d(String.valueOf(counter) + "int",
								String.valueOf(counter));
						// Releases the previous coin player so the sound can start again from the
						// beginning.
						stopPlaying();
						mp = MediaPlayer.create(hard.this, R.raw.coin);
						mp.start();
						coin.startAnimation(coin_anim);
						// Stops the current round before repeat replaces countDownTimer, so the
						// old timer cannot expire and take a life.
						countDownTimer.cancel();
						counterBonusAnimatin.startAnimation(animationBonus_Counter);
						counterBonusAnimatin.setText("+"+NewB1Value);
						counterBonusAnimatin.setTextColor(Color.RED);
						repeat();
						// Every bonus hit sets the twistagain faces. A plain hit on this button
						// uses twist instead.
						twistagain();
					} else {
						// Outside the bonus window each hit is worth 1, whatever digit was
						// matched.
						counter = Integer.parseInt(counterValue.getText()
								.toString());
						counter++;
						Counter = String.valueOf(counter);
						counterValue.setText(Counter);
						Log.d(String.valueOf(counter) + "int",
								String.valueOf(counter));
						stopPlaying();
						mp = MediaPlayer.create(hard.this, R.raw.coin);
						mp.start();
						coin.startAnimation(coin_anim);
						countDownTimer.cancel();
						repeat();
						twist();
					}
				} else {
					// A miss, or any tap after time is up, ends the streak and costs a life
					// through lives().
					incrementalValue = 1;
					Log.d(b1, "b1");

					lives();

				}
				// Only the value 7 passes this test. Starting from 1, that takes six bonus hits in
				// a row; the life is added as text and the streak restarts at 0, so the next bonus
				// hit pays ×1.
				if (incrementalValue > 6 && incrementalValue < 8) {
					int lifeCount = Integer.valueOf(bonusCollected.getText()
							.toString());
					lifeCount = lifeCount + 1;
					bonusCollected.setText(String.valueOf(lifeCount));
					heart.startAnimation(heart_anim);
					LifeBonusAnimation
							.startAnimation(anim_bonus_life);
					LifeBonusAnimation.setText("+1");
					LifeBonusAnimation.setTextColor(Color.RED);
					incrementalValue = 0;
				}
				// The prize dialog opens only when the score lands exactly on 500, 1000 or 1500,
				// and multiplied bonus hits can step over these. GameGift skips a score it has
				// already shown.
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

		// Same flow as button1. A plain hit on this button resets the faces with notwist.
		button2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String b2 = button2.getText().toString();
				if (b2.equals(arr[0])
						&& !("Time's up!".equals(countdownTimer.getText()
								.toString()))) {
					String Counter;
					if (bonus_timer.getVisibility() == View.VISIBLE) {
						incrementalValue++;
						int b1Value = Integer.valueOf(b2);
						int NewB1Value = b1Value * incrementalValue;
						counter = Integer.parseInt(counterValue.getText()
								.toString());
						counter += NewB1Value;
						Counter = String.valueOf(counter);
						counterValue.setText(Counter);
						Log.d(String.valueOf(counter) + "int",
								String.valueOf(counter));
						stopPlaying();
						mp = MediaPlayer.create(hard.this, R.raw.coin);
						mp.start();
						coin.startAnimation(coin_anim);
						countDownTimer.cancel();

						counterBonusAnimatin.startAnimation(animationBonus_Counter);
						counterBonusAnimatin.setText("+"+NewB1Value);
						counterBonusAnimatin.setTextColor(Color.RED);
						repeat();
						twistagain();
					} else {
						counter = Integer.parseInt(counterValue.getText()
								.toString());
						counter++;
						Counter = String.valueOf(counter);
						counterValue.setText(Counter);
						Log.d(String.valueOf(counter) + "int",
								String.valueOf(counter));
						stopPlaying();
						mp = MediaPlayer.create(hard.this, R.raw.coin);
						mp.start();
						coin.startAnimation(coin_anim);
						countDownTimer.cancel();
						repeat();
						notwist();
					}

				} else {
					incrementalValue = 1;
					lives();
					Log.d(b2, b2);
				}
				if (incrementalValue > 6 && incrementalValue < 8) {
					int lifeCount = Integer.valueOf(bonusCollected.getText()
							.toString());
					lifeCount = lifeCount + 1;
					bonusCollected.setText(String.valueOf(lifeCount));
					heart.startAnimation(heart_anim);
					LifeBonusAnimation
							.startAnimation(anim_bonus_life);
					LifeBonusAnimation.setText("+1");
					LifeBonusAnimation.setTextColor(Color.RED);
					incrementalValue = 0;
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
		// Same flow as button1. Both plain and bonus hits on this button set the twistagain faces.
		button3.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String b3 = button3.getText().toString();
				if (b3.equals(arr[0])
						&& !("Time's up!".equals(countdownTimer.getText()
								.toString()))) {
					String Counter;
					if (bonus_timer.getVisibility() == View.VISIBLE) {
						incrementalValue++;
						int b1Value = Integer.valueOf(b3);
						int NewB1Value = b1Value * incrementalValue;
						counter = Integer.parseInt(counterValue.getText()
								.toString());
						counter += NewB1Value;
						Counter = String.valueOf(counter);
						counterValue.setText(Counter);
						Log.d(String.valueOf(counter) + "int",
								String.valueOf(counter));
						stopPlaying();
						mp = MediaPlayer.create(hard.this, R.raw.coin);
						mp.start();
						coin.startAnimation(coin_anim);
						countDownTimer.cancel();
						counterBonusAnimatin.startAnimation(animationBonus_Counter);
						counterBonusAnimatin.setText("+"+NewB1Value);
						counterBonusAnimatin.setTextColor(Color.RED);
						repeat();
						twistagain();
					} else {
						counter = Integer.parseInt(counterValue.getText()
								.toString());
						counter++;
						Counter = String.valueOf(counter);
						counterValue.setText(Counter);
						stopPlaying();
						mp = MediaPlayer.create(hard.this, R.raw.coin);
						mp.start();
						coin.startAnimation(coin_anim);
						countDownTimer.cancel();
						repeat();
						twistagain();
					}
				} else {
					incrementalValue = 1;

					lives();
				}
				if (incrementalValue > 6 && incrementalValue < 8) {
					int lifeCount = Integer.valueOf(bonusCollected.getText()
							.toString());
					lifeCount = lifeCount + 1;
					bonusCollected.setText(String.valueOf(lifeCount));
					heart.startAnimation(heart_anim);
					LifeBonusAnimation
							.startAnimation(anim_bonus_life);
					LifeBonusAnimation.setText("+1");
					LifeBonusAnimation.setTextColor(Color.RED);
					incrementalValue = 0;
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
		// Same flow as button1. A plain hit on this button sets the twist faces.
		button4.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String b4 = button4.getText().toString();
				if (b4.equals(arr[0])
						&& !("Time's up!".equals(countdownTimer.getText()
								.toString()))) {
					String Counter;
					if (bonus_timer.getVisibility() == View.VISIBLE) {
						incrementalValue++;
						int b1Value = Integer.valueOf(b4);
						int NewB1Value = b1Value * incrementalValue;
						counter = Integer.parseInt(counterValue.getText()
								.toString());
						counter += NewB1Value;
						Counter = String.valueOf(counter);
						counterValue.setText(Counter);
						Log.d(String.valueOf(counter) + "int",
								String.valueOf(counter));
						stopPlaying();
						mp = MediaPlayer.create(hard.this, R.raw.coin);
						mp.start();
						coin.startAnimation(coin_anim);
						countDownTimer.cancel();
						counterBonusAnimatin.startAnimation(animationBonus_Counter);
						counterBonusAnimatin.setText("+"+NewB1Value);
						counterBonusAnimatin.setTextColor(Color.RED);
						repeat();
						twistagain();
					} else {
						counter = Integer.parseInt(counterValue.getText()
								.toString());
						counter++;
						Counter = String.valueOf(counter);
						counterValue.setText(Counter);
						stopPlaying();
						mp = MediaPlayer.create(hard.this, R.raw.coin);
						mp.start();
						coin.startAnimation(coin_anim);
						countDownTimer.cancel();
						repeat();
						twist();
					}
				} else {
					incrementalValue = 1;

					lives();
				}
				if (incrementalValue > 6 && incrementalValue < 8) {
					int lifeCount = Integer.valueOf(bonusCollected.getText()
							.toString());
					lifeCount = lifeCount + 1;
					bonusCollected.setText(String.valueOf(lifeCount));
					heart.startAnimation(heart_anim);
					LifeBonusAnimation
							.startAnimation(anim_bonus_life);
					LifeBonusAnimation.setText("+1");
					LifeBonusAnimation.setTextColor(Color.RED);
					incrementalValue = 0;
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
		// Same flow as button1. A plain hit on this button resets the faces with notwist.
		button5.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String b5 = button5.getText().toString();
				if (b5.equals(arr[0])
						&& !("Time's up!".equals(countdownTimer.getText()
								.toString()))) {
					String Counter;
					if (bonus_timer.getVisibility() == View.VISIBLE) {
						incrementalValue++;
						int b1Value = Integer.valueOf(b5);
						int NewB1Value = b1Value * incrementalValue;
						counter = Integer.parseInt(counterValue.getText()
								.toString());
						counter += NewB1Value;
						Counter = String.valueOf(counter);
						counterValue.setText(Counter);
						Log.d(String.valueOf(counter) + "int",
								String.valueOf(counter));
						stopPlaying();
						mp = MediaPlayer.create(hard.this, R.raw.coin);
						mp.start();
						coin.startAnimation(coin_anim);
						countDownTimer.cancel();
						counterBonusAnimatin.startAnimation(animationBonus_Counter);
						counterBonusAnimatin.setText("+"+NewB1Value);
						counterBonusAnimatin.setTextColor(Color.RED);
						repeat();
						twistagain();
					} else {
						counter = Integer.parseInt(counterValue.getText()
								.toString());
						counter++;
						Counter = String.valueOf(counter);
						counterValue.setText(Counter);
						stopPlaying();
						mp = MediaPlayer.create(hard.this, R.raw.coin);
						mp.start();
						coin.startAnimation(coin_anim);
						countDownTimer.cancel();
						repeat();
						notwist();
					}
				} else {
					incrementalValue = 1;

					lives();
				}
				if (incrementalValue > 6 && incrementalValue < 8) {
					int lifeCount = Integer.valueOf(bonusCollected.getText()
							.toString());
					lifeCount = lifeCount + 1;
					bonusCollected.setText(String.valueOf(lifeCount));
					heart.startAnimation(heart_anim);
					LifeBonusAnimation
							.startAnimation(anim_bonus_life);
					LifeBonusAnimation.setText("+1");
					LifeBonusAnimation.setTextColor(Color.RED);
					incrementalValue = 0;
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
		// Same flow as button1. Both plain and bonus hits on this button set the twistagain faces.
		button6.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				String b6 = button6.getText().toString();

				if (b6.equals(arr[0])
						&& !("Time's up!".equals(countdownTimer.getText()
								.toString()))) {
					String Counter;
					if (bonus_timer.getVisibility() == View.VISIBLE) {
						incrementalValue++;
						int b1Value = Integer.valueOf(b6);
						int NewB1Value = b1Value * incrementalValue;
						counter = Integer.parseInt(counterValue.getText()
								.toString());
						counter += NewB1Value;
						Counter = String.valueOf(counter);
						counterValue.setText(Counter);
						Log.d(String.valueOf(counter) + "int",
								String.valueOf(counter));
						stopPlaying();
						mp = MediaPlayer.create(hard.this, R.raw.coin);
						mp.start();
						coin.startAnimation(coin_anim);
						countDownTimer.cancel();
						counterBonusAnimatin.startAnimation(animationBonus_Counter);
						counterBonusAnimatin.setText("+"+NewB1Value);
						counterBonusAnimatin.setTextColor(Color.RED);
						repeat();
						twistagain();
					} else {
						counter = Integer.parseInt(counterValue.getText()
								.toString());
						counter++;
						Counter = String.valueOf(counter);
						counterValue.setText(Counter);
						stopPlaying();
						mp = MediaPlayer.create(hard.this, R.raw.coin);
						mp.start();
						coin.startAnimation(coin_anim);
						countDownTimer.cancel();
						repeat();
						twistagain();
					}
				} else {
					incrementalValue = 1;

					lives();
				}
				if (incrementalValue > 6 && incrementalValue < 8) {
					int lifeCount = Integer.valueOf(bonusCollected.getText()
							.toString());
					lifeCount = lifeCount + 1;
					bonusCollected.setText(String.valueOf(lifeCount));
					heart.startAnimation(heart_anim);
					LifeBonusAnimation
							.startAnimation(anim_bonus_life);
					LifeBonusAnimation.setText("+1");
					LifeBonusAnimation.setTextColor(Color.RED);
					incrementalValue = 0;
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

	/**
	 * Bonus multiplier and streak count. It is raised on each bonus hit, set to 1 by a miss and
	 * set to 0 after the life reward.
	 */
	int incrementalValue = 1;
	/**
	 * Single slot holding the current target as text, which the click handlers compare with the
	 * button text.
	 */
	String[] arr = new String[1];
	/**
	 * Tick length in milliseconds for both countdowns. The onTick methods show whole seconds.
	 */
	private final long interval = 1 * 1000;
	/**
	 * count() replaces countDownTimer every round. bonusMethod replaces countDownTimerBonus for
	 * each bonus window, cancelling the old one first.
	 */
	private CountDownTimer countDownTimer, countDownTimerBonus;
	/**
	 * counter mirrors the score label and drives the round length, the bonus windows and the prize
	 * checks.
	 */
	int counter, minutes, seconds, bonusCounter;

	private static final String FORMAT = "%02d:%02d:%02d";

	/**
	 * Starts the next round: MyUpdate picks a new target, then count creates a fresh countdown.
	 * The click handlers cancel the old countdown before calling this.
	 */
	public void repeat() {

		if ("Time's up".equals(countdownTimer.getText().toString())) {

		} else {
			MyUpdate();
			count();
		}
	}

	/**
	 * Shows the prize dialog for the current score and holds the round timer until the player
	 * resumes.
	 */
	public void GameGift() {
		if (counter == giftScore) {
			return;
		}
		giftScore = counter;
		// Paused while the dialog is up. Only the resume button starts the timer again.
		countDownTimer.cancel();
		LayoutInflater inflater = LayoutInflater.from(this);
		View alertDialogView = inflater.inflate(
				R.layout.alert_dialog_prize, null);
		AlertDialog alertDialog1 = new AlertDialog.Builder(this)
				.create();
		final TextView code = (TextView) alertDialogView
				.findViewById(R.id.textView_giftcode);

		 final TextView detailsaboutCode = (TextView) alertDialogView
		 .findViewById(R.id.textView_details);

		// Each prize score fills in the details text and the code label. At 1500 the code label is
		// hidden instead of set.
		if (counter == 500) {
			detailsaboutCode.setText("DOMINO'S PIZZA OFFER:" + "\n" + "Flat 20% Off over Rs 400 + Upto 100% Mobikwik Cash + Rs 28 Cashback from CashKaro(USE CashKaro Only)");
			code.setText("FC4ALL");
		}
		if (counter == 1000) {
			detailsaboutCode.setText("PAYTM OFFER:" + "\n" + "Exclusive: Flat 50% Cashback on First Movie Ticket Booking (Minimum 2 Tickets)");
			code.setText("CDMOVIE");
		}
		if (counter == 1500) {
			detailsaboutCode.setText("ZOMATO OFFER:" + "\n" + "Exclusive: Rs 50 Off on Food orders over Rs 200 + Rs 30 Cashback from CashKaro(USE CashKaro ONLY)");
			code.setVisibility(View.GONE);
		}
		// The dialog is not cancelable, so the back key cannot close it while the timer is
		// stopped.
		alertDialog1.setView(alertDialogView);
		alertDialog1.setCancelable(false);
		// Resume copies the code, closes the dialog and restarts the round timer from its full
		// length.
		alertDialogView.findViewById(R.id.btn_resume).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						ClipboardManager clipboard = (ClipboardManager) hard.this
						        .getSystemService(Context.CLIPBOARD_SERVICE);
						ClipData clip = ClipData.newPlainText(code.getText().toString(), code.getText().toString());
						clipboard.setPrimaryClip(clip);
						clipboard.setText(code.getText().toString());

						Toast.makeText(hard.this, "Code Copied to Clipboard", Toast.LENGTH_SHORT).show();
						alertDialog1.dismiss();
						countDownTimer.start();

					}
				});
		// Copy leaves the dialog open and the timer stopped.
		alertDialogView.findViewById(R.id.btn_copycode).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {

						ClipboardManager clipboard = (ClipboardManager) hard.this
						        .getSystemService(Context.CLIPBOARD_SERVICE);
						ClipData clip = ClipData.newPlainText(code.getText().toString(), code.getText().toString());
						clipboard.setPrimaryClip(clip);
						clipboard.setText(code.getText().toString());

						Toast.makeText(hard.this, "Copied to Clipboard", Toast.LENGTH_SHORT)
								.show();
					}
				});

		alertDialog1.show();
		// Stored so onResume will not restart the timer while this dialog is showing.
		alertDialog = alertDialog1;
	}

	/**
	 * Back-key dialog. It pauses the round and offers three choices: resume, restart this level,
	 * or go to the main menu.
	 */
	public void GameExit() {
		LayoutInflater inflater = LayoutInflater.from(this);
		View alertDialogView = inflater.inflate(
				R.layout.alert_dialog_choose, null);
		final AlertDialog alertDialog = new AlertDialog.Builder(this)
				.create();
		countDownTimer.cancel();
		alertDialog.setView(alertDialogView);
		alertDialog.setCancelable(false);
		alertDialogView.findViewById(R.id.btn_yes).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {

						alertDialog.dismiss();
						// Resuming starts the same timer over from its full round length.
						countDownTimer.start();

					}
				});
		alertDialogView.findViewById(R.id.btn_neut).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {

						// Restarting finishes this screen and opens a new one, so all game state
						// begins again.
						finish();
						Intent i = new Intent(hard.this,
								hard.class);
						startActivity(i);

					}
				});
		alertDialogView.findViewById(R.id.btn_no).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {

						finish();
						Intent i = new Intent(hard.this,
								mainMenu.class);
						startActivity(i);

					}
				});

		alertDialog.show();
		this.alertDialog = alertDialog;
	}

	/**
	 * Ends the game. It shows the level and final score, saves the best score and plays the
	 * game-over sound, then offers replay, the main menu, or an exit confirmation.
	 */
	public void GameOver() {
		// Shrinks the countdown text that onTick enlarges.
		countdownTimer.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
		countDownTimer.cancel();
		LayoutInflater inflater = LayoutInflater.from(this);
		View alertDialogView = inflater.inflate(
				R.layout.alert_dialog_gameover, null);
		AlertDialog alertDialog = new AlertDialog.Builder(this).create();
		alertDialog.setView(alertDialogView);
		alertDialog.setCancelable(false);
		TextView leveldis = (TextView) alertDialogView
				.findViewById(R.id.textView_level);
		TextView scoredis = (TextView) alertDialogView
				.findViewById(R.id.TextView_best_score);

		leveldis.setText("LEVEL: HARD");
		scoredis.setText("YOUR SCORE: " + counterValue.getText().toString());
		// Compares counter with the best score shown in the bestScore label, and stores counter
		// only if it is higher.
		saveBestScoreHard();
		// Releases any earlier game-over player before a new one is created.
		gameoversound();
		mp_gameover = MediaPlayer.create(this, R.raw.gameover);
		mp_gameover.start();
		alertDialogView.findViewById(R.id.btn_yes_over).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {

						finish();
						Intent i = new Intent(hard.this,
								hard.class);
						startActivity(i);

					}
				});
		alertDialogView.findViewById(R.id.btn_neut_over).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {

						Intent i = new Intent(hard.this,
								mainMenu.class);
						startActivity(i);

						finish();
					}
				});
		alertDialogView.findViewById(R.id.btn_no_over).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {

						// Opens the exit confirmation before closing this dialog.
						GameExitonExit();
						alertDialog.dismiss();

					}
				});

		alertDialog.show();
		this.alertDialog = alertDialog;
	}

	/**
	 * Exit confirmation shown after game over. Yes only finishes this screen; no opens the main
	 * menu.
	 */
	public void GameExitonExit() {
		LayoutInflater inflater = LayoutInflater.from(this);
		View alertDialogView = inflater.inflate(R.layout.alert_dialog,
				null);
		final AlertDialog alertDialog = new AlertDialog.Builder(this)
				.create();
		alertDialog.setView(alertDialogView);
		alertDialog.setCancelable(false);

		alertDialogView.findViewById(R.id.btn_yes).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {

						finish();

					}
				});
		alertDialogView.findViewById(R.id.btn_no).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {

						Intent i = new Intent(hard.this,
								mainMenu.class);
						startActivity(i);
						finish();

					}
				});

		alertDialog.show();
		this.alertDialog = alertDialog;
	}

	/**
	 * Draws a new target and shows it with the tv animation.
	 */
	public void MyUpdate() {
		try {

			// nextInt(7) gives 0 to 6 and 0 is changed to 1, so 1 comes up with chance 2/7 and
			// each of 2 to 6 with chance 1/7.
			randomNumber = r.nextInt(7) + 0;
			if (randomNumber == 0) {
				randomNumber = 1;
			}
			currentNumber = Integer.toString(randomNumber);
			tv.startAnimation(tv_anim);
			tv.setText(currentNumber);
			// Read back from the label, so the target has the same text form as the button faces.
			arr[0] = tv.getText().toString();
			Log.d("arr[0]", arr[0]);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Sets the next round length from the score, opens the bonus window at certain exact scores,
	 * then starts a new round timer.
	 */
	public void count() {
		// The default of 5 s also covers scores 21 to 100, which no branch below matches.
		long startTime = 5 * 1000;
		// For example, a score of 4 gives 6 s, 15 gives 5 s, and 150 gives 4 s.
		if (counter >= 0 && counter < 10) {
			startTime = 6 * 1000;
			Log.d(String.valueOf(counter), "counter");
		} else if (counter > 9 && counter < 21) {
			startTime = 5 * 1000;
			// Bonus windows open only when count runs at exactly one of these scores: right after
			// a hit lands on it, or after autolives at that score.
			if (counter == 10) {
				bonusMethod();
			}
		} else if (counter > 100) {
			startTime = 4 * 1000;
			if (counter == 201) {
				bonusMethod();
			}
			if (counter == 501) {
				bonusMethod();
			}
			if (counter == 701) {
				bonusMethod();
			}
			if (counter == 1001) {
				bonusMethod();
			}
			if (counter == 1350) {
				bonusMethod();
			}
			if (counter == 1701) {
				bonusMethod();
			}
		}

		// Replaces the field without cancelling the old timer. The click handlers cancel it before
		// calling repeat, and autolives calls this only after the old timer has finished.
		countDownTimer = new MyCountDownTimer(startTime, interval);
		countDownTimer.start();
	}

	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
	/**
	 * action_5 releases sounds, stops the round and leaves for the options screen. action_1 shares
	 * a text with the level and the best-score label.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
 
		
		switch (item.getItemId()) {
		
		case R.id.action_5:
		{
			// Releases any lost-life and game-over players before this screen finishes.
			lostAlifeSound();
			gameoversound();
			countDownTimer.cancel();
			
			Intent i = new Intent(hard.this,
					Options.class);
			startActivity(i);
		finish();	break;
		}
		
		
		case R.id.action_1:
		{
			   Intent sharingIntent = new Intent(Intent.ACTION_SEND);
	            sharingIntent.setType("text/plain");

	            String applink= "https://play.google.com/store/apps/details?id=match.the.number&hl=en";
	         

// The best score is taken from the label exactly as shown, including its prefix and line break.
sharingIntent.putExtra(Intent.EXTRA_TEXT, applink+" MATCH THE NUMBER"+"\n#Level:HARD "+"\n#MyBest:"+bestScore.getText().toString()+"\nFace my challange and share me your Best Score.");

	            startActivity(Intent.createChooser(sharingIntent, "Share using"));
		
		break;
		}
		
	
		default:
			// Any other menu item is passed on to the platform.
			return super.onOptionsItemSelected(item);
		}
		return true;
	}
	@Override
	public void onBackPressed() {
		// Back does not leave the screen directly. It pauses the round behind the exit dialog.
		GameExit();

	}

	/**
	 * Stops and frees the coin player, and does nothing when mp is already null. The other sound
	 * helpers below follow the same pattern for their own players.
	 */
	private void stopPlaying() {
		if (mp != null) {
			mp.stop();
			mp.release();
			mp = null;
		}
	}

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

	/**
	 * Opens a 10 s bonus window. The visibility of bonus_timer is what the click handlers test to
	 * switch to multiplied scoring.
	 */
	public void bonusMethod() {
		bonus_timer.startAnimation(bonus_timer_anim);
		bonus_timer.setVisibility(View.VISIBLE);
		// A bonus started again at the same score replaces the running one.
		if (countDownTimerBonus != null) {
			countDownTimerBonus.cancel();
		}
		countDownTimerBonus = new MyCountDownTimerBonus(10 * 1000,
				interval);
		countDownTimerBonus.start();

	}

	/**
	 * Handles a miss. With one life left the game ends; otherwise a life is removed, a new target
	 * is drawn while lives remain, and the current round timer restarts from its full length.
	 */
	public void lives() {
		
		Log.d("entered lives", "lives");
		
		// Lives are read from the bonusCollected text. With "1" left and time not up, this miss
		// uses the last life.
		if ("1".equals(bonusCollected.getText().toString())
				&& !("Time's up!".equals(countdownTimer.getText()
						.toString()))) {
			Log.d("  0 ", "lives");
			counterValue.getText().toString();
			GameOver();
			// Marks the round as over, so later taps fail the hit test.
			countdownTimer.setText("Time's up!");
			bonusCollected.setText("0");
		} else {

			Integer value = 1;
			Integer life = Integer.valueOf(bonusCollected.getText()
					.toString());
			// For example, a label of 3 becomes 2. The lost-life sound and the new target follow
			// only while at least 1 life remains.
			life = life - value;
			bonusCollected.setText(String.valueOf(life));

			Log.d("not 0 and not time up", "lives");
			
			if (life >= 1) {
				lostAlifeSound();
				mp_lostAlife = MediaPlayer.create(this,
						R.raw.lostalife);
				mp_lostAlife.start();
				MyUpdate();
			}
			else{
				lostAlifeSound();
			}
			heart.startAnimation(heart_anim2);
			// Cancelling and then starting reuses the same timer, giving the new target a full
			// round.
			countDownTimer.cancel();
			countDownTimer.start();

		}

	}

	/**
	 * Handles a round that timed out, called from MyCountDownTimer.onFinish. With one life left
	 * the game ends; otherwise a life is removed, and while lives remain count starts a new round
	 * with the same target.
	 */
	public void autolives() {
		Log.d("entered lives", "lives");
		
		Integer value = 1;
		Integer life = Integer.valueOf(bonusCollected.getText()
				.toString());
		
		// onFinish has just set the label to Time's up!, so the inner check passes when this
		// method is reached from there.
		if ("1".equals(bonusCollected.getText().toString()) ) {
			Log.d("  0 ", "autolives");
				
			
			if(("Time's up!".equals(countdownTimer.getText().toString()))){
				GameOver();
				bonusCollected.setText("0");
			}
		}

		
		else {

			life = life - value;
			bonusCollected.setText(String.valueOf(life));
			// Stays 0 until the next tick, so an expiry with no tick in between does not take
			// another life.
			check_counter=0;
			// Keeps the label from going below 0 and marks the round over so that taps no longer
			// score.
			if(life<=0){
				bonusCollected.setText("0");
				countdownTimer.setText("Time's up!");
			}
			
			if (life >= 1) {
				lostAlifeSound();
				mp_lostAlife = MediaPlayer.create(this,
						R.raw.lostalife);
				mp_lostAlife.start();
				// count starts a new timer without calling MyUpdate, so the target stays the same.
				count();
			}
			else{
				lostAlifeSound();
			}
			heart.startAnimation(heart_anim2);
			
			Log.d("not 0 and not time up", "autolives");
		}

	}

	/**
	 * Round countdown. Each tick shows the whole seconds left and enlarges the label; on expiry it
	 * shrinks the label, shows Time's up! and passes the lost round to autolives.
	 */
	public class MyCountDownTimer extends CountDownTimer {
		public MyCountDownTimer(long startTime, long interval) {
			super(startTime, interval);
		}

		@Override
		public void onFinish() {
			countdownTimer.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
			countdownTimer.setText("Time's up!");
			// At most one of these two checks calls autolives, because check_counter holds a
			// single value and autolives sets it to 0 when it takes a life.
			if (("Time's up!".equals(countdownTimer.getText().toString())) && check_counter == 1) {
				
				autolives();
			}
			if (("Time's up!".equals(countdownTimer.getText().toString()))&& check_counter == 2) {
				
				autolives();
			}
			

		}

		@Override
		public void onTick(long millisUntilFinished) {
			// For example, 4999 ms left shows 4. Each tick also arms autolives by setting
			// check_counter to 2.
			countdownTimer.setText("" + millisUntilFinished / 1000);
			check_counter=2;
			countdownTimer.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 50);
		}
	}

	/**
	 * Bonus-window countdown. On finish it hides bonus_timer, which ends multiplied scoring, and
	 * plays the bonus sound.
	 */
	public class MyCountDownTimerBonus extends CountDownTimer {
		public MyCountDownTimerBonus(long startTime, long interval) {
			super(startTime, interval);
		}

		/**
		 * Ending the bonus does not touch incrementalValue. The multiplier carries over to the
		 * next window until a miss or the life reward resets it.
		 */
		@Override
		public void onFinish() {
			countdownTimer.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
			bonus_timer.setText("Time's up!");
			bonus_timer.setVisibility(View.GONE);
			bonus_timer.startAnimation(bonus_timer_anim2);
			button0.setVisibility(View.GONE);
			bonusAchievedSound();
			mp_bonusAchieved = MediaPlayer.create(hard.this,
					R.raw.bonusachived);
			mp_bonusAchieved.start();

		}

		@Override
		public void onTick(long millisUntilFinished) {
			// Shows the whole seconds left in the bonus window; for example, 9500 ms shows 9.
			bonus_timer.setText("" + millisUntilFinished / 1000);
			countdownTimer.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 50);
		}
	}

	/**
	 * Faces 2, 3, 1, 5, 6, 4 on button1 to button6. Each button's text is set together with its
	 * background, and only the text is compared with the target.
	 */
	public void twist() {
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
	}

	/**
	 * Faces in order 1 to 6, the same as at start.
	 */
	public void notwist() {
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
	}

	/**
	 * Faces 3, 1, 2, 6, 4, 5. These are set after every bonus hit.
	 */
	public void twistagain() {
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
	}

	int aa;

	/**
	 * The three scrolling strips. Each needs its outer layout filled and measured before it
	 * scrolls.
	 */
	private LinearLayout horizontalOuterLayout, horizontalOuterLayout1,
			horizontalOuterLayout2;
	private HorizontalScrollView horizontalScrollview, horizontalScrollview1,
			horizontalScrollview2;
	private TextView horizontalTextView, horizontalTextView1,
			horizontalTextView2;
	/**
	 * Holds only the last of the three widths computed in getScrollMaxAmount.
	 */
	private int scrollMax;
	private Button startB;

	/**
	 * Each imageNameArray lists drawable names that the addImagesToView methods resolve at
	 * runtime. A name with no matching drawable makes the lookup fail.
	 */
	private String[] nameArray = { "m12", "m12", "m12" };
	private String[] imageNameArray = { "m12", "m12", "m12" };
	private String[] nameArray1 = { "m12", "m12", "m12" };
	private String[] imageNameArray1 = { "m12", "m12", "m12" };
	private String[] nameArray2 = { "m12", "m12", "m12" };
	private String[] imageNameArray2 = { "m12", "m12", "m12" };

	/**
	 * Takes each strip's measured width less 100 px. Each assignment overwrites the last, so
	 * scrollMax ends with the third strip's value; for example, a measured 3072 gives 2972.
	 */
	public void getScrollMaxAmount() {
		int actualWidth = (horizontalOuterLayout.getMeasuredWidth() - 100);
		int actualWidth1 = (horizontalOuterLayout1.getMeasuredWidth() - 100);
		int actualWidth2 = (horizontalOuterLayout2.getMeasuredWidth() - 100);
		scrollMax = actualWidth;
		scrollMax = actualWidth1;
		scrollMax = actualWidth2;
	}

	boolean view = false;

	/**
	 * prev starts at -100, so the first tick can never look like a stalled scroll.
	 */
	private int scrollPos = 0, prev = -100;

	private TimerTask scrollerSchedule;

	/**
	 * Created once by startAutoScrolling and cancelled in onDestroy.
	 */
	private Timer scrollTimer = null;

	/**
	 * Starts a task on a Timer thread that repeats every 30 ms after a 30 ms delay. The task posts
	 * moveScrollView to the UI thread, because views may only be changed there.
	 */
	public void startAutoScrolling() {

		if (scrollTimer == null) {
			scrollTimer = new Timer();

			final Runnable Timer_Tick = new Runnable() {
				public void run() {
					moveScrollView();
				}
			};

			// Cancels any earlier task before scheduling the new one.
			if (scrollerSchedule != null) {
				scrollerSchedule.cancel();
				scrollerSchedule = null;
			}

			scrollerSchedule = new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(Timer_Tick);
				}
			};
			scrollTimer.schedule(scrollerSchedule, 30, 30);
		}
	}

	/**
	 * Moves all three strips forward by one pixel per tick, following the first strip's position.
	 */
	public void moveScrollView() {

		// For example, at a maximum scroll of 2000, position 2000 asks for 2001, which the view
		// clamps back to 2000. The next tick reads 2000, asks for 2001 again, matches prev and
		// wraps to 0.
		scrollPos = (int) (horizontalScrollview.getScrollX() + 1.0);

		// the scroll position stopped advancing, so wrap back to the start
		if (scrollPos == prev) {
			scrollPos = 0;
		}

		horizontalScrollview.scrollTo(scrollPos, 0);
		horizontalScrollview1.scrollTo(scrollPos, 0);
		horizontalScrollview2.scrollTo(scrollPos, 0);
		prev = scrollPos;
	}

	/**
	 * Adds one fixed 1024 by 1024 px button per entry to the first strip. Its background is the
	 * drawable with that name, and its index is stored as its tag.
	 */
	public void addImagesToView() {
		for (int i = 0; i < imageNameArray.length; i++) {

			final Button imageButton = new Button(this);
			int imageResourceId = getResources().getIdentifier(
					imageNameArray[i], "drawable", getPackageName());

			Drawable image = getResources().getDrawable(imageResourceId);
			imageButton.setBackgroundDrawable(image);
			imageButton.setTag(i);

			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					1024, 1024);
			params.setMargins(0, 0, 0, 0);
			imageButton.setLayoutParams(params);

			horizontalOuterLayout.addView(imageButton);

		}
	}

	/**
	 * Same as addImagesToView, for the second strip.
	 */
	public void addImagesToView1() {

		for (int i = 0; i < imageNameArray1.length; i++) {

			final Button imageButton1 = new Button(this);

			int imageResourceId1 = getResources().getIdentifier(
					imageNameArray1[i], "drawable", getPackageName());

			Drawable image1 = getResources().getDrawable(imageResourceId1);

			imageButton1.setBackgroundDrawable(image1);

			imageButton1.setTag(i);

			LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
					1024, 1024);

			params1.setMargins(0, 0, 0, 0);
			imageButton1.setLayoutParams(params1);

			horizontalOuterLayout1.addView(imageButton1);

		}
	}

	/**
	 * Same as addImagesToView, for the third strip.
	 */
	public void addImagesToView2() {

		for (int i = 0; i < imageNameArray2.length; i++) {

			final Button imageButton2 = new Button(this);

			int imageResourceId2 = getResources().getIdentifier(
					imageNameArray2[i], "drawable", getPackageName());

			Drawable image2 = getResources().getDrawable(imageResourceId2);

			imageButton2.setBackgroundDrawable(image2);

			imageButton2.setTag(i);

			LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
					1024, 1024);

			params2.setMargins(0, 0, 0, 0);
			imageButton2.setLayoutParams(params2);

			horizontalOuterLayout2.addView(imageButton2);
		}

	}

	/**
	 * Stores the score as the new best only when it beats the best shown in the label, playing the
	 * best-score sound. commit writes synchronously.
	 */
	public void saveBestScoreHard() {

		SharedPreferences prefsPrivate = getSharedPreferences("", Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsPrivateEdit = prefsPrivate.edit();
		// Reverses the label format written by RetriveBestScoreHard. "Best Score\n 42" loses the
		// newline, then the spaces, then the prefix, leaving "42"; any other format makes
		// Integer.valueOf throw.
		String afterReplacing = bestScore.getText().toString().replaceAll("\n", "").replaceAll(" ", "").replaceAll("BestScore", "");

		Log.d(" aaaaaaaaa ", afterReplacing);
		int bestScoreInt = Integer.valueOf(afterReplacing);

		Log.d(" INT ", afterReplacing);

		if (counter > bestScoreInt) {
			bestScoresound();
			mp_bestscore = MediaPlayer.create(this,
					R.raw.bestscore);
			mp_bestscore.start();
			// Same key that RetriveBestScoreHard reads.
			prefsPrivateEdit.putInt("idName", counter);

		}
		prefsPrivateEdit.commit();
	}

	/**
	 * Reads the best score into the label, with 0 when none is stored, using the format
	 * saveBestScoreHard parses.
	 */
	public void RetriveBestScoreHard() {
		SharedPreferences prefsPrivate = getSharedPreferences("", Context.MODE_PRIVATE);
		int idName = prefsPrivate.getInt("idName", 0);
		bestScore.setText("Best Score" + "\n " + idName);
	}

	/**
	 * Stops the round timer whenever the screen pauses. On return, onResume restarts it from the
	 * full round length, not from the time that was left.
	 */
	@Override
	protected void onPause() {
		if (isFinishing()) {
			countDownTimer.cancel();
		}
		Context context = getApplicationContext();
		ActivityManager activityManager = (ActivityManager) context
				.getSystemService(Context.ACTIVITY_SERVICE);
		// getRunningTasks(1) gives at most the top task. Both branches cancel the timer, whichever
		// app is on top.
		List<ActivityManager.RunningTaskInfo> taskInfo = activityManager
				.getRunningTasks(1);
		if (!taskInfo.isEmpty()) {
			ComponentName topActivity = taskInfo.get(0).topActivity;
			if (!topActivity.getPackageName().equals(context.getPackageName())) {

				countDownTimer.cancel();
			} else {

				countDownTimer.cancel();
			}

		}
		super.onPause();
	}

	/**
	 * Starting the timer here relies on count() having already created it during onCreate. While a
	 * dialog holds the round paused, its buttons start it.
	 */
	@Override
	protected void onResume() {
		// The stored dialog is the last one shown. Once it is dismissed, isShowing is false and
		// the timer restarts here as well.
		if (alertDialog == null || !alertDialog.isShowing()) {
			countDownTimer.start();
		}
		super.onResume();
	}

	/**
	 * The strips' timer thread, the bonus timer and the sounds end with the screen.
	 */
	@Override
	protected void onDestroy() {
		if (scrollTimer != null) {
			scrollTimer.cancel();
		}
		if (countDownTimerBonus != null) {
			countDownTimerBonus.cancel();
		}
		// Each helper skips a player that is already null.
		stopPlaying();
		gameoversound();
		bestScoresound();
		bonusAchievedSound();
		lostAlifeSound();
		super.onDestroy();
	}
}
