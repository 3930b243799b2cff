/*
 * Turns a list of Task objects into list rows that show only each title, in the bundled font. It
 * reuses a recycled row view when the list supplies one.
 */
package sci.scibots.idailytasks;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class JavaAdapterList extends ArrayAdapter<Task> {

    /**
     * Field initializers run after the superclass constructor returns, so getContext() already
     * holds the activity. The font is loaded once per adapter.
     */
    Typeface myTypeface = Typeface.createFromAsset(getContext().getAssets(),"font/Android Insomnia Regular.ttf");


    public JavaAdapterList(Activity context, ArrayList<Task> tasks) {

        super(context, 0, tasks);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {


        View listItemView = convertView;

        // Text and font are set on every call, because a recycled row still shows the task it held
        // before.
        if (listItemView == null) {
            listItemView = LayoutInflater.from(getContext()).inflate(
                    R.layout.textlist, parent, false);
        }

        Task currenttask = getItem(position);

        TextView nameTextView = (TextView) listItemView.findViewById(R.id.textlistone);
        nameTextView.setTypeface(myTypeface);
        nameTextView.setText(currenttask.getTitle());
        return listItemView;
    }
}
