/*
 * Gives the device a serial id once, keeps it in the default shared preferences, and lets the user
 * type two codes that each unlock one image button. Each unlock listener compares the typed text
 * against ten fixed code and id pairs. A code works only if it is paired with this device's stored
 * id, so a code that works on one id does nothing on another. The listeners read checksn, so
 * onCreate must load or generate the id before any click is handled. The key button opens Keylinq,
 * the form button opens a web page, and two other buttons open Keyprice and the phone dialer.
 */
package az.aazweb.spot.cashmailsystemadvisore;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.Random;

public class AlreadyTheKey extends AppCompatActivity {
    private ImageButton keyl ;
    private ImageButton formlink;
    private ImageButton contate;
    private Button debloc;
    private Button debloc2;
    private EditText mdp;
    private EditText mdp2;
    private int nume=0;
    /**
     * Index from 0 to 9 drawn by randomN; it picks which of the ten ids this device gets.
     */
    private int n=0;
    private static int nombre;
    private Random rand = new Random();
    private TextView serianum;
    private String lseri =new String();
    /**
     * Id this device compares codes against; "0" is the preference default and means no id has
     * been stored yet.
     */
    private String checksn=new String() ;
    /**
     * Bare id chosen by randomN, without the "id: " label prefix; it is what gets stored and
     * compared.
     */
    private String n1=new String("");
    private String nmdepasse=new String();
    private String nmdepasse2=new String();
    private Button cod;
    private TextView notif;
    private TextView notif1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_already_the_key);
        // Runs after setContentView because the toolbar is looked up in the inflated layout.
        configureToolbar();

          mdp=(EditText)findViewById(R.id.mdp);
            mdp2=(EditText)findViewById(R.id.mdp2);
            debloc2=(Button)findViewById(R.id.button12);
            notif1=(TextView)findViewById(R.id.notif2);
           debloc=(Button)findViewById(R.id.button1);
           cod=(Button)findViewById(R.id.button0);



        notif=(TextView)findViewById(R.id.notif);
        notif1=(TextView)findViewById(R.id.notif2);


        keyl= (ImageButton)findViewById(R.id.keylink);
        contate=(ImageButton)findViewById(R.id.propo);
        formlink= (ImageButton)findViewById(R.id.formlink);
        serianum=(TextView)findViewById(R.id.serialnum);
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
        // A missing "numserie" key comes back as "0", which marks a first launch.
        checksn= settings.getString("numserie","0");
        SharedPreferences.Editor editor = settings.edit();
        // On first launch an id is drawn, written with commit, which writes synchronously, and
        // copied into checksn so the listeners see it without reading the preferences again.
        if (checksn.equals("0")){
            randomN();

            editor.putString("numserie", n1);editor.putString("numserieOk", "1");editor.commit();
            checksn=n1;

        }else{
            // Later launches show the stored value as it is, so the text is the bare id rather
            // than the "id: " form that randomN sets.
            serianum.setText(settings.getString("numserie", "z"));

        }

        // Unlocking is kept only in the widgets, so every new instance of this screen starts with
        // both links disabled until a code is typed again.
        keyl.setEnabled(false);formlink.setEnabled(false);

        // Tries the ten pairs in order, and only the pair whose id equals checksn can match. For
        // example, with id A243 only the second code enables keyl; typing the first code fails
        // because its id test is false. A miss, empty input included, shows the red message but
        // leaves an earlier unlock enabled.
        debloc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nmdepasse=mdp.getText().toString();
                if (nmdepasse.equals("1503199652")&&checksn.equals("A242")) {notif.setText("lien débloqué!!");notif.setTextColor(0xff00ff00);keyl.setBackgroundResource(R.drawable.bouton18);keyl.setEnabled(true);}
                else if (nmdepasse.equals("8852136751")&&checksn.equals("A243")) {notif.setText("lien débloqué!!");notif.setTextColor(0xff00ff00);keyl.setBackgroundResource(R.drawable.bouton18);keyl.setEnabled(true);}
                else if (nmdepasse.equals("5214587965")&&checksn.equals("A303")) {notif.setText("lien débloqué!!");notif.setTextColor(0xff00ff00);keyl.setBackgroundResource(R.drawable.bouton18);keyl.setEnabled(true);}
                else if (nmdepasse.equals("7895123487")&&checksn.equals("A245")) {notif.setText("lien débloqué!!");notif.setTextColor(0xff00ff00);keyl.setBackgroundResource(R.drawable.bouton18);keyl.setEnabled(true);}
                else if (nmdepasse.equals("0032154075")&&checksn.equals("A746")) {notif.setText("lien débloqué!!");notif.setTextColor(0xff00ff00);keyl.setBackgroundResource(R.drawable.bouton18);keyl.setEnabled(true);}
            else if (nmdepasse.equals("2544194437")&&checksn.equals("A247")) {notif.setText("lien débloqué!!");notif.setTextColor(0xff00ff00);keyl.setBackgroundResource(R.drawable.bouton18);keyl.setEnabled(true);}
            else if (nmdepasse.equals("9191200572")&&checksn.equals("A158")) {notif.setText("lien débloqué!!");notif.setTextColor(0xff00ff00);keyl.setBackgroundResource(R.drawable.bouton18);keyl.setEnabled(true);}
            else if (nmdepasse.equals("0214598753")&&checksn.equals("A249")) {notif.setText("lien débloqué!!");notif.setTextColor(0xff00ff00);keyl.setBackgroundResource(R.drawable.bouton18);keyl.setEnabled(true);}
            else if (nmdepasse.equals("1962457300")&&checksn.equals("A250")) {notif.setText("lien débloqué!!");notif.setTextColor(0xff00ff00);keyl.setBackgroundResource(R.drawable.bouton18);keyl.setEnabled(true);}
            else if (nmdepasse.equals("0808750985")&&checksn.equals("A267")) {notif.setText("lien débloqué!!");notif.setTextColor(0xff00ff00);keyl.setBackgroundResource(R.drawable.bouton18);keyl.setEnabled(true);}
            else {notif.setText("Code incorecte");notif.setTextColor(0xffff0000); }}});

            // Same scheme as the first code, but with its own table, notif1, the bouton23
            // background and formlink. Matching is exact string equality with no length check, so
            // the A243 entry needs all eleven of its digits.
            debloc2.setOnClickListener(new View.OnClickListener() {
             @Override
            public void onClick(View view) {
                 nmdepasse2=mdp2.getText().toString();
if (nmdepasse2.equals("2565942159")&&checksn.equals("A242")) {notif1.setText("lien débloqué!!");notif1.setTextColor(0xff00ff00);formlink.setBackgroundResource(R.drawable.bouton23);formlink.setEnabled(true);}
 else if (nmdepasse2.equals("95864123521")&&checksn.equals("A243")) {notif1.setText("lien débloqué!!");notif1.setTextColor(0xff00ff00);formlink.setBackgroundResource(R.drawable.bouton23);formlink.setEnabled(true);}
 else if (nmdepasse2.equals("0023150058")&&checksn.equals("A303")) {notif1.setText("lien débloqué!!");notif1.setTextColor(0xff00ff00);formlink.setBackgroundResource(R.drawable.bouton23);formlink.setEnabled(true);}
 else if (nmdepasse2.equals("6542654215")&&checksn.equals("A245")) {notif1.setText("lien débloqué!!");notif1.setTextColor(0xff00ff00);formlink.setBackgroundResource(R.drawable.bouton23);formlink.setEnabled(true);}
 else if (nmdepasse2.equals("8787988754")&&checksn.equals("A746")) {notif1.setText("lien débloqué!!");notif1.setTextColor(0xff00ff00);formlink.setBackgroundResource(R.drawable.bouton23);formlink.setEnabled(true);}
else if (nmdepasse2.equals("1235124590")&&checksn.equals("A247")) {notif1.setText("lien débloqué!!");notif1.setTextColor(0xff00ff00);formlink.setBackgroundResource(R.drawable.bouton23);formlink.setEnabled(true);}
else if (nmdepasse2.equals("7543598520")&&checksn.equals("A158")) {notif1.setText("lien débloqué!!");notif1.setTextColor(0xff00ff00);formlink.setBackgroundResource(R.drawable.bouton23);formlink.setEnabled(true);}
else if (nmdepasse2.equals("8968574521")&&checksn.equals("A249")) {notif1.setText("lien débloqué!!");notif1.setTextColor(0xff00ff00);formlink.setBackgroundResource(R.drawable.bouton23);formlink.setEnabled(true);}
else if (nmdepasse2.equals("8521479541")&&checksn.equals("A250")) {notif1.setText("lien débloqué!!");notif1.setTextColor(0xff00ff00);formlink.setBackgroundResource(R.drawable.bouton23);formlink.setEnabled(true);}
else if (nmdepasse2.equals("2323124005")&&checksn.equals("A267")) {notif1.setText("lien débloqué!!");notif1.setTextColor(0xff00ff00);formlink.setBackgroundResource(R.drawable.bouton23);formlink.setEnabled(true);}
else {notif1.setText("Code incorecte");notif1.setTextColor(0xffff0000); }
            }});

        // Can only be clicked after the second code has unlocked it; the address opens in whatever
        // app handles ACTION_VIEW.
        formlink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://training-portal.example/"));
                startActivity(i);
            }
        });

        // Can only be clicked after the first code has unlocked it.
        keyl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent profil =new Intent(AlreadyTheKey.this,Keylinq.class);
                startActivity(profil);

            }
        });

        // Always enabled; it leads to the screen that shows the share code.
        cod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent profil =new Intent(AlreadyTheKey.this,Keyprice.class);
                startActivity(profil);
            }
        });
        contate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_DIAL only fills in the dialer and places no call, so no call permission
                // is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:+10005550100"));
                startActivity(intent);
            }
        });

    }
    private void configureToolbar() {

        // Ajout de la Toolbar.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar22);
        toolbar.setTitle("Cash Mail System");
        setSupportActionBar(toolbar);

    }
    // Picks one of the ten serial ids at random and shows it.
    public void randomN(){
     // nextInt(10) returns 0 to 9 with equal odds, and the independent checks below each match one
     // value. For example, n=4 shows "id: A746" and sets n1 to "A746".
     n=rand.nextInt(10);
        if (n==0){serianum.setText("id: A242");n1="A242";}
        if (n==1){serianum.setText("id: A243");n1="A243";}
        if (n==2){serianum.setText("id: A303");n1="A303";}
        if (n==3){serianum.setText("id: A245");n1="A245";}
        if (n==4){serianum.setText("id: A746");n1="A746";}
        if (n==5){serianum.setText("id: A247");n1="A247";}
        if (n==6){serianum.setText("id: A158");n1="A158";}
        if (n==7){serianum.setText("id: A249");n1="A249";}
        if (n==8){serianum.setText("id: A250");n1="A250";}
        if (n==9){serianum.setText("id: A267");n1="A267";}

    }

}
