/*
 * Menu screen that styles six labels with the bundled font and sends taps to the agenda hub, the
 * progress chart or the theme screen. Each handler takes a single View, the signature a layout
 * onClick attribute needs, so renaming one breaks its link to its view.
 */
package sci.scibots.idailytasks;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

public class menu extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);

        Typeface myTypeface = Typeface.createFromAsset(this.getAssets(), "font/Android Insomnia Regular.ttf");
        TextView tmenu = (TextView)findViewById(R.id.menu);
        TextView tProgressGraph = (TextView)findViewById(R.id.ProgressGraph);
        TextView tctheme = (TextView)findViewById(R.id.ctheme);
        TextView ttnfon = (TextView)findViewById(R.id.tnfon);
        TextView tgcalender = (TextView)findViewById(R.id.gcalender);
        TextView tmagenda = (TextView)findViewById(R.id.magenda);


        tmenu.setTypeface(myTypeface);
        tProgressGraph.setTypeface(myTypeface);
        tctheme.setTypeface(myTypeface);
        ttnfon.setTypeface(myTypeface);
        tgcalender.setTypeface(myTypeface);
        tmagenda.setTypeface(myTypeface);






    }

    /**
     * Opens a new home screen and finishes the menu. Main finished itself when it opened the menu,
     * so the new home screen reloads today's tasks.
     */
    public void gback(View view) {
        Intent intent = new Intent(menu.this, Main.class);
        startActivity(intent);
        finish();
    }

    /**
     * The menu stays on the back stack, so Back from the hub returns here.
     */
    public void gomanageagenda(View view) {
        Intent intent = new Intent(menu.this, manageAgenda.class);
        startActivity(intent);
    }

    public void gomanageProgress(View view) {
        Intent intent = new Intent(menu.this, ProgressGraph.class);
        startActivity(intent);
    }

    public void gomanageTheme(View view) {
        Intent intent = new Intent(menu.this, ChangeTheme.class);
        startActivity(intent);
    }

    public void gomanageNotifications(View view) {
    }

    public void gomanagesyncwithcalender(View view) {
    }
}
