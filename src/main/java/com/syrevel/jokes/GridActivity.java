/*
 * Shows the grid layout as a category menu and turns a tap on cell n into a launch of GridActivity
 * carrying the n-th file name and heading. file_name and sub_title are parallel arrays of eight
 * entries each, so cell n reads index n-1 of both. The options menu offers a rate action that
 * opens the app's store page.
 */
package com.syrevel.jokes;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

public class GridActivity extends Activity {
	
	
	/**
	 * Parallel to sub_title: index i of each array describes the same cell, so a new cell needs an
	 * entry at the same position in both.
	 */
	private String[] file_name = {"god.txt","goddess.txt", "moral.txt","tenaliraman.txt", "Singhasan.txt","Akabar.txt",
			"panchatantra.txt" ,"betaal.txt"};
	// heading of the Screen

	String[] sub_title = { "\u092a\u094c\u0930\u093e\u0923\u093f\u0915 \u0915\u0925\u093e\ufffd?\u0902",
			"\u0906\u0927\ufffd?\u092f\u093e\u0924\ufffd?\u092e\u093f\u0915 \u0915\u0925\u093e\ufffd?\ufffd?",
			"\u092a\ufffd?\u0930\u0947\u0930\u0923\u093e\u0926\u093e\u092f\u0915 \u0915\u0939\u093e\u0928\u093f\u092f\u093e\u0902",
			"\u0924\u0947\u0928\u093e\u0932\u0940\u0930\u093e\u092e",
			"\u0938\u093f\u0902\u0939\u093e\u0938\u0928 \u092c\u0924\ufffd?\u0924\u0940\u0938\u0940","\u0905\u0915\u092c\u0930-\u092c\u0940\u0930\u092c\u0932",
			"\u092a\u0902\u091a\u0924\u0928\ufffd?\u0924\ufffd?\u0930 \u0915\u0939\u093e\u0928\u093f\u092f\u093e\u0902",
			"\u0935\u093f\u0915\ufffd?\u0930\u092e-\u092c\u0947\u0924\u093e\u0932"

	};
	
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		
		// Set the action bar title
		getActionBar().setTitle(R.string.app_name);
		setContentView(R.layout.grid);
		
	}

	/**
	 * Public, with a single View parameter, which is the form a layout's onClick attribute
	 * requires. Each onClick_cellN uses index N-1; for example, cell 3 sends "moral.txt" together
	 * with sub_title[2].
	 */
	public void onClick_cell1(View v) {
		// The started activity is another GridActivity, and the pair is passed under the extras
		// "file_name" and "sub_title".
		Intent intent = new Intent(this, GridActivity.class);
		intent.putExtra("file_name", file_name[0]);
		intent.putExtra("sub_title", sub_title[0]);
		startActivity(intent);

	}

	public void onClick_cell2(View v) {
		Intent intent = new Intent(this, GridActivity.class);
		intent.putExtra("file_name", file_name[1]);
		intent.putExtra("sub_title", sub_title[1]);
		startActivity(intent);

	}
	public void onClick_cell3(View v) {
		Intent intent = new Intent(this, GridActivity.class);
		intent.putExtra("file_name", file_name[2]);
		intent.putExtra("sub_title", sub_title[2]);
		startActivity(intent);

	}
	public void onClick_cell4(View v) {
		Intent intent = new Intent(this, GridActivity.class);
		intent.putExtra("file_name", file_name[3]);
		intent.putExtra("sub_title", sub_title[3]);
		startActivity(intent);

	}
	public void onClick_cell5(View v) {
		Intent intent = new Intent(this, GridActivity.class);
		intent.putExtra("file_name", file_name[4]);
		intent.putExtra("sub_title", sub_title[4]);
		startActivity(intent);

	}
	public void onClick_cell6(View v) {
		Intent intent = new Intent(this, GridActivity.class);
		intent.putExtra("file_name", file_name[5]);
		intent.putExtra("sub_title", sub_title[5]);
		startActivity(intent);

	}
	public void onClick_cell7(View v) {
		Intent intent = new Intent(this, GridActivity.class);
		intent.putExtra("file_name", file_name[6]);
		intent.putExtra("sub_title", sub_title[6]);
		startActivity(intent);

	}
	public void onClick_cell8(View v) {
		Intent intent = new Intent(this, GridActivity.class);
		intent.putExtra("file_name", file_name[7]);
		intent.putExtra("sub_title", sub_title[7]);
		startActivity(intent);

	}
	
	
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_rate, menu);
		// Returning true lets the inflated menu be displayed.
		return true;
	}



	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		// Opens the store page for this app's own package through the market scheme; with no app
		// to handle it, the catch below shows a toast instead.
		if (id == R.id.menu_rate) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("market://details?id=" + getPackageName()));
            try {
                startActivity(intent);
            } catch (android.content.ActivityNotFoundException ex) {
                Toast.makeText(this, "Error: please try again.", Toast.LENGTH_SHORT).show();
            }
            // Returns true whether or not a store app was found, so the click always counts as
            // handled.
            return true;
		}
	// Every other menu item goes to the default handling.
	return super.onOptionsItemSelected(item);
	}
}
