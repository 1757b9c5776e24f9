/*
 * Checks the mixer fragment's two hex helpers on a fragment that is never attached, so they need
 * no view or context. Formatting pads to two uppercase digits, and parsing accepts one or two
 * digits in either case.
 */
package app.colors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HexConversionTest {

    private final ColorMixerFragment mixer = new ColorMixerFragment();

    @Test
    public void toHexByteGivesTwoUppercaseDigits() {
        assertEquals("00", mixer.toHexByte(0));
        assertEquals("05", mixer.toHexByte(5));
        assertEquals("10", mixer.toHexByte(16));
        assertEquals("AB", mixer.toHexByte(171));
        assertEquals("FF", mixer.toHexByte(255));
    }

    @Test
    public void parseHexByteReadsOneOrTwoDigitsOfEitherCase() {
        assertEquals(171, mixer.parseHexByte("aB"));
        assertEquals(15, mixer.parseHexByte("f"));
        try {
            mixer.parseHexByte("zz");
            fail();
        } catch (NumberFormatException expected) {
        }
        // Round trip over every byte value from 0 to 255, so formatting and parsing must agree on
        // all of them.
        for (int value = 0; value < 256; value++) {
            assertEquals(value, mixer.parseHexByte(mixer.toHexByte(value)));
        }
    }
}
