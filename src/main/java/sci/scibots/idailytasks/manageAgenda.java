/*
 * Hub for managing agendas. It styles its three labels with the bundled font and routes to the
 * new-agenda form, the list of agendas to edit, or back to the home screen.
 */
package sci.scibots.idailytasks;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

public class manageAgenda extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_agenda);

        Typeface myTypeface = Typeface.createFromAsset(this.getAssets(), "font/Android Insomnia Regular.ttf");


        TextView addagenda = (TextView) findViewById(R.id.addAgenda);
        TextView editagenda = (TextView) findViewById(R.id.editAgenda);

        addagenda.setTypeface(myTypeface);
        editagenda.setTypeface(myTypeface);

        TextView title = (TextView)findViewById(R.id.titleagenda);
        title.setTypeface(myTypeface);

    }


    /**
     * This hub finishes here because the form opens a fresh hub after saving.
     */
    public void oedit(View view) {
        Intent intent = new Intent(manageAgenda.this, Edit_agenda.class);
        startActivity(intent);
        finish();
    }

    /**
     * This hub stays on the back stack, so Back from the list returns here.
     */
    public void olist(View view) {
        Intent intent = new Intent(manageAgenda.this, listEdittasks.class);
        startActivity(intent);
    }

    public void gback(View view) {
        Intent intent = new Intent(manageAgenda.this, Main.class);
        startActivity(intent);
        finish();
    }
}
