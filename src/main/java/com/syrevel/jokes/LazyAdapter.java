/*
 * Turns a list of row maps into category rows, each with an icon, a title from the "name" key and
 * a subtitle made of the "description" value followed by the word Jokes. The constructor stores
 * the list, the system layout inflater and the Bitter typeface; the inflater and typeface sit in
 * static fields shared by every instance. getView binds one cat_list row per position, reusing a
 * recycled view when one is given. Icons come from item_image, indexed by position modulo 67.
 */
package com.syrevel.jokes;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public class LazyAdapter extends BaseAdapter {	
	private Activity activity;
	private ArrayList<HashMap<String, String>> data;
	/**
	 * Static, so each new adapter replaces the inflater left by earlier ones with one from its own
	 * activity.
	 */
	private static LayoutInflater inflater=null;
	/**
	 * Also static and reloaded from assets by each constructor call, so every instance ends up
	 * using the most recently created typeface.
	 */
	static Typeface type;

	// Array to give back ground Color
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

			private int item_img[] = {
			R.drawable.alia,
			R.drawable.w3,
			R.drawable.garib,
			R.drawable.w6,
			R.drawable.w7,
			R.drawable.naughty,
			R.drawable.noteban,
			R.drawable.tapori,
			R.drawable.admin,
			R.drawable.w6,
			R.drawable.original,
			R.drawable.beggar,
			R.drawable.w6,
			R.drawable.bollywood,
			R.drawable.girlfriend,
			R.drawable.w6,
			R.drawable.oneliner,
			R.drawable.joker,
			R.drawable.kiss,
			R.drawable.funny,
			R.drawable.doctor,
			R.drawable.w6,
			R.drawable.w6,
			R.drawable.facebook,
			R.drawable.w8,
			R.drawable.father,
			R.drawable.friends,
			R.drawable.w6,
			R.drawable.w6,
			R.drawable.girlfriend,
			R.drawable.girls,
			R.drawable.w6,
			R.drawable.w6,
			R.drawable.hindi,
			R.drawable.w6,
			R.drawable.shadi,
			R.drawable.relationship,
			R.drawable.hate,
			R.drawable.w6,
			R.drawable.w6,
			R.drawable.astrology,
			R.drawable.w6,
			R.drawable.kejriwal,
			R.drawable.love,
			R.drawable.w6,
			R.drawable.w6,
			R.drawable.w6,
			R.drawable.forumflirt,
			R.drawable.w6,
			R.drawable.men,
			R.drawable.w6,
			R.drawable.w6,
			R.drawable.neta,
			R.drawable.xrated,
			R.drawable.w6,
			R.drawable.w6,
			R.drawable.w6,
			R.drawable.w6,
			R.drawable.office,
			R.drawable.mario,
			R.drawable.jokes,
			R.drawable.w4,
			R.drawable.w2,
			R.drawable.w5,
			R.drawable.police,
			R.drawable.rajanikanth,
			R.drawable.w1,
			R.drawable.romantic,
			R.drawable.sardar1,
			R.drawable.santabanta,
			R.drawable.sardar,
			R.drawable.shadi,
			R.drawable.original,
			R.drawable.tech,
			R.drawable.wow,
			R.drawable.twolines,
			R.drawable.rubik,
			R.drawable.student,
			R.drawable.sad,
			R.drawable.teacher,
			R.drawable.monkey,
			R.drawable.tonguetwister,
			R.drawable.lawyer,
			R.drawable.wife,
			R.drawable.w6,
			R.drawable.w6,
			R.drawable.w6,
	};


	 /**
	  * Holds 68 icons; getView indexes it with position % 67, so it reads entries 0 to 66 and
	  * wraps back to the start from position 67 on.
	  */
	 private int item_image[] = {
			R.drawable.alia,
			R.drawable.w3,
			R.drawable.garib,
			R.drawable.w6,
			R.drawable.w7,
			R.drawable.naughty,
			R.drawable.noteban,
			R.drawable.tapori,
			R.drawable.admin,
			R.drawable.w6,
			R.drawable.original,
			R.drawable.beggar,
			R.drawable.w6,
			R.drawable.bollywood,
			R.drawable.girlfriend,
			R.drawable.w6,
			R.drawable.oneliner,
			R.drawable.joker,
			R.drawable.kiss,
			R.drawable.funny,
			R.drawable.doctor,
			R.drawable.w6,
			R.drawable.w6,
			R.drawable.facebook,
			R.drawable.w8,
			R.drawable.father,
			R.drawable.friends,
			R.drawable.w6,
			R.drawable.w6,
			R.drawable.girlfriend,
			R.drawable.girls,
			R.drawable.w6,
			R.drawable.w6,
			R.drawable.hindi,
			R.drawable.w6,
			R.drawable.shadi,
			R.drawable.relationship,
			R.drawable.hate,
			R.drawable.w6,
			R.drawable.w6,
			R.drawable.astrology,
			R.drawable.w6,
			R.drawable.kejriwal,
			R.drawable.love,
			R.drawable.w6,
			R.drawable.w6,
			R.drawable.w6,
			R.drawable.forumflirt,
			R.drawable.w6,
			R.drawable.men,
			R.drawable.w6,
			R.drawable.w6,
			R.drawable.neta,
			R.drawable.xrated,
			R.drawable.w6,
			R.drawable.w6,
			R.drawable.w6,
			R.drawable.w6,
			R.drawable.office,
			R.drawable.mario,
			R.drawable.jokes,
			R.drawable.w4,
			R.drawable.w2,
			R.drawable.w5,
			R.drawable.police,
			R.drawable.rajanikanth,
			R.drawable.w1,
			R.drawable.romantic,
	};
	
public LazyAdapter(Activity a, ArrayList<HashMap<String, String>> d) {
		activity = a;
		data=d;
		inflater=(LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		type = Typeface.createFromAsset(activity.getAssets(), "BitterRegular.otf");
	}

	public int getCount() {
		return data.size();
	}

	/**
	 * Returns the position itself, not the row map; callers that need the row's data use the
	 * getters below.
	 */
	public Object getItem(int position) {
		return position;
	}

	public long getItemId(int position) {
		return position;
	}
	
	/**
	 * Each getter looks up one key in the row map. If the key is missing, get returns null and
	 * toString throws NullPointerException, so rows must carry every key that is read.
	 */
	public String getTitle(int position)
	{
		return data.get(position).get("name").toString();
	}
	
	public String getTab(int position)
	{
		return data.get(position).get("tablename").toString();
	}
	
	
	public String getDescription(int position)
	{
		return data.get(position).get("description").toString();
	}
	
	public String getStatus(int position)
	{
		return data.get(position).get("status").toString();
	}
	
	public String getImg(int position)
	{
		return data.get(position).get("thumb_url").toString();
	}
	
	public View getView(int position, View convertView, ViewGroup parent) {
		View vi=convertView;

		// Inflates only when the list offers no recycled view; a recycled row keeps its old views,
		// so every field below is rewritten to clear stale text or icons.
		if(convertView==null)
			vi = inflater.inflate(R.layout.cat_list, null);
		
		if(CustomizedListView.firsttime){
		
		}
		
		TextView title = vi.findViewById(R.id.title); // heading
		TextView subtitle = vi.findViewById(R.id.subtitle); // heading
		ImageView myImage=vi.findViewById(R.id.imageView1);
		// Example: position 5 shows entry 5, and position 70 shows entry 3, since 70 % 67 = 3.
		myImage.setImageResource(item_image[position%67]);

		title.setTypeface(type);
		subtitle.setTypeface(type);
		
		// Setting all values in listview
		title.setText(getTitle(position));
		// For example, a description of "Funny" becomes "Funny Jokes".
		subtitle.setText(getDescription(position) + " " +"Jokes");
		return vi;
	}
}
