/*
 * Shows a list whose rows pair each label in messageslist with the drawable at the same index of
 * images, drawn through CustomList.
 */
package match.the.number;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

public class listinfo extends Activity {
	
	ListView list;
	String[] messageslist = {
			 "PROFILE",
			 "PAYMENT",			
			 };

	 Integer[] images={
	 R.drawable.burger,R.drawable.bonus1, R.drawable.button_on_changed_state, 
	 };
	 
	 @Override
	 protected void onCreate(Bundle savedInstanceState) {
	 super.onCreate(savedInstanceState);
	 setContentView(R.layout.list);
	 list=(ListView)findViewById(R.id.listView_info);
	 CustomList adapter = new CustomList(listinfo.this, messageslist,images);
	 list.setAdapter(adapter);
	 }
	 
	 @Override
	 public void onBackPressed() {
	 // Back closes only this activity, returning to the one beneath it.
	 finish();
	 }
}
