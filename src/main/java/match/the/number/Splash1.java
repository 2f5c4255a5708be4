/*
 * Shows the second introductory screen, where Next opens mainMenu and Back returns to Splashfirst.
 * Each button finishes this screen before starting the next one, so the intro screens do not pile
 * up on the back stack.
 */
package match.the.number;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

public class Splash1 extends Activity {

	Button next;
	LinearLayout res;
	/** Creating variable for Thread */
	Thread timer;
	/** Declaring the android context is being used */
	final Context context = this;
	/** Creating variable for Boolean */
	Boolean isInternetPresent = false;

	@SuppressWarnings("static-access")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash1);

		next = (Button) findViewById(R.id.button1_next_splash1);
		next.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(Splash1.this, mainMenu.class);
				// Finishing first drops this screen from the back stack, and the startActivity
				// call that follows still takes effect.
				finish();
				startActivity(i);
			}
		});

		Button back = (Button) findViewById(R.id.button1_back_splash1);
		back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(Splash1.this, Splashfirst.class);
				finish();
				startActivity(i);
			}
		});

	}
}
