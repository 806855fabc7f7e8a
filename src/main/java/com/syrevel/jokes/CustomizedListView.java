/*
 * Builds one HashMap per category from the three arrays, keyed "name", "description" and
 * "tablename", and gives the list to LazyAdapter for the ListView. A row tap starts
 * FragmentPagerSupport with four extras: the title and table name the adapter returns for that
 * position, a fixed "position" of 0, and the row index as "cat_pos".
 */
package com.syrevel.jokes;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The main screen: one row per joke category; a tap opens that category's table in the pager.
 * name, description and tablename must stay in the same order and length.
 */
public class CustomizedListView extends AppCompatActivity {

    static boolean firsttime = true;
    ListView list;
    LazyAdapter adapter;

    private String[] name = {"Doctor Doctor", "Classroom", "At Work", "Married Life", "Exam Time",
            "Short and Sweet"};
    private String[] description = {"Doctor", "Teacher", "Office", "Husband Wife", "Student",
            "One Liner"};
    private String[] tablename = {"doctor", "teacher", "office", "husband_wife", "student",
            "oneliner"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);

        ArrayList<HashMap<String, String>> categories = new ArrayList<HashMap<String, String>>();
        // The loop is bounded by name.length, so a shorter description or tablename array throws
        // ArrayIndexOutOfBoundsException here, and extra entries in a longer one are ignored.
        for (int i = 0; i < name.length; i++) {
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("name", name[i]);
            map.put("description", description[i]);
            map.put("tablename", tablename[i]);
            categories.add(map);
        }

        list = findViewById(R.id.list);
        // The click handler below asks this adapter, by row position, for the title and table
        // name. The adapter is built from the categories list made above.
        adapter = new LazyAdapter(this, categories);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(CustomizedListView.this, FragmentPagerSupport.class);
                intent.putExtra("title", adapter.getTitle(position));
                intent.putExtra("table_name", adapter.getTab(position));
                // "position" is always 0, so the pager opens on its first joke, while "cat_pos"
                // carries the category index. For example, tapping row 1 sends title Classroom,
                // table_name teacher and cat_pos 1.
                intent.putExtra("position", 0);
                intent.putExtra("cat_pos", position);
                startActivity(intent);
            }
        });
    }
}
