/*
 * Creates a new agenda. onCreate styles the heading, title box and seven day checkboxes with a
 * bundled font. SaveAgenda turns the checkboxes into seven "1"/"0" flags and requires a non-empty
 * title and at least one day. It then builds a Task, stores it through the database helper, opens
 * the agenda management screen and finishes this one.
 */
package sci.scibots.idailytasks;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

public class Edit_agenda extends AppCompatActivity {

    EditText autoCompleteTextView;
    CheckBox saturdayCheckBox;
    CheckBox mondayCheckBox;
    CheckBox tuesdayCheckBox;
    CheckBox wednesdayCheckBox;
    CheckBox thursdayCheckBox;
    CheckBox fridayCheckBox;
    CheckBox sundayCheckBox;
    /**
     * This is built when the activity object is constructed, before onCreate, with this activity
     * as context.
     */
    taskHandlerDatabase handlerDatabase = new taskHandlerDatabase(this, null, null, 1);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_agenda);

        Typeface myTypeface = Typeface.createFromAsset(this.getAssets(), "font/Android Insomnia Regular.ttf");

        TextView topicAddAgenda = (TextView) findViewById(R.id.topicAddAgenda);
        autoCompleteTextView = (EditText)findViewById(R.id.autoCompleteTextView);
        // The ids are not in day order. checkBox2 is Saturday, checkBox3 to checkBox7 are Monday
        // to Friday, and Sunday uses its own id.
        saturdayCheckBox=(CheckBox) findViewById(R.id.checkBox2);
        mondayCheckBox=(CheckBox) findViewById(R.id.checkBox3);
        tuesdayCheckBox=(CheckBox) findViewById(R.id.checkBox4);
        wednesdayCheckBox=(CheckBox) findViewById(R.id.checkBox5);
        thursdayCheckBox=(CheckBox) findViewById(R.id.checkBox6);
        fridayCheckBox=(CheckBox) findViewById(R.id.checkBox7);
        sundayCheckBox=(CheckBox) findViewById(R.id.sunday);

        topicAddAgenda.setTypeface(myTypeface);
        autoCompleteTextView.setTypeface(myTypeface);
        saturdayCheckBox.setTypeface(myTypeface);
        mondayCheckBox.setTypeface(myTypeface);
        tuesdayCheckBox.setTypeface(myTypeface);
        wednesdayCheckBox.setTypeface(myTypeface);
        thursdayCheckBox.setTypeface(myTypeface);
        fridayCheckBox.setTypeface(myTypeface);
        sundayCheckBox.setTypeface(myTypeface);

    }

    public void SaveAgenda(View view) {
        // Each flag stays "0" unless its box is checked, so the new task always carries all seven
        // flags.
        String sunday="0";
        String monday="0";
        String tueday="0";
        String wednessday="0";
        String thursday="0";
        String firday="0";
        String saturday="0";
        int checkboxcounter=0;
        // The views are looked up again here, which replaces the references stored in onCreate
        // with the same views.
        autoCompleteTextView = (EditText)findViewById(R.id.autoCompleteTextView);
        saturdayCheckBox=(CheckBox) findViewById(R.id.checkBox2);
        mondayCheckBox=(CheckBox) findViewById(R.id.checkBox3);
        tuesdayCheckBox=(CheckBox) findViewById(R.id.checkBox4);
        wednesdayCheckBox=(CheckBox) findViewById(R.id.checkBox5);
        thursdayCheckBox=(CheckBox) findViewById(R.id.checkBox6);
        fridayCheckBox=(CheckBox) findViewById(R.id.checkBox7);
        sundayCheckBox=(CheckBox) findViewById(R.id.sunday);

        if(sundayCheckBox.isChecked()) {
            sunday="1";
            checkboxcounter++;
        }
        if(mondayCheckBox.isChecked()) {
            monday="1";
            checkboxcounter++;
        }
        if(tuesdayCheckBox.isChecked()) {
            tueday="1";
            checkboxcounter++;
        }
        if(wednesdayCheckBox.isChecked()) {
            checkboxcounter++;
            wednessday = "1";
        }
        if(thursdayCheckBox.isChecked()) {
            thursday = "1";
            checkboxcounter++;
        }
        if(fridayCheckBox.isChecked()) {
            firday = "1";
            checkboxcounter++;
        }
        if(saturdayCheckBox.isChecked()) {
            saturday = "1";
            checkboxcounter++;
        }
        // An empty title or zero checked days shows a toast and saves nothing. The form stays open
        // so the user can correct it.
        if(autoCompleteTextView.getText().toString().equals("")||checkboxcounter==0){
            Toast.makeText(this, "Add Agenda Title and Days", Toast.LENGTH_SHORT).show();

        }else{
            // The argument order is the title, then Sunday through Saturday. For example, checking
            // only Tuesday and Thursday passes "0","0","1","0","1","0","0".
            Task task = new Task(autoCompleteTextView.getText().toString(), sunday, monday, tueday, wednessday, thursday, firday, saturday);
            handlerDatabase.addCase(task);

            Toast.makeText(this, "Added agenda", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(Edit_agenda.this, manageAgenda.class);
            startActivity(intent);
            // Finishing drops this form from the back stack, so Back from the management screen
            // does not return to it.
            finish();
        }


    }
}
