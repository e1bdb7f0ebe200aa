/*
 * Checks that an anonymous TypeToken subclass captures List<String>: its rawType is java.util.List
 * and toString gives the full generic name.
 */
package type.token

import org.junit.Assert.assertEquals
import org.junit.Test

class TypeTokenTest {

    @Test
    fun subclassTokenTakesItsTypeArgument() {
        val token = object : TypeToken<MutableList<String>>() {}
        assertEquals(List::class.java, token.rawType)
        assertEquals("java.util.List<java.lang.String>", token.toString())
    }
}
