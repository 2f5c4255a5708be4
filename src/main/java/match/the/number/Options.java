/*
 * Shows the level choice and gives each of its three buttons a listener that starts one level
 * activity: easy, hard, or MainActivity for expert. This screen never finishes itself when a level
 * starts.
 */
package match.the.number;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * Level choice: easy, hard, or expert, which is MainActivity.
 */
public class Options extends Activity {

	Button buttonEasy, buttonHard, buttonExpert;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set first; before it, findViewById returns null and
		// setOnClickListener would throw.
		setContentView(R.layout.options);

		buttonEasy = (Button) findViewById(R.id.button1_easy_options);
		buttonEasy.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(Options.this, easy.class);
				startActivity(i);
			}
		});

		buttonHard = (Button) findViewById(R.id.button1_hard_options);
		buttonHard.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(Options.this, hard.class);
				startActivity(i);
			}
		});

		buttonExpert = (Button) findViewById(R.id.button1_expert_options);
		buttonExpert.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Expert opens MainActivity, not a class named after the level.
				Intent i = new Intent(Options.this, MainActivity.class);
				startActivity(i);
			}
		});

	}
}
