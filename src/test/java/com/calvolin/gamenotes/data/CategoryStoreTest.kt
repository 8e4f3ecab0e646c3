/*
 * Checks that CategoryStore remembers removed names: after 动作 is marked removed, saving it again
 * still leaves it out, and the second save replaces the first list, so only 解谜 loads.
 */
package com.calvolin.gamenotes.data

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CategoryStoreTest {
    @Test
    fun removedCategoriesStayHiddenWhenSavedAgain() {
        val store = CategoryStore(ApplicationProvider.getApplicationContext())
        store.save(listOf(" 动作 ", "", "角色扮演"))
        store.markRemoved(listOf("动作"))
        store.save(listOf("动作", "解谜"))
        assertEquals(listOf("解谜"), store.load())
    }
}
