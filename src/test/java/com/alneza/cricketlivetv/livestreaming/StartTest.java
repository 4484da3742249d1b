/*
 * Launches the app as a user would and checks that MyApplication is the application and that the
 * picker holds both banners at their dp heights. It then draws the whole window into a PNG. A
 * second test checks that the back arrow finishes the picker.
 */
package com.alneza.cricketlivetv.livestreaming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/** The start, which also saves target/start-screen.png, and the picker's back arrow. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest extends AppRun {
    @Test
    public void launcherOpensPickerWithBothBanners() throws Exception {
        ChooseServerActivity picker = AppRun.<ChooseServerActivity>start().get();
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);

        // Heights are pixels after setup's layout, so the 50 and 100 dp of BANNER and LARGE_BANNER
        // are scaled by density and rounded, as AdView's onMeasure does.
        float dp = picker.getResources().getDisplayMetrics().density;
        View banner = ((LinearLayout) picker.findViewById(R.id.linerBanner)).getChildAt(0);
        View large = ((LinearLayout) picker.findViewById(R.id.linerNativeBanner)).getChildAt(0);
        assertTrue(banner instanceof AdView && large instanceof AdView);
        assertEquals(Math.round(50 * dp), banner.getHeight());
        assertEquals(Math.round(100 * dp), large.getHeight());

        // The NATIVE graphics mode set on the class is what makes draw paint real pixels into the
        // bitmap.
        View screen = picker.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // FileOutputStream creates no directories, so target must already exist under the working
        // directory; PNG is lossless and ignores the quality of 100.
        try (FileOutputStream out = new FileOutputStream(new File("target", "start-screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void backArrowClosesPicker() throws Exception {
        ChooseServerActivity picker = AppRun.<ChooseServerActivity>start().get();
        picker.findViewById(R.id.imgBack).performClick();
        assertTrue(picker.isFinishing());
    }
}
