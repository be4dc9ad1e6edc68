/*
 * Calls each overload on one BitmapFactory.Options and checks that every call lands in its own
 * field without touching the others. The fields are outConfig for the Config call,
 * inPreferredColorSpace for the first ColorSpace call and outColorSpace for m$1.
 */
package androidx.work.impl.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProcessUtilsOutlineTest {

    @Test
    public void optionsOverloadsSetTheirOwnField() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        ProcessUtils$$ExternalSyntheticApiModelOutline0.m(options, Bitmap.Config.RGB_565);
        assertEquals(Bitmap.Config.RGB_565, options.outConfig);

        ColorSpace srgb = ColorSpace.get(ColorSpace.Named.SRGB);
        ProcessUtils$$ExternalSyntheticApiModelOutline0.m(options, srgb);
        assertEquals(srgb, options.inPreferredColorSpace);
        // After the first ColorSpace call, outColorSpace must still be empty.
        assertNull(options.outColorSpace);

        ColorSpace p3 = ColorSpace.get(ColorSpace.Named.DISPLAY_P3);
        ProcessUtils$$ExternalSyntheticApiModelOutline0.m$1(options, p3);
        assertEquals(p3, options.outColorSpace);
        // inPreferredColorSpace must keep sRGB, so m$1 writes only outColorSpace.
        assertEquals(srgb, options.inPreferredColorSpace);
    }
}
