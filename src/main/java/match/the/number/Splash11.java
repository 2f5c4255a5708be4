/*
 * Reuses the splash1 layout as the last how-to-play page, hiding its Next button so only Back
 * remains, which returns to SplashfirstHowtoplay.
 */
package match.the.number;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

public class Splash11 extends Activity {

	LinearLayout res;
	/** Creating variable for Thread */
	Thread timer;
	/** Declaring the android context is being used */
	final Context context = this;
	/** Creating variable for Boolean */
	Boolean isInternetPresent = false;

	Button back, next;

	@SuppressWarnings("static-access")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash1);

		next = (Button) findViewById(R.id.button1_next_splash1);
		// GONE also removes the button from the layout, so it takes up no space.
		next.setVisibility(View.GONE);

		back = (Button) findViewById(R.id.button1_back_splash1);
		back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(Splash11.this,
						SplashfirstHowtoplay.class);
				// Finishing before starting keeps this page off the back stack.
				finish();
				startActivity(i);
			}
		});

	}

}
