/*
 * Turns the row maps built by FragmentPagerSupport.AddTask into numbered cards. Each card shows
 * "n." and the row's "name" text, with buttons to share it, copy it, or send it to one fixed
 * package. getView inflates header_card only when no recycled view is given, then attaches fresh
 * listeners for all three buttons so a recycled card never acts on its previous row. The layout
 * inflater and typeface live in static fields that each constructor call replaces.
 */
package com.syrevel.jokes;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.ArrayList;
import java.util.HashMap;

public class LazyAdapter1 extends BaseAdapter {	
	private Activity activity;
	private ArrayList<HashMap<String, String>> data;
	private static LayoutInflater inflater=null;
	static Typeface type;
	/**
	 * Static clipboard and clip, both refreshed on each copy click.
	 */
	private static ClipboardManager myClipboard;
	private static ClipData myClip;
	private int colors[] = {
			Color.parseColor("#33cc33"),
			Color.parseColor("#ab59f7"),
			Color.parseColor("#e6f81a"),
			Color.parseColor("#5eb6db"),
			Color.parseColor("#f44b17"),
			Color.parseColor("#1bf764"),
			Color.parseColor("#e4ba12"),
			Color.parseColor("#66ccff"),
		};
		
	


public LazyAdapter1(Activity a, ArrayList<HashMap<String, String>> d) {
		activity = a;
		data=d;
		inflater=(LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		type = Typeface.createFromAsset(activity.getAssets(), "BitterRegular.otf");
	}

	public int getCount() {
		return data.size();
	}

	public Object getItem(int position) {
		// One-based, to match the number shown on each card: position 0 returns 1.
		return position+1;
	}

	public long getItemId(int position) {
		return position;
	}
	
	public String getTitle(int position)
	{
		return data.get(position).get("name").toString();
	}
	
	/**
	 * Needs a "subname" key in the row, or toString throws NullPointerException; the maps AddTask
	 * builds hold only id, name, read and bookmark.
	 */
	public String getSubTitle(int position)
	{
		return data.get(position).get("subname").toString();
	}
	
	public String getDescription(int position)
	{
		return data.get(position).get("desc").toString();
	}
	
	public String getRead(int position)
	{
		return data.get(position).get("read").toString();
	}
	
	public String getBookmark(int position)
	{
		return data.get(position).get("bookmark").toString();
	}
	
	public String getImg(int position)
	{
		return "abc";
	}
	
	/**
	 * number is final so the anonymous listeners below can capture it; each bind installs new
	 * listeners, replacing the ones left on a recycled view.
	 */
	public View getView(final int number, View convertView, ViewGroup parent) {
		View vi=convertView;
		if(convertView==null)
			vi = inflater.inflate(R.layout.header_card, null);
		TextView textView1 = vi.findViewById(R.id.textView1);
		TextView textView2 = vi.findViewById(R.id.textView2);
        ImageView share_image = vi.findViewById(R.id.share);
        ImageView copy_image = vi.findViewById(R.id.copy);
        ImageView whatsapp_image = vi.findViewById(R.id.whatsapp);

		share_image.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent sendIntent = new Intent();
				sendIntent.setAction(Intent.ACTION_SEND);
				sendIntent.setType("text/plain");
				sendIntent.putExtra(Intent.EXTRA_TEXT, getTitle(number));
				activity.startActivity(Intent.createChooser(sendIntent, "Share via"));
			}
		});

		copy_image.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Log.e("select",getTitle(number));

				// The clipboard service is fetched from the adapter's activity on every click.
				myClipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);

				myClip = ClipData.newPlainText("text", getTitle(number));
				myClipboard.setPrimaryClip(myClip);

				Toast.makeText(activity, "Text Copied", Toast.LENGTH_SHORT).show();
			}
		});

		whatsapp_image.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent sendIntent = new Intent();
				sendIntent.setAction(Intent.ACTION_SEND);
				sendIntent.setType("text/plain");
				// Setting a package sends the intent straight to that one app with no chooser; if
				// the package is not installed, startActivity throws ActivityNotFoundException,
				// which is caught below and shown as a toast.
				sendIntent.setPackage("com.whatsapp");
				sendIntent.putExtra(Intent.EXTRA_TEXT, getTitle(number));
				try {
					activity.startActivity(sendIntent);
				} catch (android.content.ActivityNotFoundException ex) {
					Toast.makeText(activity, "Error: please try again.", Toast.LENGTH_SHORT).show();
				}
			}
		});

		// Example: position 0 shows "1.".
		textView1.setText(String.valueOf(number+1)+".");
		textView2.setText(getTitle(number));
		textView2.setTypeface(type);
		return vi;
	}


	/**
	 * Sends an intent with a fixed action and a fixed message extra through LocalBroadcastManager,
	 * so only receivers registered for that action inside this app's process receive it.
	 */
	void SendBrodcast() {

		// Intent which defines which component/receiver should be notified

		Intent intent = new Intent("custom.syrevel.hindijokes");

		// Add data to intent, passed to the receivers listening for this action

		intent.putExtra("message","This is my message!");

		// Send broadcast using Local broadcast Manager

		LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);

	}

}
