/*
 * Turns a list of Task objects into checkbox rows labelled with each title in the bundled font. It
 * reuses a recycled row when the list offers one.
 */
package sci.scibots.idailytasks;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;

import java.util.ArrayList;

public class caseAdapter extends ArrayAdapter<Task> {

    /**
     * Field initializers run after the superclass constructor, so getContext() is already set when
     * the font loads.
     */
    Typeface myTypeface = Typeface.createFromAsset(getContext().getAssets(),"font/Android Insomnia Regular.ttf");
    public caseAdapter(Activity context, ArrayList<Task> tasks) {

        super(context, 0, tasks);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {


        View listItemView = convertView;

        if (listItemView == null) {
            listItemView = LayoutInflater.from(getContext()).inflate(
                    R.layout.checklist, parent, false);
        }

        Task currenttask = getItem(position);

        CheckBox nameCheckBox = (CheckBox) listItemView.findViewById(R.id.checkboxes);
        nameCheckBox.setTypeface(myTypeface);
        // Only the label is set here. The checked state stays as the inflated or recycled view had
        // it.
        nameCheckBox.setText(currenttask.getTitle());


        return listItemView;
    }
}
