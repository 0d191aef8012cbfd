/*
 * Reads every field of R's nested classes by reflection and checks that each value has top byte
 * 0x7f, that each third byte belongs to one nested class only, that no value repeats, and that 35
 * values exist.
 */
package com.lorvomex.trafficracing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void everyIdIsAnAppIdInItsOwnTypeBlockAndUnique() throws Exception {
        Map<Integer, String> blockOwner = new HashMap<>();
        Set<Integer> ids = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getDeclaredFields()) {
                // getInt(null) only works on static fields readable as int, so any other field
                // throws and fails the test.
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                assertEquals(name, 0x7f, id >>> 24);
                // For 0x7f020003 the key is 0x02. putIfAbsent returns the class that first claimed
                // that key, or null on first sight.
                String owner = blockOwner.putIfAbsent((id >> 16) & 0xff, type.getSimpleName());
                assertTrue(name + " shares a type block with " + owner,
                        owner == null || owner.equals(type.getSimpleName()));
                assertTrue(name + " repeats an id", ids.add(id));
            }
        }
        assertEquals(35, ids.size());
    }
}
