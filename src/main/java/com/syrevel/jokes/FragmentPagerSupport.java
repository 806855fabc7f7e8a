/*
 * Shows the rows of one database table as swipeable pages, one page per row, and also lists the
 * same rows through an adapter built off the main thread. onCreate reads the table name and start
 * position from the launching intent and loads every row into the static Messagedata list. It then
 * starts AddTask for the list and attaches MyAdapter to the pager. The static fields Messagedata,
 * mPager, index, type and myClipboard are how the static nested MyAdapter and ArrayListFragment
 * reach the activity's data and views, so onCreate must assign them before the pager asks for
 * pages. Each page fragment adds copy and share menu actions that act on the pager's current row.
 */
package com.syrevel.jokes;

import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class FragmentPagerSupport extends AppCompatActivity {

    static ViewPager mPager;
    MyAdapter mAdapter;
    static TextView index;
    static SqlLiteDbHelper_new dbHelper;
    /**
     * Rows of the current table: its size is both the page count and the list length, and page n
     * shows row n.
     */
    static ArrayList<RowsData> Messagedata;
    static Typeface type;
    String title;
    static private String[] mTitle = new String[1000];
    private String[] category = new String[1000];
    private String[] story = new String[1000];
    private String[] textFile;
    private AdView adView;
    private ListView list;
    String table_name;
    /**
     * pos and cat_pos hold the intent's position and cat_pos extras, which default to 1 when
     * absent.
     */
    public static int pos;
    public static int cat_pos;
    int k = 0;
    private static ClipboardManager myClipboard;
    private static ClipData myClip;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.story);

        title = getIntent().getStringExtra("title");
        // getStringExtra returns null when an extra is missing, and no default is applied to title
        // or table_name here.
        table_name = getIntent().getStringExtra("table_name");
        getSupportActionBar().setTitle(title);
        pos = getIntent().getIntExtra("position", 1);
        cat_pos = getIntent().getIntExtra("cat_pos", 1);

        // Rows are loaded synchronously here, before the adapter exists, because
        // MyAdapter.getCount and AddTask both read Messagedata.
        dbHelper = new SqlLiteDbHelper_new(this);
        //Get all Rows
        Messagedata = dbHelper.getAllRows(table_name);
        list = findViewById(R.id.list);
        // AddTask's background pass only reads Messagedata, which is already filled at this point,
        // and its result reaches the list in onPostExecute on the main thread.
        new AddTask().execute();

        // Shared with every ArrayListFragment through the static field, so it must be set before
        // setAdapter below causes pages to be built.
        type = Typeface.createFromAsset(getAssets(), "BitterRegular.otf");
        // Kept static so the fragments' copy action can reach it.
        myClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

        adView = findViewById(R.id.adView);
        // Starts the ads SDK; the completion callback does nothing, and the ad request below is
        // issued without waiting for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        // Devices whose IDs are listed receive test ads; the configuration is applied before
        // loadAd so that it covers this request.
        List<String> testDeviceIds = Arrays.asList("15F4802017650EF16D875D49042542DB");
        RequestConfiguration configuration =
                new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
        MobileAds.setRequestConfiguration(configuration);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);


        mAdapter = new MyAdapter(getSupportFragmentManager());
        index = findViewById(R.id.content_header);
        mPager = findViewById(R.id.pager);
        mPager.setAdapter(mAdapter);
        // Starts on the intent's position extra, which defaults to 1 (the second page); ViewPager
        // clamps a position past the end to the last page.
        mPager.setCurrentItem(getIntent().getIntExtra("position", 1));
        // Example: selecting position 4 when there are 20 rows shows "5/20".
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Shows the selected page in the header after every move.
                index.setText(position + 1 + "/" + Messagedata.size());

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        ImageButton previousButton = findViewById(R.id.goto_first);
        previousButton.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // At the first page this asks for -1, and at the
                                                // last page for the page count; ViewPager clamps
                                                // both, so the two buttons stop at the ends.
                                                mPager.setCurrentItem((mPager.getCurrentItem()- 1));
                                            }
                                        }
        );

        ImageButton nextButton = findViewById(R.id.goto_last);
        nextButton.setOnClickListener(new View.OnClickListener() {
                                           @Override
                                           public void onClick(View v) {
                                               mPager.setCurrentItem((mPager.getCurrentItem()+1));
                                           }
                                       }
        );

    }


    /**
     * Builds one map per row keyed by the KEY_ constants while a non-cancelable dialog is shown;
     * onPostExecute hands the result to the joke list.
     */
    class AddTask extends AsyncTask<Void, String, ArrayList<HashMap<String, String>>> {
        ArrayList<HashMap<String, String>> astro = new ArrayList<HashMap<String, String>>();
        /**
         * Created together with the task object, on the main thread in onCreate, so onPreExecute
         * can show it and onPostExecute can dismiss it.
         */
        ProgressDialog dialog = new ProgressDialog(FragmentPagerSupport.this);

        @Override
        protected void onPreExecute() {
            dialog.setMessage("LOADING...");
            dialog.setIndeterminate(true);
            dialog.setCancelable(false);
            dialog.show();
        }

        @Override
        protected ArrayList<HashMap<String, String>> doInBackground(Void... params) {
            ArrayList<HashMap<String, String>> link = new ArrayList<HashMap<String, String>>();
            // The loop's own k shadows the activity field k. Each map's id is the row's zero-based
            // index as text, so the third row gets "2"; read and bookmark are converted from the
            // row with String.valueOf.
            for (int k = 0; k < Messagedata.size(); k++) {
                HashMap<String, String> map = new HashMap<String, String>();
                map.put(KEY_ID, String.valueOf(k));
                map.put(KEY_TITLE, Messagedata.get(k).getDescription());
                map.put(KEY_READ, String.valueOf(Messagedata.get(k).getRead()));
                map.put(KEY_BOOKMARK, String.valueOf(Messagedata.get(k).getBookmark()));
                link.add(map);
            }
            return link;
        }

        @Override
        protected void onPostExecute(ArrayList<HashMap<String, String>> link) {
            // Runs on the main thread, so it may touch the list view; the blocking dialog stays up
            // until the adapter is set.
            list.setAdapter(new LazyAdapter1(FragmentPagerSupport.this, link));
            dialog.dismiss();
        }
    }

    /**
     * These keys must match LazyAdapter1, whose getTitle, getRead and getBookmark look up "name",
     * "read" and "bookmark".
     */
    static final String KEY_ID = "id";
    static final String KEY_TITLE = "name";
    static final String KEY_READ = "read";
    static final String KEY_BOOKMARK = "bookmark";
    static final String KEY_THUMB_URL = "thumb_url";

    /**
     * The page count follows Messagedata, so the rows must be loaded before this adapter is
     * attached; each page fragment is built from its position alone.
     */
    public static class MyAdapter extends FragmentPagerAdapter {
        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return Messagedata.size();
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when no fragment exists yet for the position,
            // and it keeps the fragment returned.
            return ArrayListFragment.newInstance(position);
        }
    }

    public static class ArrayListFragment extends Fragment {
        int mNum;
        /**
         * The index travels in the arguments bundle so it survives when the system recreates the
         * fragment through its no-argument constructor.
         */
        static ArrayListFragment newInstance(int num) {
            ArrayListFragment f = new ArrayListFragment();
            // Supply num input as an argument.
            Bundle args = new Bundle();
            args.putInt("num", num);
            f.setArguments(args);
            return f;
        }
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Falls back to 1 when no arguments were set.
            mNum = getArguments() != null ? getArguments().getInt("num") : 1;
            setHasOptionsMenu(true);
        }
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

            View v = inflater.inflate(R.layout.page, container, false);
            TextView pageText = v.findViewById(R.id.pageText);
            pageText.setTypeface(type);
            // The page text uses the stored index, not the pager's position, because neighbouring
            // pages are built before they are shown.
            pageText.setText(Messagedata.get(mNum).getTitle());
            // The header uses the pager's current item rather than mNum, so building an offscreen
            // neighbour does not overwrite the count for the visible page; for example, on page
            // index 2 of 10 it reads "3/10".
            index.setText(mPager.getCurrentItem()+1 + "/" + Messagedata.size());
            return v;
        }
        @Override
        public void onActivityCreated(Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);
        }
        @Override
        public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
            inflater.inflate(R.menu.menu_share1, menu);
            super.onCreateOptionsMenu(menu, inflater);
        }
        @Override
        public boolean onOptionsItemSelected(MenuItem item) {
            // Both actions read the pager's current item, so they act on the visible row whichever
            // page fragment handles the click.
            switch (item.getItemId()) {
                case R.id.bookmark:
                    // The bookmark menu id copies the current row's title to the clipboard as
                    // plain text.
                    myClip = ClipData.newPlainText("text", Messagedata.get(mPager.getCurrentItem()).getTitle());
                    myClipboard.setPrimaryClip(myClip);
                    Toast.makeText(getActivity(), "Text Copied", Toast.LENGTH_SHORT).show();
                    return true;
                case R.id.action_share_item:
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_TEXT, Messagedata.get(mPager.getCurrentItem()).getTitle());
                    // The chooser asks the user to pick a share target each time.
                    startActivity(Intent.createChooser(sendIntent, "Share via"));
                    return true;
            }
            return super.onOptionsItemSelected(item);
        }

    }
}
