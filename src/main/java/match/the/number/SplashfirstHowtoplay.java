/*
 * Shows the first how-to-play page, where Next replaces it with Splash11 and Back simply closes
 * it.
 */
package match.the.number;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

public class SplashfirstHowtoplay extends Activity {

	Button next, back;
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
		setContentView(R.layout.splashfirsthowtoplay);

		next = (Button) findViewById(R.id.button1_next_splashfirst1);
		next.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i=new Intent(SplashfirstHowtoplay.this, Splash11.class);
				// Because this page is finished here, Splash11's Back button has to start it anew,
				// which it does.
				finish();
				startActivity(i);
			}
		});
		
		back= (Button) findViewById(R.id.button1_back_splashhottoplay);
		back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Only finishes, without starting anything, so control falls to whatever activity
				// lies below this one on the back stack.
				finish();
			}
		});

	}
}
