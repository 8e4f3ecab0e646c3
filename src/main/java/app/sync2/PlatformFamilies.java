/*
 * Builds, once at class load, a fixed grouping of platform names into four families. The grouping
 * is kept two ways: as an ordered map from family name to its name list, and as one flattened list
 * of every platform.
 */
package app.sync2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public abstract class PlatformFamilies {
    /**
     * Insertion order follows the pairs array, so iteration yields Nintendo, PlayStation, XBOX,
     * then 其他.
     */
    public static final LinkedHashMap familiesByName;
    public static final ArrayList families;

    static {
        Pair[] pairs = new Pair[4];

        List nintendoList = ArraysKt.asList(new String[]{"Nintendo Switch 2", "Nintendo Switch", "Wii U",
                "Nintendo 3DS", "Wii", "Nintendo DS", "Nintendo GameCube", "Game Boy Advance", "Game Boy Color",
                "Nintendo 64", "Virtual Boy", "Super Nintendo Entertainment System", "Game Boy",
                "Nintendo Entertainment System", "Game & Watch", "Color TV-Game"});
        pairs[0] = new Pair("Nintendo", nintendoList);

        List psList = ArraysKt.asList(new String[]{"PlayStation 5", "PlayStation 4", "PlayStation Vita",
                "PlayStation 3", "PlayStation Portable", "PlayStation 2", "PlayStation"});
        pairs[1] = new Pair("PlayStation", psList);

        List xboxList = ArraysKt.asList(new String[]{"Xbox Series X/S", "Xbox One", "Xbox 360", "Xbox"});
        pairs[2] = new Pair("XBOX", xboxList);

        List otherList = ArraysKt.asList(new String[]{"PC", "手游"});
        pairs[3] = new Pair("其他", otherList);

        // mapCapacity sizes the map so its four entries fit without rehashing.
        LinkedHashMap map = new LinkedHashMap(MapsKt.mapCapacity(4));
        MapsKt.putAll(map, pairs);

        familiesByName = map;
        // flatten concatenates the value lists in map order, giving 16 + 7 + 4 + 2 = 29 names that
        // start with the Nintendo entries; the cast expects flatten to hand back an ArrayList.
        families = (ArrayList) CollectionsKt.flatten((Iterable) familiesByName.values());
    }
}
