/*
 * Offers a dial button and a share button, and shows a share code only after the share button has
 * been used. The flag nombre is static, so it outlives finish and is seen by later instances, but
 * it is not saved and resets when the process restarts. Sharing sends a fixed text as text/plain
 * to any app that accepts it, then closes this screen.
 */
package az.aazweb.spot.cashmailsystemadvisore;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

public class Keyprice extends AppCompatActivity {
    private ImageButton contacte;
    private ImageButton chare;
    private TextView charecode;
    /**
     * Shared by all instances; it is 0 until the share button is tapped.
     */
    private static int nombre=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_keyprice);
        configureToolbar();
       contacte=(ImageButton)findViewById(R.id.contac);
         chare=(ImageButton)findViewById(R.id.chare);
       charecode=(TextView)findViewById(R.id.charecode);
        // Read only when the screen is created, so the code appears on the next opening and not on
        // the screen where sharing happened.
        if (nombre==1){charecode.setText("Code de Partage: B114Z892");}
        else{
            charecode.setText("");
        }
contacte.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:+10005550100"));
        startActivity(intent);
    }
});

chare.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, "Salut, gagne 25$ (18.000f) plusieurs fois par jours avec l'application Cash Mail System. Clique sur ce lien pour télécharger : https://play.google.com/store/apps/details?id=az.aazweb.spot.cashmailsystemadvisore");
        sendIntent.setType("text/plain");
        startActivity(sendIntent);

        // The flag is set after the share intent starts, and finish returns to the caller, so only
        // a fresh instance shows the code.
        nombre=1;
       finish();
    }
});


    }
    private void configureToolbar() {

        // Ajout de la Toolbar.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar22);
        toolbar.setTitle("Cash Mail System");
        setSupportActionBar(toolbar);

    }

}
