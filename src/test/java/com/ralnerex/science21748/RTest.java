/*
 * Checks through reflection that each int constant in every nested class of R carries package byte
 * 0x7f on top, a type byte in bits 16 to 23 shared within its class but distinct between classes,
 * and a value unique across all classes.
 */
package com.ralnerex.science21748;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void idsCarryPackageOneTypeByteEachClassAndAreUnique() throws Exception {
        Set<Integer> ids = new HashSet<>();
        Set<Integer> types = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Field[] fields = type.getDeclaredFields();
            // The first field sets the class's expected type byte: for 0x7f020001, shifting right
            // 16 and masking with 0xff gives 0x02.
            int typeByte = (fields[0].getInt(null) >>> 16) & 0xff;
            assertTrue(type.getSimpleName() + " shares its type byte", types.add(typeByte));
            for (Field field : fields) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                assertEquals(name + " package byte", 0x7f, id >>> 24);
                assertEquals(name + " type byte", typeByte, (id >>> 16) & 0xff);
                assertTrue(name + " repeats an id", ids.add(id));
            }
        }
    }
}
