/*
 * Runs the easy level of a number-matching game: a target digit from 1 to 3 is shown, and the
 * player must tap the one of three buttons bearing it before a round countdown ends. A correct tap
 * raises the score (multiplied while the ten-second bonus countdown is visible), draws a new
 * target through MyUpdate, starts a new round timer through count, and relabels the buttons. A
 * wrong tap or an expired round costs a life through lives or autolives, and losing the last life
 * opens the game-over dialog, which saves the best score to shared preferences. Score, lives and
 * timer state live in on-screen TextViews whose text the handlers read back and parse, so those
 * texts act as shared state; dialogs pause the round timer while they are shown.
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

public class easy extends Activity {
    /**
     * Current score; handlers reload it by parsing counterValue before changing it, and count and
     * the gift checks read this field.
     */
    int counter;
/**
 * Shared preferences file that holds the best score of this level under the key "idName".
 */
public static final String MY_PREFS_NAME_EASY= "easy";
public static final String LABELFORCLIPBOARD = "";
 String currentNumber;
int bestScoreValue;
	int bonusCounter;
	int bonusCounterForLife;
TextView counterValue;
 TextView countdownTimer;
 /**
  * Round timer; count replaces it with a new MyCountDownTimer each round, and calling start on an
  * existing one restarts it from its full length.
  */
 private CountDownTimer countDownTimer;
 /**
  * Bonus countdown; null until bonusMethod first runs.
  */
 private CountDownTimer  countDownTimerBonus;
/**
 * Tick length in milliseconds for both timers, so each onTick shows whole seconds.
 */
private final long interval = 1 * 1000;
TextView numberText;
//Buttons
TextView button0;
 /**
  * button1 to button3 are the three answer buttons; their digit labels and backgrounds are set by
  * notwist, twist and twistagain.
  */
 Button button1;
 Button button2;
 Button button3;
 Button button4;
 Button button5;
 Button button6;
 Button button7;
 Button button8;
 Button button9;
 /**
  * 1 after onCreate, 2 once the round timer has ticked, 0 after autolives takes a life;
  * MyCountDownTimer.onFinish calls autolives only at 1 or 2.
  */
 int check_counter = 0;
 /**
  * The score whose gift was last shown. A wrong tap leaves the score where it was, so the same gift
  * is not shown again.
  */
 int giftScore = 0;
 /**
  * Scroll position from the previous moveScrollView step; it starts at -100 so it cannot match the
  * first computed position, which is at least 1.
  */
 int prev = -100;
private static final String FORMAT = "%02d:%02d:%02d";

Random random;
/**
 * Bonus multiplier: each correct tap during a bonus raises it by one before scoring, a wrong tap
 * sets it back to 1, and reaching 7 grants a life and sets it to 0.
 */
int incrementalValue = 1;
/**
 * Shows "Best Score\n <n>"; saveBestScoreEasy parses the number back out of this text, so the
 * format must stay as RetriveBestScoreEasy writes it.
 */
TextView bestScore;
/**
 * Shows the number of lives left; lives, autolives and the multiplier bonus read and rewrite this
 * text as an integer.
 */
TextView bonusCollected;

  /** Scrollable ImageVIews **/
  private HorizontalScrollView horizontalScrollview;
  private HorizontalScrollView horizontalScrollview1;
  private HorizontalScrollView horizontalScrollview2;
  /** Linear layout to hold images **/
  private LinearLayout horizontalOuterLayout;
  private LinearLayout horizontalOuterLayout1;
  private LinearLayout horizontalOuterLayout2;
  private TextView horizontalTextView;
  private TextView horizontalTextView1;
  private TextView horizontalTextView2;
  /** Max amount of scrolling **/
  private int scrollMax;
  /** Current scroll position **/
  private int scrollPos = 0;
  /** Timer used to auto scroll **/
  private Timer scrollTimer = null;
  /** Auto scroll timer task **/
  private TimerTask scrollerSchedule;
// array of images (change as needed)
  private String nameArray[]={ "m12","m12","m12"
  };
  /** Array of images (change as needed) **/
  private String imageNameArray[]={"m12","m12","m12"
  };
  /** Array of images (change as needed) **/
  private String nameArray1[]={ "m12","m12","m12"
  };
  /** Array of images (change as needed) **/
  private String imageNameArray1[]={"m12","m12","m12"
  };
  /** Array of images (change as needed) **/
  private String nameArray2[]={ "m12","m12","m12"
  };
  /** Array of images (change as needed) **/
  private String imageNameArray2[]={"m12","m12","m12"
  };



  /**
   * Coin image, zoomed on each correct tap.
   */
  ImageView coin;
  ImageView heart;
  /**
   * Coin sound; each correct tap releases the current player and creates a new one, so sounds do
   * not pile up.
   */
  MediaPlayer mp;
  MediaPlayer mp_bestscore;
  MediaPlayer mp_bonusAchieved;
  MediaPlayer mp_gameover;
  MediaPlayer mp_lostAlife;
/**
 * Hidden at start-up and not shown again in this class.
 */
RelativeLayout layout_bonus;
//Animation
  Animation tv_anim;
  Animation bonus_timer_anim;
  Animation bonus_timer_anim2;
  Animation heart_anim;
  Animation heart_anim2;
  Animation coin_anim;
  Animation animationBonus_Counter;
TextView counterBonusAnimatin;
  TextView LifeBonusAnimation;
  Animation anim_bonus_life;
	/**
	 * Its visibility is the bonus flag: the button handlers score with the multiplier only while
	 * it is VISIBLE.
	 */
	TextView bonus_timer;
RelativeLayout relColor;

/**
 * Most recently shown dialog; onResume reads it to avoid restarting the round timer under an open
 * dialog.
 */
AlertDialog alertDialog;
LinearLayout alertDialogChoose;
LinearLayout alertDialogExit ;
LinearLayout alertDialogGameOver ;
LinearLayout alertExit ;

	  boolean clicked = false;
	  // arr[0] holds the number the player has to match
	  String arr[] = new String[1];
	  int minutes,seconds,randomNumber;
private boolean timerHasStarted = false;

/**
 * Builds the screen, loads the stored best score, sets up the scrolling strips and starts the
 * first round.
 */
@Override
protected void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState); 
setContentView(R.layout.ame_activity);
  ActionBar bar=getActionBar();
  bar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#000000")));
  bar.setTitle(Html.fromHtml("<font color='#ffffff'>Match The Number </font>"));




// The overlay panels in the layout start hidden; the dialogs used during play are inflated from
// their own layouts instead.
alertDialogChoose = (LinearLayout)findViewById(R.id.alert_choose);
alertDialogChoose.setVisibility(View.GONE);

alertDialogExit = (LinearLayout)findViewById(R.id.alert_exit);
alertDialogExit.setVisibility(View.GONE);


	alertDialogGameOver = (LinearLayout)findViewById(R.id.alert_gameover);
alertDialogGameOver.setVisibility(View.GONE);


	LinearLayout alertDialogcode = (LinearLayout)findViewById(R.id.alert_prize);
	alertDialogcode.setVisibility(View.GONE);

// Requests a banner ad for the ad view in the layout.
AdView mAdView = (AdView) findViewById(R.id.ad_view);
AdRequest adRequest = new AdRequest.Builder().build();
mAdView.loadAd(adRequest);

  horizontalScrollview = (HorizontalScrollView) findViewById(R.id.horiztonal_scrollview_id);
  horizontalOuterLayout = (LinearLayout) findViewById(R.id.horiztonal_outer_layout_id);
  horizontalTextView = (TextView) findViewById(R.id.horizontal_textview_id);
  horizontalScrollview1 = (HorizontalScrollView) findViewById(R.id.horiztonal_scrollview_id1);
  horizontalOuterLayout1 = (LinearLayout) findViewById(R.id.horiztonal_outer_layout_id1);
  horizontalTextView1 = (TextView) findViewById(R.id.horizontal_textview_id1);
  horizontalScrollview2 = (HorizontalScrollView) findViewById(R.id.horiztonal_scrollview_id2);
  horizontalOuterLayout2 = (LinearLayout) findViewById(R.id.horiztonal_outer_layout_id2);
  horizontalTextView2 = (TextView) findViewById(R.id.horizontal_textview_id2);


//Coin Animation
    layout_bonus = (RelativeLayout)findViewById(R.id.layout_bonus);
    layout_bonus.setVisibility(View.GONE);
coin=(ImageView)findViewById(R.id.imageView_coin);
// One player per sound; the sound helpers release these before each replay.
mp=MediaPlayer.create(this, R.raw.coin);
mp_bestscore=MediaPlayer.create(this, R.raw.bestscore);
mp_bonusAchieved=MediaPlayer.create(this, R.raw.bonusachived);
mp_gameover=MediaPlayer.create(this, R.raw.gameover);
mp_lostAlife=MediaPlayer.create(this, R.raw.lostalife);

//Number Animation tv_anim
tv_anim= AnimationUtils.loadAnimation(getApplicationContext(),R.anim.sequential2);

bonus_timer_anim= AnimationUtils.loadAnimation(getApplicationContext(),R.anim.move_upside_down);
bonus_timer_anim2= AnimationUtils.loadAnimation(getApplicationContext(),R.anim.move_up);
//Coin_Animation
coin_anim = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.zoom_in);
//Heart Animation
heart_anim = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.zoom_in2);
heart_anim2 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.zoom_out);
//Counter
	animationBonus_Counter = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.zoom_in_anim);
	anim_bonus_life = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.zoom_in_anim_for_life);





heart=(ImageView)findViewById(R.id.imageView_coin_bonus);
bonusCollected=(TextView)findViewById(R.id.textView1_counter_bonus);
bonus_timer=(TextView)findViewById(R.id.textView1_countdowntimer_bonus);
numberText=(TextView)findViewById(R.id.tv);
bestScore=(TextView)findViewById(R.id.TextView_bestScore);
bestScore.setVisibility(View.VISIBLE);

counterValue=(TextView)findViewById(R.id.textView1_counter);
counterValue.setText("0");
countdownTimer = (TextView)findViewById(R.id.textView1_countdowntimer);
//Buttons
button1=(Button)findViewById(R.id.button12);
 button0=(TextView)findViewById(R.id.button4_m);

 button4 = (Button)findViewById(R.id.button2);
 button7 = (Button)findViewById(R.id.button3);
 button2=(Button)findViewById(R.id.button1_m);
 button5=(Button)findViewById(R.id.button2_m);
 button8=(Button)findViewById(R.id.button3_m);
 button3=(Button)findViewById(R.id.button1_r);
 button6=(Button)findViewById(R.id.button2_r);
 button9=(Button)findViewById(R.id.button3_r);



counterBonusAnimatin=(TextView)findViewById(R.id.textView1_counter_anim);
LifeBonusAnimation=(TextView)findViewById(R.id.textView1_counter_bonus_anim);
button1.setVisibility(View.VISIBLE);
button2.setVisibility(View.VISIBLE);
button3.setVisibility(View.VISIBLE);

// Must run before any game over, because saveBestScoreEasy parses the best score from the text
// this sets.
RetriveBestScoreEasy();
  //Reset
  notwist();
// Marks the first round so that its timer expiry is handled by autolives even before a tick sets
// 2.
check_counter = 1;
//Scrolling
  horizontalScrollview.setHorizontalScrollBarEnabled(false);
  horizontalScrollview1.setHorizontalScrollBarEnabled(false);
  horizontalScrollview2.setHorizontalScrollBarEnabled(false);
  addImagesToView();
  addImagesToView1();
  addImagesToView2();

  // The strip widths are only known after layout, so scrolling starts from a global layout
  // callback.
  ViewTreeObserver vto = horizontalOuterLayout.getViewTreeObserver();
  vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

    public void onGlobalLayout() {

      // Removing the listener makes this run once rather than on every layout pass.
      horizontalOuterLayout.getViewTreeObserver()
          .removeGlobalOnLayoutListener(this);
      getScrollMaxAmount();
      // All three listeners call this, but only the first call creates the scroll timer.
      startAutoScrolling();
    }
  });

  ViewTreeObserver vto1 = horizontalOuterLayout1.getViewTreeObserver();
  vto1.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

    public void onGlobalLayout() {

      horizontalOuterLayout1.getViewTreeObserver()
          .removeGlobalOnLayoutListener(this);
      getScrollMaxAmount();
      startAutoScrolling();
    }
  });

  ViewTreeObserver vto2 = horizontalOuterLayout2.getViewTreeObserver();
  vto2.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

    public void onGlobalLayout() {

      horizontalOuterLayout2.getViewTreeObserver()
          .removeGlobalOnLayoutListener(this);
      getScrollMaxAmount();
      startAutoScrolling();
    }
  });
//Scroll End
button0.setVisibility(View.GONE);
random = new Random();
counterValue.setText("0");
// Creates the first target and the first round timer; countDownTimer is null until count assigns
// it here, so this must come before the start call below.
repeat();

// Restarts the timer just started by count from its full length.
countDownTimer.start();

button0.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View v) {
      }
    });
// Scores taps on the first answer button; button2 and button3 follow the same steps and differ
// only in which relabelling they use after a normal correct tap.
button1.setOnClickListener(new View.OnClickListener() {

  @Override
  public void onClick(View v) {
    clicked = true;
    String b1 ;
    b1 =	button1.getText().toString();


    // A tap counts as correct only when its label equals the target and the round timer has not
    // shown "Time's up!".
    if (b1.equals(arr[0]) && !"Time's up!".equals(countdownTimer.getText().toString())) {
      if (bonus_timer.getVisibility() == View.VISIBLE) {
        // Example: multiplier 1 and a correct "3" during a bonus raise the multiplier to 2 and add
        // 3 × 2 = 6 points.
        incrementalValue++;
        int b1Value =Integer.valueOf(b1);
        int   NewB1Value = b1Value*incrementalValue;
        // The score is read back from the view so that changes made elsewhere to the shown score
        // are picked up.
        counter = Integer.parseInt(counterValue.getText().toString());
        counter = counter +NewB1Value;
        String Counter = String.valueOf(counter);
        counterValue.setText(Counter);

        Log.d(counter + "int", "" + counter);
        stopPlaying();
        mp=MediaPlayer.create(easy.this, R.raw.coin);
        mp.start();

        coin.startAnimation(coin_anim);
        // The old round timer is cancelled before repeat builds a new one; otherwise it would
        // still finish and take a life.
        countDownTimer.cancel();

        counterBonusAnimatin.startAnimation(animationBonus_Counter);
        counterBonusAnimatin.setText("+" + NewB1Value);
        counterBonusAnimatin.setTextColor(Color.YELLOW);
        repeat();
        // After a bonus tap the labels become 3, 1, 2 from left to right.
        twistagain();
      }
      else {
        counter = Integer.parseInt(counterValue.getText().toString());
        counter++;
        String Counter = String.valueOf(counter);
        counterValue.setText(Counter);

        Log.d(counter + "int", "" + counter);
        stopPlaying();
        mp=MediaPlayer.create(easy.this, R.raw.coin);
        mp.start();

        coin.startAnimation(coin_anim);
        countDownTimer.cancel();
        repeat();
        // After a normal correct tap on this button the labels become 2, 3, 1.
        twist();
      }
    }
    else{
      // A correct label after the round has expired is ignored; only a wrong label costs a life.
      if(!b1.equals(arr[0])){
        incrementalValue=1;
        lives();
      }}
    // True only when the multiplier is exactly 7, that is after six bonus taps in a row from 1;
    // the extra life is added and the multiplier restarts from 0, so the next bonus tap scores ×1.
    if(incrementalValue>6&&incrementalValue<8){

      int bonusCount=	Integer.valueOf(bonusCollected.getText().toString());
      bonusCount=	bonusCount+1;
      bonusCollected.setText(String.valueOf(bonusCount));

      heart.startAnimation(heart_anim);

      LifeBonusAnimation.startAnimation(anim_bonus_life);
      LifeBonusAnimation.setText("+1");
      LifeBonusAnimation.setTextColor(Color.RED);
      incrementalValue=0;
    }
    // Gifts are offered only when the score lands exactly on 500, 1000 or 1500; a multiplied bonus
    // score can step past these values.
    if(counter==500)
    {

      GameGift();
    }
    if(counter==1000)
    {

      GameGift();
    }
    if(counter==1500)
    {

      GameGift();

    }

  }
});

// Same scoring as button1, but a normal correct tap resets the labels to 1, 2, 3.
button2.setOnClickListener(new View.OnClickListener() {

  @Override
  public void onClick(View v) {

    String b2=	button2.getText().toString();


    if (b2.equals(arr[0])&& !"Time's up!".equals(countdownTimer.getText().toString())) {
      if (bonus_timer.getVisibility() == View.VISIBLE) {
        incrementalValue++;
        int b1Value =Integer.valueOf(b2);
        int   NewB1Value = b1Value*incrementalValue;
        counter = Integer.parseInt(counterValue.getText().toString());
        counter = counter +NewB1Value;
        String Counter = String.valueOf(counter);
        counterValue.setText(Counter);

        Log.d(counter + "int", "" + counter);
        stopPlaying();
        mp=MediaPlayer.create(easy.this, R.raw.coin);
        mp.start();

        coin.startAnimation(coin_anim);
        countDownTimer.cancel();

        counterBonusAnimatin.startAnimation(animationBonus_Counter);
        counterBonusAnimatin.setText("+" + NewB1Value);
        counterBonusAnimatin.setTextColor(Color.YELLOW);
        repeat();
        twistagain();
      }
      else {
        counter = Integer.parseInt(counterValue.getText().toString());
        counter++;
        String Counter = String.valueOf(counter);
        counterValue.setText(Counter);

        Log.d(counter + "int", "" + counter);
        stopPlaying();
        mp=MediaPlayer.create(easy.this, R.raw.coin);
        mp.start();

        coin.startAnimation(coin_anim);
        countDownTimer.cancel();
        repeat();
        notwist();
      }
    }
    else{
      if(!b2.equals(arr[0])){
        incrementalValue=1;
        lives();
      }}
    if(incrementalValue>6&&incrementalValue<8){

      int bonusCount=	Integer.valueOf(bonusCollected.getText().toString());
      bonusCount=	bonusCount+1;
      bonusCollected.setText(String.valueOf(bonusCount));

      heart.startAnimation(heart_anim);

      LifeBonusAnimation.startAnimation(anim_bonus_life);
      LifeBonusAnimation.setText("+1");
      LifeBonusAnimation.setTextColor(Color.RED);
      incrementalValue=0;
    }
    if(counter==500)
    {

      GameGift();
    }
    if(counter==1000)
    {

      GameGift();
    }
    if(counter==1500)
    {

      GameGift();

    } }
});

// Same scoring as button1; both normal and bonus correct taps relabel the buttons to 3, 1, 2.
button3.setOnClickListener(new View.OnClickListener() {

  @Override
  public void onClick(View v) {
    String b3 ;
    b3 =	button3.getText().toString();
    if (b3.equals(arr[0]) && !"Time's up!".equals(countdownTimer.getText().toString()) ) {
      if (bonus_timer.getVisibility() == View.VISIBLE) {
        incrementalValue++;
        int b1Value =Integer.valueOf(b3);
        int   NewB1Value = b1Value*incrementalValue;
        counter = Integer.parseInt(counterValue.getText().toString());
        counter = counter +NewB1Value;
        String Counter = String.valueOf(counter);
        counterValue.setText(Counter);

        Log.d(counter + "int", "" + counter);
        stopPlaying();
        mp=MediaPlayer.create(easy.this, R.raw.coin);
        mp.start();

        coin.startAnimation(coin_anim);
        countDownTimer.cancel();

        counterBonusAnimatin.startAnimation(animationBonus_Counter);
        counterBonusAnimatin.setText("+" + NewB1Value);
        counterBonusAnimatin.setTextColor(Color.YELLOW);
        repeat();
        twistagain();
      }
      else {
        counter = Integer.parseInt(counterValue.getText().toString());
        counter++;
        String Counter = String.valueOf(counter);
        counterValue.setText(Counter);


        stopPlaying();
        mp=MediaPlayer.create(easy.this, R.raw.coin);
        mp.start();

        coin.startAnimation(coin_anim);
        countDownTimer.cancel();
        repeat();
        twistagain();
      }
    }
    else{
      if(!b3.equals(arr[0])){
        incrementalValue=1;
        lives();
      }}
    if(incrementalValue>6&&incrementalValue<8){

      int bonusCount=	Integer.valueOf(bonusCollected.getText().toString());
      bonusCount=	bonusCount+1;
      bonusCollected.setText(String.valueOf(bonusCount));

      heart.startAnimation(heart_anim);

      LifeBonusAnimation.startAnimation(anim_bonus_life);
      LifeBonusAnimation.setText("+1");
      LifeBonusAnimation.setTextColor(Color.RED);
      incrementalValue =0;
    }
    if(counter==500)
    {

      GameGift();
    }
    if(counter==1000)
    {

      GameGift();
    }
    if(counter==1500)
    {

      GameGift();

    } 	}
});

  }

/**
 * Draws a new target number and starts a new round timer whose length depends on the current
 * score.
 */
public void repeat(){

  if(!"Time's up".equals(countdownTimer.getText().toString())) {
    MyUpdate();
    count();
  }
}
/**
 * Pauses the round and shows a reward dialog with a code the player can copy.
 */
public void GameGift(){
	  // A wrong tap leaves the score unchanged, so without this guard the same gift dialog would
	  // open again on the next tap.
	  if(counter==giftScore)
	  {
		  return;
	  }
	  giftScore=counter;
	  // The round is paused while the non-cancelable dialog is open; its resume button restarts
	  // the timer.
	  countDownTimer.cancel();
	  View alertDialogView = LayoutInflater.from(this).inflate(
			  R.layout.alert_dialog_prize, null);
		final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
		alertDialog.setView(alertDialogView);
	  alertDialog.setCancelable(false);
	  final TextView code = (TextView)alertDialogView. findViewById(R.id.textView_giftcode);
	  TextView detailsaboutCode = (TextView)alertDialogView.findViewById(R.id.textView_details);
	  // Each of the three thresholds has its own offer text; at 1500 the code view is hidden.
	  if(counter==500)
	  {
		  detailsaboutCode.setText("FreeCharge OFFER:\nCashback on All Mobile Prepaid and DTH Recharges (FreeCharge App Only) ");
		code.setText("FC4ALL");
	  }
	  if(counter==1000)
	  {
		  detailsaboutCode.setText("PAYTM OFFER:\nExclusive: Flat 50% Cashback on First Movie Ticket Booking (Minimum 2 Tickets)");
	code.setText("CDMOVIE");
	  }
	  if(counter==1500)
	  {
		  detailsaboutCode.setText("ZOMATO OFFER:\nExclusive: Rs 50 Off on Food orders over Rs 200 + Rs 30 Cashback from CashKaro(USE CashKaro ONLY)");
	      code.setVisibility(View.GONE);
	  }
	  // Copies the code, closes the dialog and restarts the round timer from its full length.
	  alertDialogView.findViewById(R.id.btn_resume).setOnClickListener(
			  new View.OnClickListener() {

				  @Override
				  public void onClick(View v) {


							// Sets the clip twice, once through ClipData and once through the
							// older setText call; the code text is used as both label and content.
							ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
							ClipData clip = ClipData.newPlainText(code.getText().toString(), code.getText().toString());
							clipboard.setPrimaryClip(clip);
							clipboard.setText(code.getText().toString());

					  Toast.makeText(easy.this, "Code Copied to Clipboard", Toast.LENGTH_SHORT).show();

					  alertDialog.dismiss();
					countDownTimer.start();
				  }
			  });

	  // Copies the code but leaves the dialog open and the round paused.
	  alertDialogView.findViewById(R.id.btn_copycode).setOnClickListener(
			  new View.OnClickListener() {

				  @Override
				  public void onClick(View v) {

							ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
							ClipData clip = ClipData.newPlainText(code.getText().toString(), code.getText().toString());
							clipboard.setPrimaryClip(clip);
							clipboard.setText(code.getText().toString());
					  Toast.makeText(easy.this, "Copied to Clipboard", Toast.LENGTH_SHORT).show();
				  }
			  });

	  alertDialog.show();
	  // Kept in the field so onResume does not restart the timer while this dialog is showing.
	  this.alertDialog = alertDialog;
  }
/**
 * Shown for the back button: pauses the round and offers resume, restart of this level, or return
 * to the main menu.
 */
public void GameExit(){
	  countDownTimer.cancel();
	 	  View alertDialogView = LayoutInflater.from(this).inflate(
			 R.layout.alert_dialog_choose, null);
	 	final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
	 	alertDialog.setView(alertDialogView);
		  alertDialog.setCancelable(false);
	  
	 	alertDialogView.findViewById(R.id.btn_yes).setOnClickListener(
	 			  new View.OnClickListener() {

	 				  @Override
	 				  public void onClick(View v) {

	 					  alertDialog.dismiss(); 
	 					// Resuming restarts the round timer from its full length, not from the
	 					// time left.
	 					countDownTimer.start();
	 				  }
	 			  });
	 	
	 	 // Restarts the level by finishing this activity and launching a new instance of it.
	 	 alertDialogView.findViewById(R.id.btn_neut).setOnClickListener(
		 			  new View.OnClickListener() {

		 				  @Override
		 				  public void onClick(View v) {

		 					  finish();
		 					 Intent i = new Intent(easy.this,easy.class);
		 					 startActivity(i);
		 				  }
		 			  });
	 	alertDialogView.findViewById(R.id.btn_no).setOnClickListener(
		 			  new View.OnClickListener() {

		 				  @Override
		 				  public void onClick(View v) {

		 					  finish();
		 					 Intent i = new Intent(easy.this,mainMenu.class);
		 					 startActivity(i);
		 				  }
		 			  });
	 	  alertDialog.show();
	 	  this.alertDialog = alertDialog;
  }
/**
 * Ends the game: pauses the round, shows the final score, saves a new best score and plays the
 * game-over sound.
 */
public void GameOver(){
	 countdownTimer.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
	 countDownTimer.cancel();
	  View alertDialogView = LayoutInflater.from(this).inflate(
			  R.layout.alert_dialog_gameover, null);
	final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
	alertDialog.setView(alertDialogView);
	  alertDialog.setCancelable(false);
	  TextView leveldis =(TextView) alertDialogView.findViewById(R.id.textView_level);
	  TextView scoredis=(TextView)alertDialogView.findViewById(R.id.TextView_best_score);
	  leveldis.setText("LEVEL: EASY");
	  scoredis.setText("YOUR SCORE: "+ counterValue.getText().toString());
	  // Compares against the best score still shown on screen, so it must run before that text
	  // changes.
	  saveBestScoreEasy();
	  // Releases the game-over player built in onCreate before creating a new one for this
	  // playback.
	  gameoversound();
	mp_gameover=MediaPlayer.create(this, R.raw.gameover);
	  mp_gameover.start();

	// Play again: finishes this activity and starts a fresh one.
	alertDialogView.findViewById(R.id.btn_yes_over).setOnClickListener(
			new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					finish();
					Intent i = new Intent(easy.this, easy.class);
					startActivity(i);
				}
			});


	alertDialogView.findViewById(R.id.btn_neut_over).setOnClickListener(
			new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Intent i = new Intent(easy.this, mainMenu.class);
					startActivity(i);
					finish();

				}
			});
	// Opens the follow-up exit dialog and closes this one.
	alertDialogView.findViewById(R.id.btn_no_over).setOnClickListener(
			new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					GameExitonExit();
					alertDialog.dismiss();

				}
			});
	alertDialog.show();
	this.alertDialog = alertDialog;
}
/**
 * Follow-up exit dialog after game over: one button only finishes this activity, the other opens
 * the main menu first.
 */
public void GameExitonExit(){
	
	 	
	 	  View alertDialogView1 = LayoutInflater.from(this).inflate(
	 			 R.layout.alert_dialog, null);
	 	final AlertDialog alertDialog1 = new AlertDialog.Builder(this).create();
	 	alertDialog1.setView(alertDialogView1);
		  alertDialog1.setCancelable(false);
	  
	 	alertDialogView1.findViewById(R.id.btn_yes).setOnClickListener(
	 			  new View.OnClickListener() {

	 				  @Override
	 				  public void onClick(View v) {

	 					 
	 					  finish();
	 					  
	 				  
	 				  }
	 			  });
	 	alertDialogView1.findViewById(R.id.btn_no).setOnClickListener(
	 			  new View.OnClickListener() {

	 				  @Override
	 				  public void onClick(View v) {
	 					
	 					 
	 					 Intent i = new Intent(easy.this,mainMenu.class);
	 					 startActivity(i);
	 					finish();
	 					 
	 				  }
	 			  });
	 
	  
	 	  alertDialog1.show();
	 	  this.alertDialog = alertDialog1;
}
 
/**
 * Picks the next target and stores it in arr[0] for the button handlers to compare against.
 */
public void MyUpdate() {
try {

 // nextInt(4) gives 0 to 3 and 0 is turned into 1, so 1 comes up half the time and 2 and 3 a
 // quarter each.
 randomNumber = random.nextInt(4 - 0) + 0;
 if(0==randomNumber)
 {
 randomNumber =1;
 }

currentNumber = Integer.toString(randomNumber);
numberText.startAnimation(tv_anim);
numberText.setText(currentNumber);


// The target is taken from the view text so it matches the button labels string for string.
arr[0]=numberText.getText().toString();

Log.d("arr[0]", arr[0]);

} catch (Exception e) {
e.printStackTrace();
  }
}
/**
 * Starts a new round timer sized by the score and starts a bonus when the score stands on one of
 * the trigger values.
 */
public void count(){
	long startTime=5000;
 // Scores 0–9 get 7 s, 10–19 get 6 s, and all other scores get 5 s; a score of 12 gives 6000 ms.
 if(counter>=0 && counter<10)
 {
   startTime=7000;
	 Log.d(counter+"","counter");
   
  
}
   else if(counter>9 && counter<20)
   {
	   startTime=6000;
	   if(counter==10)
		    {
		    	bonusMethod();
		    
		    }
	   
   }
   else if(counter>80||counter>130)
   {
	 startTime=5000;
	 if(counter==200)
	    {
	    	bonusMethod();
	    
	    }
	 if(counter==515)
	    {
	    	bonusMethod();
	    
	    }
	 if(counter==701)
	    {
	    	bonusMethod();
	    
	    }
	 if(counter==1015)
	    {
	    	bonusMethod();
	    
	    }
	 if(counter==1301)
	    {
	    	bonusMethod();
	    
	    }
	 if(counter==1601)
	    {
	    	bonusMethod();
	    
	    }
   }
  // A new timer object is built each round; callers cancel the previous one before calling this.
  countDownTimer = new MyCountDownTimer(startTime, interval);
 countDownTimer.start();
} 
@Override
public boolean onCreateOptionsMenu(Menu menu) {
  // Inflate the menu; this adds items to the action bar if it is present.
  getMenuInflater().inflate(R.menu.main, menu);
  

  
  
  
  return true;
}

/**
 * action_5 opens the options screen with the round paused; action_1 shares the best score through
 * any app that accepts plain text.
 */
@Override
public boolean onOptionsItemSelected(MenuItem item) {
  
	
	
	   switch (item.getItemId()) {
	   case R.id.action_5:
		// Releases the lost-life and game-over players; later uses create fresh ones.
		lostAlifeSound();
		gameoversound();
			// On return, onResume restarts this timer from its full length.
			countDownTimer.cancel();
			Intent i = new Intent(this,Options.class);
			startActivity(i);
            return true;
        case R.id.action_1:
			String applink = "https://play.google.com/store/apps/details?id=match.the.number&hl=en";
			Intent sharingIntent = new Intent(Intent.ACTION_SEND);
			sharingIntent.setType("text/plain");
			// The shared text joins a store link, the level name and the best score as currently
			// shown.
			sharingIntent.putExtra(Intent.EXTRA_TEXT, applink+" MATCH THE NUMBER" + "\n#Level:EASY "
            + "\n#MyBest:"+bestScore.getText().toString()+
            "\nFace my challange and share me your Best Score.");
			startActivity(Intent.createChooser(sharingIntent, "Share using"));
            return true;
        	
        default:
            return super.onOptionsItemSelected(item);
    }
	
  
}
/**
 * Back opens the exit dialog instead of leaving the screen.
 */
@Override
public void onBackPressed() {
//Disable back button.
	GameExit();
	

}

/**
 * Round countdown: shows whole seconds left and, on expiry, shows "Time's up!" and takes a life.
 */
public class MyCountDownTimer extends CountDownTimer {
  public MyCountDownTimer(long startTime, long interval) {
    super(startTime, interval);
   }

  @Override
  public void onFinish() {
	  // The finished message uses a smaller text size than the seconds shown during ticks.
	  countdownTimer.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
	countdownTimer.setText("Time's up!");
	// autolives runs only when check_counter is 1 or 2; at 0 the expiry only shows the message.
	if( "Time's up!".equals(countdownTimer.getText().toString()) && check_counter == 1){
          autolives();
	  }
	if( "Time's up!".equals(countdownTimer.getText().toString()) && check_counter == 2){
          autolives();
	  }
  }

  @Override
  public void onTick(long millisUntilFinished) {
		// Marks that the current round has ticked at least once.
		check_counter = 2;

  // Integer division floors the time: 6999 ms left shows "6".
  countdownTimer.setText("" + millisUntilFinished / 1000);
  	
	countdownTimer.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 50);
	
    }
  
}

/**
 * Ten-second bonus countdown shown in bonus_timer; it ends the bonus by hiding that view.
 */
public class MyCountDownTimerBonus extends CountDownTimer {
	  public MyCountDownTimerBonus(long startTime, long interval) {
	     super(startTime, interval);
	   }

	  @Override
	  public void onFinish() {
		  countdownTimer.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
		
	      bonus_timer.setText("Time's up!");
		  // Hiding the view ends multiplied scoring, because the handlers test its visibility.
		  bonus_timer.setVisibility(View.GONE);
		  bonus_timer.startAnimation(bonus_timer_anim2);

		  button0.setVisibility(View.GONE);
		  // Releases the previous bonus player before creating the one played now.
		  bonusAchievedSound();
		  mp_bonusAchieved=MediaPlayer.create(easy.this, R.raw.bonusachived);
		  mp_bonusAchieved.start();

	  }

	@Override
	public void onTick(long millisUntilFinished) {
	
		  
			// Shows whole seconds left in the bonus, 9999 ms as "9".
			bonus_timer.setText("" + millisUntilFinished / 1000);
				countdownTimer.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 50);
		
	}
	}

private void stopPlaying() {

    // Releasing and clearing the reference lets the caller create a new player; it does nothing
    // when none is held.
    if (mp != null) {
          mp.stop();
          mp.release();
          mp = null;
          }
    }
/**
 * Like stopPlaying for the game-over player; onDestroy and the options menu also call it.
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
/**
 * Shows the bonus countdown and starts a new ten-second bonus timer.
 */
public void bonusMethod() {
	bonus_timer.startAnimation(bonus_timer_anim);

	bonus_timer.setVisibility(View.VISIBLE);
	// A bonus started again at the same score replaces the running one.
	if (countDownTimerBonus != null) {
		countDownTimerBonus.cancel();
	}
	countDownTimerBonus = new MyCountDownTimerBonus(10000, interval);
	countDownTimerBonus.start();
}


/**
 * Takes a life after a wrong tap, or ends the game when only one life is left and the round is
 * still running.
 */
public void lives(){
	
	Log.d("entered lives", "lives");
	
	int value=1;
	Integer life=Integer.valueOf(bonusCollected.getText().toString());
	// Tests the shown text against "1", so the last life ends the game instead of being reduced to
	// 0.
	if("1".equals(bonusCollected.getText().toString())&&!"Time's up!".equals(countdownTimer.getText().toString()))
	{
		Log.d("  0 ", "lives");
		// Reads the shown score text without using the result.
		counterValue.getText().toString();
		GameOver();
		// Marks the round as over so later taps are not counted as correct.
		countdownTimer.setText("Time's up!");
		bonusCollected.setText("0");
		
		
	}
	else
	{
		// With lives remaining, the shown count drops by one and, if any are left, the lost-life
		// sound plays.
		life=life-value;
			
			bonusCollected.setText(String.valueOf(life));
			Log.d("not 0 and not time up", "lives");
			if(life>=1)
			{
				lostAlifeSound();
				mp_lostAlife=MediaPlayer.create(easy.this, R.raw.lostalife);
				mp_lostAlife.start();
			}
			else
			{
				lostAlifeSound();
			}
			heart.startAnimation(heart_anim2);
			countDownTimer.cancel();
			
			// A wrong tap also draws a new target and restarts the round timer, without
			// relabelling the buttons.
			MyUpdate();
	countDownTimer.start();
	
	}
	

		
			
		
}
/**
 * Takes a life when the round timer expires, ending the game when the shown lives are "1".
 */
public void autolives(){

	Log.d("entered lives", "lives");

	int value=1;
	Integer life=Integer.valueOf(bonusCollected.getText().toString());
	// With one life left, the game ends only if the timer text still reads "Time's up!".
	if("1".equals(bonusCollected.getText().toString()))
	{
		Log.d("  0 ", "autolives");
		if("Time's up!".equals(countdownTimer.getText().toString())) {

			GameOver();
			bonusCollected.setText("0");
		}


	}
	else
	{
		life=life-value;

		bonusCollected.setText(String.valueOf(life));
		// Cleared so that this life loss is not repeated; the next round's ticks set it back to 2.
		check_counter = 0;

		// When no lives remain, the round is marked over and no new timer is started.
		if(life<= 0) {
			bonusCollected.setText("0");
			countdownTimer.setText("Time's up!");
		}

		if(life>=1)
		{
			lostAlifeSound();
			mp_lostAlife=MediaPlayer.create(easy.this, R.raw.lostalife);
			mp_lostAlife.start();
			// Starts a new round with the same target number, since MyUpdate is not called here.
			count();
		}
		else
		{
			lostAlifeSound();
		}
		heart.startAnimation(heart_anim2);

		Log.d("not 0 and not time up", "autolives");
	}





}
/**
 * Labels the buttons 2, 3, 1 from left to right, each background matching its digit.
 */
public void twist(){
			button1.setBackgroundResource(R.drawable.a2);
			button1.setText("2");

			button2.setBackgroundResource(R.drawable.a3);
			button2.setText("3");

			button3.setBackgroundResource(R.drawable.a1);
			button3.setText("1");


}
/**
 * Labels the buttons 1, 2, 3, the layout used at start-up.
 */
public void notwist(){
	button1.setBackgroundResource(R.drawable.a1);
	button1.setText("1");

	button2.setBackgroundResource(R.drawable.a2);
	button2.setText("2");

	button3.setBackgroundResource(R.drawable.a3);
	button3.setText("3");

}
/**
 * Labels the buttons 3, 1, 2.
 */
public void twistagain(){
	button1.setBackgroundResource(R.drawable.a3);
	button1.setText("3");

	button2.setBackgroundResource(R.drawable.a1);
	button2.setText("1");

	button3.setBackgroundResource(R.drawable.a2);
	button3.setText("2");


}

/** Determine the maximum amount to scroll. **/
public void getScrollMaxAmount()
{
  // Each width is the measured strip width less 100 px; the three assignments overwrite each
  // other, leaving the third strip's value in scrollMax.
  int actualWidth = (horizontalOuterLayout.getMeasuredWidth() - 100);
  int actualWidth1 = (horizontalOuterLayout1.getMeasuredWidth() - 100);
  int actualWidth2 = (horizontalOuterLayout2.getMeasuredWidth() - 100);

  scrollMax = actualWidth;
  scrollMax = actualWidth1;
  scrollMax = actualWidth2;
}

/** Begin auto scrolling the TextView. **/
public void startAutoScrolling()
{

  // The null check makes only the first call create the timer and its task.
  if (scrollTimer == null) {
    scrollTimer = new Timer();
    final Runnable Timer_Tick = new Runnable() {
      public void run() {
        moveScrollView();
      }
    };

    // Any earlier task is cancelled before a new one is scheduled.
    if (scrollerSchedule != null) {
      scrollerSchedule.cancel();
      scrollerSchedule = null;
    }

    scrollerSchedule = new TimerTask() {
      @Override
      public void run() {
        //Let the method know we are on the UI thread.
        runOnUiThread(Timer_Tick);
      }
    };

    // The task fires every 30 ms after a 30 ms delay on the Timer's own thread and hands the
    // scroll step to the UI thread, where views may be changed.
    scrollTimer.schedule(scrollerSchedule, 30, 30);
  }
}

/** Moves the Scroll View.. **/
public void moveScrollView()
{
          // Advances the first strip by 1 px per step, about 33 px per second, and moves the other
          // two strips to the same position.
          scrollPos = (int) (horizontalScrollview.getScrollX() + 1.0);
          // At the end, scrollTo cannot move further, so the next computed position equals the
          // previous one and scrolling wraps to 0; with an end at 2000, prev becomes 2001, the
          // next position is 2000 + 1 = 2001, and it resets.
          if(scrollPos==prev){scrollPos=0;}
          horizontalScrollview.scrollTo(scrollPos, 0);
          horizontalScrollview1.scrollTo(scrollPos,0);
          horizontalScrollview2.scrollTo(scrollPos,0);

          prev=scrollPos;
}

  /** Adds the images to the view. **/
public void addImagesToView()
{
          // For each name, looks up the drawable of that name in this package and adds a 1024 ×
          // 1024 button showing it; three entries make a strip 3072 px wide.
          for (int i = 0; i < imageNameArray.length; i++) {
                    Button imageButton = new Button(this);
                    int imageResourceId =
getResources().getIdentifier(imageNameArray[i], "drawable", getPackageName());
                    Drawable image = getResources().getDrawable(imageResourceId);
                    imageButton.setBackgroundDrawable(image);
                    imageButton.setTag(i);
                    LinearLayout.LayoutParams params = new
LinearLayout.LayoutParams(1024, 1024);
                    params.setMargins(0, 0, 0, 0);
                    imageButton.setLayoutParams(params);
                    horizontalOuterLayout.addView(imageButton);

          }
}
public void addImagesToView1()
{
          // Same as addImagesToView, for the second strip.
          for (int i = 0; i < imageNameArray1.length; i++) {
                    Button imageButton1 = new Button(this);
                    int imageResourceId1 =
getResources().getIdentifier(imageNameArray1[i], "drawable", getPackageName());
                    Drawable image1 = getResources().getDrawable(imageResourceId1);
                    imageButton1.setBackgroundDrawable(image1);
                    imageButton1.setTag(i);
                    LinearLayout.LayoutParams params1 = new
LinearLayout.LayoutParams(1024, 1024);
                    params1.setMargins(0, 0, 0, 0);
                    imageButton1.setLayoutParams(params1);
                    horizontalOuterLayout1.addView(imageButton1);

          }
}
public void addImagesToView2()
{
          // Same as addImagesToView, for the third strip.
          for (int i = 0; i < imageNameArray2.length; i++) {
                    Button imageButton2 = new Button(this);
                    int imageResourceId2 =
getResources().getIdentifier(imageNameArray2[i], "drawable", getPackageName());
                    Drawable image2 = getResources().getDrawable(imageResourceId2);
                    imageButton2.setBackgroundDrawable(image2);
                    imageButton2.setTag(i);
                    LinearLayout.LayoutParams params2 = new
LinearLayout.LayoutParams(1024, 1024);
                    params2.setMargins(0, 0, 0, 0);
                    imageButton2.setLayoutParams(params2);
                    horizontalOuterLayout2.addView(imageButton2);

          }
}

/**
 * Stores the score as the new best only when it beats the best score shown on screen, and plays a
 * sound when it does.
 */
public void saveBestScoreEasy(){
	SharedPreferences.Editor editor = this.getSharedPreferences(MY_PREFS_NAME_EASY, MODE_PRIVATE).edit();
	// Example: "Best Score\n 42" loses the line break and spaces to give "BestScore42", and
	// removing "BestScore" leaves "42".
	String withoutLineBreaks=bestScore.getText().toString().replaceAll("\n","");
	String withoutSpaces=withoutLineBreaks.replaceAll(" ","");
	String afterReplacing=withoutSpaces.replaceAll("BestScore","");
	Log.d(" aaaaaaaaa ",afterReplacing);
	//Get the INT from String
	int bestScoreValue=Integer.valueOf(afterReplacing);
	Log.d(" INT ",afterReplacing);
	if(counter > bestScoreValue)
{
	bestScoresound();
	mp_bestscore=MediaPlayer.create(this, R.raw.bestscore);
	mp_bestscore.start();
	// Writes only a higher score, so a lower one leaves the stored best as it was.
	editor.putInt("idName",counter);

}
	// commit writes synchronously, so the value is stored before the dialog buttons can finish the
	// activity.
	editor.commit();
}
/**
 * Shows the stored best score, 0 when none is stored, in the format saveBestScoreEasy parses.
 */
public void RetriveBestScoreEasy(){
	SharedPreferences prefs = this.getSharedPreferences(MY_PREFS_NAME_EASY, MODE_PRIVATE);
	int idName = prefs.getInt("idName", 0); //0 is the default value.

	bestScore.setText("Best Score\n "+ idName);
}

@Override
protected void onPause() {
	// When the activity is finishing, the round timer is cancelled here.
	if(isFinishing()){
		countDownTimer.cancel();
	}
  Context context = getApplicationContext();

  ActivityManager am = (ActivityManager)context.getSystemService(
    Context.ACTIVITY_SERVICE);
  // Both branches cancel the round timer, so whichever task is on top the round is paused;
  // onResume restarts it.
  List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(1);
  if(!taskInfo.isEmpty())
  {
    ComponentName topActivity=taskInfo.get(0).topActivity;
    if(!topActivity.getPackageName().equals(context.getPackageName()))
    {
        countDownTimer.cancel();
    }
    else
    {
      countDownTimer.cancel();
    }
  }

  super.onPause();

}
@Override
protected void onResume() {
// Restarts the current round timer from its full length; time left before the pause is not kept.
// While a dialog holds the round paused, its buttons start it.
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
