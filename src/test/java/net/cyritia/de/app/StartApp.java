package net.cyritia.de.app;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import net.cyritia.de.server.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): starts the stand-in server where the app's settings point, boots the
 * app from its manifest as Android would (BaseApplication, then the launcher activity and the
 * screens it opens), prints the screen it reaches and saves a screenshot to target/start-screen.png.
 * With -Dmember= and -Dpassword=, it signs in on the login form first.
 * Not a test: surefire runs it only when asked for by name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        StandInServer server = StandIn.startOnSettingsPort();
        try {
            Activity screen = StandIn.launchApp();
            String member = System.getProperty("member");
            if (member != null) {
                // signs in on the login form as a member would, then lets the screens it opens load
                StandIn.logIn(screen, member, System.getProperty("password"));
                screen = StandIn.follow(StandIn.launch(StandIn.started()));
                long loaded = System.currentTimeMillis() + 3_000;
                StandIn.waitUntil(() -> System.currentTimeMillis() > loaded);
            }
            StandIn.waitUntil(() -> true);
            System.out.println("Screen: " + screen.getClass().getName());
            for (String text : StandIn.visibleTexts(screen)) {
                System.out.println("  " + text);
            }
            View root = screen.getWindow().getDecorView();
            Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(shot));
            File file = new File("target/start-screen.png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                shot.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: " + file.getAbsolutePath());
        } finally {
            StandIn.stop(server);
        }
    }
}
