/*
 * Launch asserts nothing. It builds MainActivity from an explicit launcher intent on a 411 by 891
 * dp xxhdpi screen and prints the title. It then prints each row's joke, numbered from 1. Finally
 * it draws the whole window into a bitmap and saves it as a PNG. NATIVE graphics mode makes the
 * drawing produce real pixels.
 */
package com.collection.gujaratijokes;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import com.collection.gujaratijokes.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app as its launcher does, under Robolectric, on a phone-sized screen: prints the
 * jokes that the list shows and writes a picture of the screen to target/screen.png.
 * Run with: mvn test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class Launch {

    @Test
    public void launch() throws Exception {
        // setClassName fixes both the package and the class, so the intent names MainActivity
        // exactly.
        Intent start = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.collection.gujaratijokes", MainActivity.class.getName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, start).setup().get();
        ViewGroup list = activity.findViewById(R.id.rvJokes);
        System.out.println(activity.getTitle());
        for (int i = 0; i < list.getChildCount(); i++) {
            System.out.println((i + 1) + ". " + ((android.widget.TextView) list.getChildAt(i).findViewById(R.id.tvJokes)).getText());
        }
        View screen = activity.getWindow().getDecorView();
        // The size comes from the decor view, which setup() has already laid out to the configured
        // screen.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream fails if the target
        // folder does not exist there.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen picture: target/screen.png");
    }
}
