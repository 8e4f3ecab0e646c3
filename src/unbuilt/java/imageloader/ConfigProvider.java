/*
 * Acts as a single supplier whose get result is picked by the int kind fixed at construction. The
 * kinds cover HTTP clients, observable state holders with initial values, enum serializers, name
 * lookup tables and regex patterns, a reflective text converter, a sync-stop action and plain
 * constants. ConfigProvider keeps no result between calls; for example, kind 0 builds a new
 * HttpClient on every get. Kinds outside 0 to 28, negatives included, fall to the default string
 * state.
 */
package imageloader;

import app.callback.CancellableTask;
import app.compare.ComparatorSelector;
import app.data.AccountProvider;
import app.data.EditionType;
import app.data.GameSort;
import app.data.MethodFunction;
import app.data.NameAliases;
import app.data.NameCatalog;
import app.data.PlayStatus;
import app.data.PurchaseMedia;
import app.data.SummaryScopeMode;
import app.data.WordTransform;
import app.function.Action;
import app.function.Function1;
import app.log.MessageLog;
import app.net.HttpClient;
import app.net.SyncRequest;
import app.result.ErrorMapper;
import app.result.Failure;
import app.result.Unit;
import app.serial.EnumSerializers;
import app.state.Policies;
import app.state.StateFactory;
import app.sync.UserAgentInterceptor;
import app.sync3.GameLibrarySync;
import app.sync3.SyncStoppedException;
import app.ui.SortOrder;
import app.util2.CollectionSizes;
import app.util2.CollectionUtils;
import app.util2.EmptyCollections;
import app.util2.MapCapacityUtil;

import deals.PlatformInfo;
import deals.Region;

import regex.RegexPattern;
import regex.StringUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ConfigProvider implements Action {

  public final int kind;

  public ConfigProvider(int source) {
    kind = source;
  }

  @Override
  public Object get() {
    // Many kinds differ only in initial value: Boolean.FALSE for 3, 6 and 9 to 12, null for 4 and
    // 5, and the empty list for 7 and 8, all with Policies.structuralEquality.
    switch (kind) {
      case 0:
        return provideHttpClient();
      case 1:
        return null;
      case 2:
        return providePersistentHttpClient();
      case 3:
        return StateFactory.mutableStateOf(Boolean.FALSE, Policies.structuralEquality);
      case 4:
        return StateFactory.mutableStateOf(null, Policies.structuralEquality);
      case 5:
        return StateFactory.mutableStateOf(null, Policies.structuralEquality);
      case 6:
        return StateFactory.mutableStateOf(Boolean.FALSE, Policies.structuralEquality);
      case 7:
        return StateFactory.mutableStateOf(EmptyCollections.EMPTY_LIST, Policies.structuralEquality);
      case 8:
        return StateFactory.mutableStateOf(EmptyCollections.EMPTY_LIST, Policies.structuralEquality);
      case 9:
        return StateFactory.mutableStateOf(Boolean.FALSE, Policies.structuralEquality);
      case 10:
        return StateFactory.mutableStateOf(Boolean.FALSE, Policies.structuralEquality);
      case 11:
        return StateFactory.mutableStateOf(Boolean.FALSE, Policies.structuralEquality);
      case 12:
        return StateFactory.mutableStateOf(Boolean.FALSE, Policies.structuralEquality);
      case 13:
        return stopSync();
      case 14:
        return Unit.INSTANCE;
      case 15:
        // Each serializer gets a fully qualified serial name and the enum's values array, which is
        // in declaration order.
        return EnumSerializers.create("com.example.gamenotes.data.AccountProvider", AccountProvider.values());
      case 16:
        return EnumSerializers.create("com.example.gamenotes.data.EditionType", EditionType.values());
      case 17:
        return EnumSerializers.create("com.example.gamenotes.data.GameSort", GameSort.values());
      case 18:
        return provideNameLookup();
      case 19:
        return provideNamePatterns();
      case 20:
        return EnumSerializers.create("com.example.gamenotes.data.PlayStatus", PlayStatus.values());
      case 21:
        return EnumSerializers.create("com.example.gamenotes.data.PurchaseMedia", PurchaseMedia.values());
      case 22:
        return provideTransliterator();
      case 23:
        return EnumSerializers.create("com.example.gamenotes.data.SummaryScopeMode", SummaryScopeMode.values());
      case 24:
        // Kind 24 returns the boxed Integer 4, not a state holder.
        return 4;
      case 25:
        return StateFactory.mutableStateOf(SortOrder.PLATFORM, Policies.structuralEquality);
      case 26:
        // Kind 26 uses the int-specialised state factory, starting at 1, instead of a boxed state.
        return StateFactory.mutableIntStateOf(1);
      case 27:
        return StateFactory.mutableStateOf(PlatformInfo.NINTENDO, Policies.structuralEquality);
      case 28:
        return StateFactory.mutableStateOf(Region.HK, Policies.structuralEquality);
      default:
        // Any kind not listed, including negatives and values above 28, yields a state holder
        // starting at the empty string.
        return StateFactory.mutableStateOf("", Policies.structuralEquality);
    }
  }

  private Object provideHttpClient() {
    // Builds a client over a SyncRequest left at its defaults, unlike the kind 2 client.
    return new HttpClient(new SyncRequest());
  }

  private Object providePersistentHttpClient() {
    SyncRequest request = new SyncRequest();
    // Turns on fullSync and forceRefresh and adds a user-agent interceptor before the request is
    // wrapped in the client.
    request.fullSync = true;
    request.forceRefresh = true;
    request.interceptors.add(new UserAgentInterceptor());
    return new HttpClient(request);
  }

  // Cancels a running sync and reports that records read so far are kept.
  private Object stopSync() {
    // Reads the shared job once into a local, so the null check and the cancel act on the same
    // object even if GameLibrarySync.syncJob is replaced meanwhile.
    CancellableTask syncJob = GameLibrarySync.syncJob;
    if (syncJob != null) {
      MessageLog status = GameLibrarySync.statusMessage;
      // The status message is posted before cancel is called. With no job, neither happens and
      // Unit is still returned.
      status.update(null,
          "\u5df2\u505c\u6b62\u672c\u6b21\u540c\u6b65\uff0c\u5df2\u6210\u529f\u8bfb\u53d6\u7684\u8bb0\u5f55\u4fdd\u7559\u3002");
      syncJob.cancel(new SyncStoppedException("\u5df2\u505c\u6b62\u672c\u6b21\u540c\u6b65"));
    }
    return Unit.INSTANCE;
  }

  // Maps every known name and alias, keyed by its normalized form.
  private Object provideNameLookup() {
    ArrayList names = NameCatalog.names;
    // Capacity comes from MapCapacityUtil.mapCapacity of the name count and is never below 16.
    // Each name first maps to itself, so a plain name resolves to its own spelling.
    Map map = new LinkedHashMap<>(
        Math.max(MapCapacityUtil.mapCapacity(CollectionSizes.collectionSizeOrDefault(names, 10)), 16));
    for (Object name : names) {
      map.put(name, (String) name);
    }
    Iterable entries = (Iterable) MapCapacityUtil.plus(map, (Map) NameAliases.aliases).entrySet();
    Map normalized = new LinkedHashMap<>(
        Math.max(MapCapacityUtil.mapCapacity(CollectionSizes.collectionSizeOrDefault(entries, 10)), 16));
    for (Map.Entry entry : (Iterable<Map.Entry>) entries) {
      // Rekeys every merged entry by NameAliases.normalize. Two keys that normalize to the same
      // string keep only the value put last, because LinkedHashMap.put replaces the earlier one
      // while keeping its first insertion position.
      normalized.put(NameAliases.normalize((String) entry.getKey()), entry.getValue());
    }
    return normalized;
  }

  // Builds whole-word, case-insensitive patterns for names containing '/'.
  private Object provideNamePatterns() {
    // Pools catalog names with alias keys, not alias values, and then keeps only the entries
    // containing a slash.
    ArrayList all = CollectionUtils.plus(NameCatalog.names, (Iterable) ((Map) NameAliases.aliases).keySet());
    ArrayList withSlash = new ArrayList<>();
    for (Object name : all) {
      if (StringUtils.contains((String) name, '/')) {
        withSlash.add(name);
      }
    }
    // Sorts with the comparator chosen by ComparatorSelector(23), so the pattern list follows that
    // order rather than catalog order.
    Iterable sorted = CollectionUtils.sortedWith(withSlash, new ComparatorSelector(23));
    ArrayList patterns = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(sorted, 10));
    for (String name : (Iterable<String>) sorted) {
      // The name is split on spaces, each piece goes through WordTransform(3), and the pieces are
      // joined by \s+, so one or more whitespace characters match where the name has a space. The
      // lookarounds forbid a letter or digit right before or after the match, and (?i) ignores
      // case.
      patterns.add(new RegexPattern("(?i)(?<![\\p{L}\\p{N}])"
          + CollectionUtils.joinToString(StringUtils.split(name, new char[]{' '}, 0, 6), "\\s+", null, null,
              new WordTransform(3), 30)
          + "(?![\\p{L}\\p{N}])"));
    }
    return patterns;
  }

  // Traditional-to-Simplified Chinese converter, or null when ICU is unavailable.
  private Object provideTransliterator() {
    Object result;
    try {
      // Looks up the ICU class by name and calls it only through reflection, so this code needs no
      // compile-time reference to it.
      Class<?> c = Class.forName("android.icu.text.Transliterator");
      Object transliterator = c.getMethod("getInstance", String.class).invoke(null, "Traditional-Simplified");
      Method method = c.getMethod("transliterate", String.class);
      result = new MethodFunction(1, method, transliterator);
    } catch (Throwable e) {
      // Any Throwable, such as ClassNotFoundException where the class is absent, becomes a Failure
      // value instead of propagating.
      result = ErrorMapper.toFailure(e);
    }
    // A Failure maps to null and anything else is returned as a Function1, so callers get either
    // the MethodFunction or null, never an exception.
    return (Function1) (!(result instanceof Failure) ? result : null);
  }
}
