package match.the.number;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * Main menu: play opens the level choice, how to play and info open their screens. It stays on
 * the back stack, so the how-to-play back button returns here.
 */
public class mainMenu extends Activity {

	Button play, howtoplay, info;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before the findViewById calls; without it they return null and
		// setOnClickListener throws.
		setContentView(R.layout.mainmenu);

		play = (Button) findViewById(R.id.button1_play_mainmenu);
		play.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Play leads to the level choice, not to a level; NavigationTest checks each of
				// these three targets by class name.
				Intent i = new Intent(mainMenu.this, Options.class);
				startActivity(i);
			}
		});

		howtoplay = (Button) findViewById(R.id.button1_howtoplay_mainmenu);
		howtoplay.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(mainMenu.this, SplashfirstHowtoplay.class);
				startActivity(i);
			}
		});

		info = (Button) findViewById(R.id.button1_info_mainmenu);
		info.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(mainMenu.this, listinfo.class);
				startActivity(i);
			}
		});

	}
}
