/*
 * Main menu screen: it shows activity_main with the shared toolbar, then gives each of five
 * buttons a click listener that starts one fixed screen: Page1, Page2, Page3, Page7 or
 * AlreadyTheKey. The fields only hold the looked-up buttons long enough to wire them.
 */
package az.aazweb.spot.cashmailsystemadvisore;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

public class MainActivity extends AppCompatActivity {
    private Button page1;
    private Button page2;
    private Button page3;
    private Button page7;
    private Button cle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        configureToolbar();

        page1=(Button)findViewById(R.id.page1);
        page2=(Button)findViewById(R.id.page2);
        page3=(Button)findViewById(R.id.page3);
        page7=(Button)findViewById(R.id.page7);
        cle=(Button)findViewById(R.id.cle);

        // The pairing of button and screen here is what the menu test checks, index by index.
        ouvre(page1,Page1.class);
        ouvre(page2,Page2.class);
        ouvre(page3,Page3.class);
        ouvre(page7,Page7.class);
        ouvre(cle,AlreadyTheKey.class);
    }

    // Le bouton ouvre son écran.
    private void ouvre(Button bouton, final Class<?> page) {
        bouton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The screen class is captured as a final parameter so the anonymous listener can
                // use it, and each click builds a new explicit Intent.
                Intent profil =new Intent(MainActivity.this,page);
                startActivity(profil);
            }
        });
    }

    /**
     * Same toolbar setup as Keylinq: a missing toolbar22 view makes setTitle throw.
     */
    private void configureToolbar() {

        // Ajout de la Toolbar.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar22);
        toolbar.setTitle("Cash Mail System");
        setSupportActionBar(toolbar);

    }
}
