/*
 * Hands out the CategoryDocumentSerializer singleton as the serializer for CategoryDocument.
 */
package app.sync2;

public final class CategoryDocumentCompanion {
    public final r3.a_2 serializer() {
        return CategoryDocumentSerializer.INSTANCE;
    }
}
