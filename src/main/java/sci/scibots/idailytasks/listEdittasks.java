/*
 * Lists every stored agenda by title and opens the edit screen for the one tapped. The tasks list
 * loaded from the database backs the adapter and also serves for click lookups, so a row position
 * indexes straight into it. The tapped task's title and seven day flags travel to the edit screen
 * as string extras.
 */
package sci.scibots.idailytasks;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

public class listEdittasks extends AppCompatActivity {
    ListView listView;

    ArrayList<Task> tasks = new ArrayList<>();
    JavaAdapterList adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_edittasks);
        taskHandlerDatabase handlerDatabase = new taskHandlerDatabase(this,null,null,1);


        tasks = handlerDatabase.dataToCaseList();

        adapter = new JavaAdapterList(listEdittasks.this, tasks);

        listView =(ListView)findViewById(R.id.list);
        // This view is shown in place of the list whenever the adapter has no items.
        listView.setEmptyView(findViewById(R.id.noeditAgenda));

        listView.setAdapter(adapter);


        TextView title = (TextView) findViewById(R.id.agendalistTitle);
        Typeface myTypeface = Typeface.createFromAsset(this.getAssets(), "font/Android Insomnia Regular.ttf");

        title.setTypeface(myTypeface);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
              @Override
                          public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                  Intent intent = new Intent(listEdittasks.this, EditView.class);
                  Bundle bundle = new Bundle();
                  // These keys must match exactly the ones the edit screen reads, including
                  // "wednessday".
                  bundle.putString("title", tasks.get(position).getTitle());
                  bundle.putString("sunday", tasks.get(position).getSunday());
                  bundle.putString("monday", tasks.get(position).getMonday());
                  bundle.putString("tuesday", tasks.get(position).getTuesday());
                  bundle.putString("wednessday", tasks.get(position).getWednessday());
                  bundle.putString("thursday", tasks.get(position).getThursday());
                  bundle.putString("friday", tasks.get(position).getFriday());
                  bundle.putString("saturday", tasks.get(position).getSaturday());
                  intent.putExtras(bundle);
                  // This screen is not finished, so it stays on the back stack below the edit
                  // screen.
                  startActivity(intent);

              }
          });
    }
}
