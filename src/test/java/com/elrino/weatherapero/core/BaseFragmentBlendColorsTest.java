package com.elrino.weatherapero.core;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** blendColors mixes each channel linearly and truncates: half-way from black to white is 0xFF7F7F7F. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseFragmentBlendColorsTest {
    @Test
    public void halfWayBlendTruncatesEachChannel() {
        assertEquals(0xFF7F7F7F, BaseFragment.Companion.blendColors(0.5f, 0xFF000000, 0xFFFFFFFF));
    }
}
