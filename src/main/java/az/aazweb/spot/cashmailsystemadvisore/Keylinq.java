/*
 * Shows the activity_keylinq layout and installs its Toolbar, titled "Cash Mail System", as the
 * activity's action bar.
 */
package az.aazweb.spot.cashmailsystemadvisore;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

public class Keylinq extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_keylinq);
        configureToolbar();
    }
    private void configureToolbar() {

        // Ajout de la Toolbar.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar22);
        toolbar.setTitle("Cash Mail System");
        setSupportActionBar(toolbar);

    }
}
