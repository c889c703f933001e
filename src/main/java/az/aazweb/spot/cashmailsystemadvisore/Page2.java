/*
 * Shows a fixed page from its layout under the toolbar. Its button closes the page with finish, so
 * the user returns to the screen that opened it.
 */
package az.aazweb.spot.cashmailsystemadvisore;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

public class Page2 extends AppCompatActivity {
private Button retour;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page2);
        configureToolbar();

        retour=(Button)findViewById(R.id.buttonr);

        retour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


    }

    /**
     * Relies on the layout set in onCreate, because the toolbar is found by id in the content
     * view.
     */
    private void configureToolbar() {

        // Ajout de la Toolbar.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar22);
        toolbar.setTitle("Cash Mail System");
        setSupportActionBar(toolbar);

    }
}
