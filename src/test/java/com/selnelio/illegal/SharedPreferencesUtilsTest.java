/*
 * Robolectric tests for SharedPreferencesUtils on a preferences file named "test". Puts are
 * chained and only take effect through apply. get returns the stored value, or the given default
 * when the key is absent. getAll, remove, clear and contains reflect the applied changes.
 */
package com.selnelio.illegal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SharedPreferencesUtilsTest {

    private final SharedPreferencesUtils preferences = new SharedPreferencesUtils(RuntimeEnvironment.getApplication(), "test");

    @Test
    public void eachTypeIsReadBackAfterApplyAndTheDefaultWhenAbsent() {
        preferences.put("s", "text").put("i", 7).put("b", true).put("f", 1.5f).put("l", 9L)
                .put("o", new StringBuilder("built")).apply();
        assertEquals("text", preferences.get("s", ""));
        assertEquals(7, preferences.get("i", 0));
        assertEquals(true, preferences.get("b", false));
        assertEquals(1.5f, preferences.get("f", 0f));
        assertEquals(9L, preferences.get("l", 0L));
        // A null default still gives back the stored value.
        assertEquals("built", preferences.get("o", null));
        assertEquals("absent", preferences.get("missing", "absent"));
    }

    @Test
    public void removeClearContainsAndGetAll() {
        preferences.put("a", 1).put("b", "two").apply();
        // The map comparison also checks value types: 1 stays an Integer and "two" a String.
        assertEquals(Map.of("a", 1, "b", "two"), preferences.getAll());
        preferences.remove("a").apply();
        assertFalse(preferences.contains("a"));
        assertTrue(preferences.contains("b"));
        preferences.clear().apply();
        assertTrue(preferences.getAll().isEmpty());
    }
}
