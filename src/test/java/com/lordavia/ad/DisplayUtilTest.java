/*
 * Checks DisplayUtil's screen width and dp conversion on a 360 dp wide, 440 dpi screen.
 */
package com.lordavia.ad;

import static org.junit.Assert.assertEquals;

import com.lordavia.ad.util.DisplayUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class DisplayUtilTest {

    @Test
    @Config(qualifiers = "w360dp-h640dp-440dpi")
    public void screenWidthInPxAndDpRoundedToPx() {
        // At 440 dpi the density is 2.75, so 360 dp is 990 px, and 10 dp is 27.5 px, which is
        // expected rounded to 28.
        assertEquals(990, DisplayUtil.getScreenWidth(RuntimeEnvironment.getApplication()));
        assertEquals(28, DisplayUtil.dpToPx(RuntimeEnvironment.getApplication(), 10));
    }
}
