/*
 * Binds two parallel arrays to list rows: row i shows marketdata[i] as text beside the drawable
 * images[i], and the superclass takes its row count from marketdata.
 */
package match.the.number;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class CustomList extends ArrayAdapter<String> {
	private final Activity context;
	 private final String[] marketdata;
	 private final Integer[] images; 

	 public CustomList(Activity context,
			 String[] marketdata, Integer[] images) {
		 // Since the row count comes from marketdata, images must hold at least that many entries.
		 super(context, R.layout.listdetail, marketdata);
		 this.context = context;
		 this.marketdata = marketdata;
		 this.images=images;
		 }

	 @Override
	 public View getView(int position, View view, ViewGroup parent) {
	 LayoutInflater inflater = context.getLayoutInflater();
	 // A fresh row is inflated on every call; the recycled view argument is not reused.
	 View rowView= inflater.inflate(R.layout.listdetail, null,  true);
	 TextView txtTitle = (TextView) rowView.findViewById(R.id.textView1_details);

	 ImageView imageView1 = (ImageView) rowView.findViewById(R.id.imageView2); 

	 txtTitle.setText(marketdata[position]);
	 imageView1.setImageResource(images[position]);
	 return rowView;
	 }
}
