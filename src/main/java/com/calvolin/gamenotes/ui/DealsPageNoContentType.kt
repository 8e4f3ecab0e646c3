/*
 * A content-type function that returns null for any item it is given.
 */
package com.calvolin.gamenotes.ui

private object DealsPageNoContentType : (Any?) -> Any? {
    override fun invoke(noContentTypeItem: Any?): Any? = null
}
