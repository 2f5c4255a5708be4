/*
 * Shows the first introductory screen, whose only button, Next, replaces it with Splash1.
 */
package match.the.number;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

public class Splashfirst extends Activity {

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
		setContentView(R.layout.splashfirst);

		next = (Button) findViewById(R.id.button1_next_splashfirst);
		next.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(Splashfirst.this, Splash1.class);
				// Calling finish before startActivity closes this screen, so Back on Splash1 does
				// not return here; Splash1's own Back button starts this screen anew.
				finish();
				startActivity(i);
			}
		});

	}
}
