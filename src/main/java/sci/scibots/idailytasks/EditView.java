/*
 * Edits or deletes one stored agenda. It receives the agenda's title and seven day flags as string
 * extras, where "1" marks a chosen day, and pre-fills the text box and day checkboxes with them.
 * UpdateAgenda rebuilds the flags from the checkboxes and writes them through the database helper,
 * finding the row by the title received at start. delete removes the row under that same title.
 * Both paths then open the agenda management screen and finish this one.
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

public class EditView extends AppCompatActivity {
    EditText autoCompleteTextView;
    /**
     * Holds the title as received. It does not change while the user edits the text box, so it
     * still finds the row to update or delete after a rename.
     */
    String title;
    CheckBox saturdayCheckBox;
    CheckBox mondayCheckBox;
    CheckBox tuesdayCheckBox;
    CheckBox wednesdayCheckBox;
    CheckBox thursdayCheckBox;
    CheckBox fridayCheckBox;
    CheckBox sundayCheckBox;
    taskHandlerDatabase handlerDatabase = new taskHandlerDatabase(this, null, null, 1);

    /**
     * These hold the day flags from the extras. Only "1" checks the matching box.
     */
    String sunday;
    String monday;
    String tueday;
    String wednessday;
    String thursday;
    String firday;
    String saturday;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_view);
        Intent intent = getIntent();

        // These keys must match the ones the list screen puts, including the spelling
        // "wednessday".
        Bundle extras = intent.getExtras();
        title =extras.getString("title");
        sunday=extras.getString("sunday");
        monday=extras.getString("monday");
        tueday=extras.getString("tuesday");
        wednessday=extras.getString("wednessday");
        thursday=extras.getString("thursday");
        firday=extras.getString("friday");
        saturday=extras.getString("saturday");

        Typeface myTypeface = Typeface.createFromAsset(this.getAssets(), "font/Android Insomnia Regular.ttf");

        TextView topicAddAgenda = (TextView) findViewById(R.id.topicAddAgenda);
        autoCompleteTextView = (EditText)findViewById(R.id.autoCompleteTextView);
        autoCompleteTextView.setText(title);
        // The checkbox ids are not in day order. checkBox2 is Saturday, checkBox3 to checkBox7 are
        // Monday to Friday, and Sunday has its own id.
        saturdayCheckBox=(CheckBox) findViewById(R.id.checkBox2);
        mondayCheckBox=(CheckBox) findViewById(R.id.checkBox3);
        tuesdayCheckBox=(CheckBox) findViewById(R.id.checkBox4);
        wednesdayCheckBox=(CheckBox) findViewById(R.id.checkBox5);
        thursdayCheckBox=(CheckBox) findViewById(R.id.checkBox6);
        fridayCheckBox=(CheckBox) findViewById(R.id.checkBox7);
        sundayCheckBox=(CheckBox) findViewById(R.id.sunday);

        // The boxes start unchecked, so a flag other than "1" needs no branch.
        if(sunday.equals("1"))sundayCheckBox.setChecked(true);
        if(monday.equals("1"))mondayCheckBox.setChecked(true);
        if(tueday.equals("1"))tuesdayCheckBox.setChecked(true);
        if(wednessday.equals("1"))wednesdayCheckBox.setChecked(true);
        if(thursday.equals("1"))thursdayCheckBox.setChecked(true);
        if(firday.equals("1"))fridayCheckBox.setChecked(true);
        if(saturday.equals("1"))saturdayCheckBox.setChecked(true);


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



    public void UpdateAgenda(View view) {
        // These locals shadow the fields of the same names, so the received flags are not reused.
        // Every day starts at "0" and becomes "1" only if its box is checked now.
        String sunday="0";
        String monday="0";
        String tueday="0";
        String wednessday="0";
        String thursday="0";
        String firday="0";
        String saturday="0";
        int checkboxcounter=0;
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
        // An empty title or no checked day shows a toast and leaves the user on this screen.
        // Example: title "Gym" with Monday and Friday checked gives a counter of 2 and flags
        // 0,1,0,0,0,1,0 from Sunday to Saturday.
        if(autoCompleteTextView.getText().toString().equals("")||checkboxcounter==0){
            Toast.makeText(this, "Add Agenda Title and Days", Toast.LENGTH_SHORT).show();

        }else{
            // The first argument is the old title that finds the row and the second is the new
            // text. The day flags follow in order from Sunday to Saturday.
            handlerDatabase.updatetask(title,autoCompleteTextView.getText().toString(), sunday, monday, tueday, wednessday, thursday, firday, saturday);

            Toast.makeText(this, "Updated agenda", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(EditView.this, manageAgenda.class);
            startActivity(intent);
            finish();
        }


    }

    public void delete(View view) {


        // This deletes by the title received at start, not by the current text in the box, and
        // asks for no confirmation.
        handlerDatabase.deleteCase(title);
        Intent intent = new Intent(EditView.this, manageAgenda.class);
        startActivity(intent);
        finish();

    }
}
