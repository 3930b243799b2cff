/*
 * Loads a bundled font from the app's assets and applies it to the six theme switches in this
 * screen's layout. It only styles them and attaches no listeners.
 */
package sci.scibots.idailytasks;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Switch;

public class ChangeTheme extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_theme);

        // The path is relative to the assets folder, spaces included. If the file is missing,
        // createFromAsset throws and the activity fails to open.
        Typeface myTypeface = Typeface.createFromAsset(this.getAssets(), "font/Android Insomnia Regular.ttf");

        // Each cast assumes the layout has a Switch under that id. A missing id gives null, and
        // the setTypeface calls below then throw.
        Switch swdarkhole = (Switch) findViewById(R.id.darkhole);
        Switch swpinkbashh = (Switch) findViewById(R.id.pinkBashh);
        Switch swwhiteterminal = (Switch) findViewById(R.id.whiteTerminal);
        Switch swgreenband = (Switch) findViewById(R.id.greenBand);
        Switch swelectric = (Switch) findViewById(R.id.Electric);
        Switch swmarvel = (Switch) findViewById(R.id.marvel);

        swdarkhole.setTypeface(myTypeface);
        swpinkbashh.setTypeface(myTypeface);
        swwhiteterminal.setTypeface(myTypeface);
        swgreenband.setTypeface(myTypeface);
        swelectric.setTypeface(myTypeface);
        swmarvel.setTypeface(myTypeface);



    }
}
