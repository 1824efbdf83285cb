package com.cybevex.kellypool;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app in its host here: launches HomeActivity under Robolectric and writes what the
 * screen shows to target/home.png. Run it with: mvn test -Dtest=StartApp
 * (-Dscreen=SettingsActivity starts another screen instead, written to target/SettingsActivity.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        String screen = System.getProperty("screen", "HomeActivity");
        Class<?> screenClass = Class.forName("com.cybevex.kellypool." + screen);
        @SuppressWarnings("unchecked")
        View decor = Screens.open((Class<android.app.Activity>) screenClass).getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        String file = screen.equals("HomeActivity") ? "target/home.png" : "target/" + screen + ".png";
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("The screen is in " + file);
    }
}
