/*
 * Home screen that lists the agendas scheduled for today. It maps the current weekday to the
 * stored day number and loads the matching tasks into a checkbox list. Save removes checked rows
 * from the shown list.
 */
package sci.scibots.idailytasks;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Date;

public class Main extends AppCompatActivity {

    ListView listView;

    ArrayList<Task> tasks = new ArrayList<>();
    caseAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        taskHandlerDatabase handlerDatabase = new taskHandlerDatabase(this,null,null,1);


        Date date = new Date();
        // Date.getDay() returns 0 for Sunday through 6 for Saturday, so Monday to Saturday pass
        // through as 1 to 6.
        int d = date.getDay();
        // Sunday is 0 here but stored as day 7
        if(d==0)d=7;
        tasks = handlerDatabase.dataToWeekCaseList(d);

        adapter = new caseAdapter(Main.this, tasks);

        listView =(ListView)findViewById(R.id.list);

        listView.setEmptyView(findViewById(R.id.emptyview));
        Typeface myTypeface = Typeface.createFromAsset(getAssets(), "font/Android Insomnia Regular.ttf");
        TextView title = (TextView)findViewById(R.id.title);
        TextView todat = (TextView)findViewById(R.id.today);
        todat.setTypeface(myTypeface);
        title.setTypeface(myTypeface);

        if(adapter!=null) {
            listView.setAdapter(adapter);
        }

    }

    public void omenu(View view) {
        Intent intent = new Intent(Main.this, menu.class);
        startActivity(intent);
        finish();
    }

    public void Save(View view) {


        // The loop runs from the last index down, so each removal leaves the indices still to
        // check unchanged. Checks are read from the ListView's choice state, not from the row
        // checkboxes.
        for(int i=tasks.size()-1;i>=0;i--){
            if(listView.isItemChecked(i)) {
                // This removes the task only from the in-memory list behind the adapter. No
                // database call is made here.
                tasks.remove(i);
            }
        }
        adapter.notifyDataSetChanged();
        // Choices are tracked by position and positions shift after removal, so they are cleared
        // once the list has been updated.
        listView.clearChoices();


    }
}
