/*
 * Splash screen that plays an animation on one image and, when it ends, opens MainActivity. It
 * finishes itself so that pressing back from the main screen does not return here.
 */
package az.aazweb.spot.cashmailsystemadvisore;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

public class Transition extends AppCompatActivity {
    private ImageView start;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transition);
        start=(ImageView)findViewById(R.id.startt);
        final Animation set= AnimationUtils.loadAnimation(this,R.anim.animestart);

        start.startAnimation(set);

        // Setting the listener after startAnimation still works, because the animation runs during
        // drawing after onCreate returns, so the end callback arrives later.
        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The background changes just before MainActivity is started, so it shows only
                // briefly.
                start.setBackgroundResource(R.drawable.loadcicleok);

                Intent m= new Intent(Transition.this,MainActivity.class);
                startActivity(m);finish();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });



    }
}
