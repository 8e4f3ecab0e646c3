/*
 * Turns an Xbox stats JSON body into a map from title ID to minutes-played value for one xuid and
 * a set of requested titles, and adds helpers for image URLs and for summing playtime.
 * parseTitlePlaytime accepts up to four response shapes (statlistscollection, groups, users, user)
 * and routes each to collectPlaytimeStats or accumulatePlaytime. Both resolve a title ID for each
 * stat from the stat itself, its group, or a SCID-to-title map from buildScidTitleMap, then store
 * values through putStatValue. Every structural or identity mismatch ends parsing through
 * AppHelpers.throwIncompleteResponse or throwIdentityChanged, and all paths fill one shared result
 * map.
 */
package app.xbox;

import app.collect.ComposeNodeHelper;
import app.common.AppHelpers;
import app.kotlin.Intrinsics;
import app.net.ParsedUri;
import app.net.UriBuilder;
import app.profile.NintendoProfile;
import app.profile.ProfileNode;
import app.profile.ProfileRef;
import app.profile.ProfileText;
import app.profile.ProfileValues;
import app.result.ErrorMapper;
import app.result.Failure;
import app.result.Pair;
import app.support.ListMapHelper;
import app.util2.CollectionSizes;
import app.util2.CollectionUtils;
import app.util2.MapCapacityUtil;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import regex.StringComparison;
import regex.StringUtils;

public final class XboxPlaytimeKt {
    public static String normalizeImageUrl(String url) {
        Object parsed;
        if (url != null) {
            String trimmed = StringUtils.trim(url).toString();
            if (trimmed != null) {
                try {
                    UriBuilder uriBuilder = new UriBuilder();
                    uriBuilder.parse(null, trimmed);
                    parsed = uriBuilder.build();
                } catch (Throwable throwable) {
                    // A parse failure becomes a Failure value instead of propagating, so the
                    // instanceof check below can turn it into "".
                    parsed = ErrorMapper.map(throwable);
                }
                if (!(parsed instanceof Failure)) {
                    ParsedUri parsedUri = (ParsedUri) parsed;
                    if (parsedUri != null) {
                        // Any user info or query string rejects the whole URL, even when scheme
                        // and port would pass.
                        if ((parsedUri.userInfo.length() > 0) || parsedUri.query.length() > 0) {
                            return "";
                        }
                        boolean secure = parsedUri.secure;
                        int port = parsedUri.port;
                        String result;
                        if (secure) {
                            // HTTPS on any port other than 443 is refused rather than rewritten.
                            if (port != 443) {
                                result = "";
                            } else {
                                result = parsedUri.normalizedUri;
                            }
                            // A null normalizedUri also falls back to "", so callers never receive
                            // null from this method.
                            return result != null ? result : "";
                        } else if (Intrinsics.areEqual(parsedUri.host, "store-images.s-microsoft.com") && port == 80) {
                            // Upgrade plain HTTP store images to HTTPS
                            UriBuilder builder = parsedUri.toBuilder();
                            builder.setScheme("https");
                            builder.setPort(443);
                            result = builder.build().normalizedUri;
                        } else {
                            // Plain HTTP from any other host, or from the store-images host on a
                            // port other than 80, is dropped rather than upgraded.
                            result = "";
                        }
                        return result;
                    }
                    return "";
                }
            }
        }
        return "";
    }

    /**
     * Builds the result map from every response shape present in body. Only IDs in titles are
     * stored, because putStatValue ignores the others. scidsByTitle feeds the SCID-to-title
     * lookup, and the scid argument is used only by the single-game "user" shape, which carries no
     * SCID in its body.
     */
    public static LinkedHashMap parseTitlePlaytime(String body, String xuid, Set titles, Map scidsByTitle, String scid) {
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(xuid, "xuid");
        Intrinsics.checkNotNullParameter(titles, "titles");
        Intrinsics.checkNotNullParameter(scidsByTitle, "scidsByTitle");
        LinkedHashMap playtimeByTitle = new LinkedHashMap();
        // The inverted SCID map is built once and shared by all paths below, so each lookup sees
        // the same set of single-title SCIDs.
        Map titleByScid = buildScidTitleMap(scidsByTitle);
        NintendoProfile root = AppHelpers.parseJsonObject(body, "Xbox 游玩时长");
        // findFieldNode matches keys case-insensitively and throws when differently cased copies
        // of a key hold different values.
        ProfileNode statListsNode = findFieldNode("statlistscollection", root);
        ProfileNode groupsNode = findFieldNode("groups", root);
        ProfileNode usersNode = findFieldNode("users", root);
        ProfileNode userNode = findFieldNode("user", root);
        // A body with none of the four recognised keys counts as an incomplete response, not as an
        // empty result.
        if (statListsNode == null && groupsNode == null && usersNode == null && userNode == null) {
            AppHelpers.throwIncompleteResponse("Xbox 游玩时长");
            throw null;
        }
        // The shapes are not mutually exclusive: several may appear, all write into the same map,
        // and putStatValue rejects differing values for one title.
        if (statListsNode != null) {
            collectPlaytimeStats(xuid, titleByScid, titles, scidsByTitle, playtimeByTitle, statListsNode, null, null);
        }
        if (groupsNode != null) {
            ProfileRef groups = groupsNode instanceof ProfileRef ? (ProfileRef) groupsNode : null;
            if (groups == null) {
                AppHelpers.throwIncompleteResponse("Xbox 游玩时长分组");
                throw null;
            }
            for (ProfileNode groupNode : groups.items) {
                NintendoProfile group = groupNode instanceof NintendoProfile ? (NintendoProfile) groupNode : null;
                if (group == null) {
                    AppHelpers.throwIncompleteResponse("Xbox 游玩时长分组");
                    throw null;
                }
                ProfileNode titleIdNode = findFieldNode("titleid", group);
                // titleid is optional on a group, but if present it must parse as a numeric
                // string, or the response is rejected.
                String groupTitleId = titleIdNode == null ? null : AppHelpers.parseNumericString(titleIdNode);
                if (titleIdNode != null && groupTitleId == null) {
                    AppHelpers.throwIncompleteResponse("Xbox 游玩时长游戏标识");
                    throw null;
                }
                ProfileNode scidNode = findFieldNode("scid", group);
                String groupScid;
                if (scidNode == null) {
                    groupScid = null;
                } else {
                    ProfileText scidText;
                    if (scidNode instanceof ProfileText) {
                        scidText = (ProfileText) scidNode;
                    } else {
                        scidText = null;
                    }
                    String scidValue = scidText == null ? null : ProfileValues.stringValue(scidText);
                    if (scidValue == null) {
                        groupScid = null;
                    } else {
                        // A group SCID is trimmed, lowercased with Locale.ROOT and must match the
                        // lowercase 8-4-4-4-12 hex layout. A present but invalid SCID is an error,
                        // not a missing one.
                        groupScid = ComposeNodeHelper.lowercase(Locale.ROOT, "ROOT", StringUtils.trim(scidValue).toString(), Locale.ROOT, "toLowerCase(...)");
                        if (!ComposeNodeHelper.matchesPattern("[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}", "compile(...)", groupScid)) {
                            groupScid = null;
                        }
                    }
                    if (groupScid == null) {
                        AppHelpers.throwIncompleteResponse("Xbox 游玩时长 SCID");
                        throw null;
                    }
                }
                ProfileNode groupStatListsNode = findFieldNode("statlistscollection", group);
                // Every group must carry its own statlistscollection, even one whose list is
                // empty.
                if (groupStatListsNode == null) {
                    AppHelpers.throwIncompleteResponse("Xbox 游玩时长分组");
                    throw null;
                }
                // The group's title ID and SCID are passed down as constraints and defaults for
                // the stats inside the group.
                collectPlaytimeStats(xuid, titleByScid, titles, scidsByTitle, playtimeByTitle, groupStatListsNode, groupTitleId, groupScid);
            }
        }
        if (usersNode != null) {
            ProfileRef users = usersNode instanceof ProfileRef ? (ProfileRef) usersNode : null;
            if (users == null) {
                AppHelpers.throwIncompleteResponse("Xbox SCID 游玩时长");
                throw null;
            }
            for (ProfileNode userEntryNode : users.items) {
                NintendoProfile userEntry = userEntryNode instanceof NintendoProfile ? (NintendoProfile) userEntryNode : null;
                if (userEntry == null) {
                    AppHelpers.throwIncompleteResponse("Xbox SCID 游玩时长");
                    throw null;
                }
                // Each user entry is tied to the expected account before any of its SCID entries
                // are read.
                checkXuid(xuid, findFieldNode("xuid", userEntry));
                ProfileNode scidsNode = findFieldNode("scids", userEntry);
                ProfileRef scids;
                if (scidsNode instanceof ProfileRef) {
                    scids = (ProfileRef) scidsNode;
                } else {
                    scids = null;
                }
                if (scids == null) {
                    AppHelpers.throwIncompleteResponse("Xbox SCID 游玩时长");
                    throw null;
                }
                // Each SCID entry must be an object with a valid SCID, otherwise the whole
                // response is rejected.
                for (ProfileNode scidEntryNode : scids.items) {
                    NintendoProfile scidEntry;
                    if (scidEntryNode instanceof NintendoProfile) {
                        scidEntry = (NintendoProfile) scidEntryNode;
                    } else {
                        scidEntry = null;
                    }
                    if (scidEntry == null) {
                        AppHelpers.throwIncompleteResponse("Xbox SCID 游玩时长");
                        throw null;
                    }
                    ProfileNode scidNode = findFieldNode("scid", scidEntry);
                    String entryScid = null;
                    ProfileText scidText;
                    if (scidNode instanceof ProfileText) {
                        scidText = (ProfileText) scidNode;
                    } else {
                        scidText = null;
                    }
                    if (scidText != null) {
                        String scidValue = ProfileValues.stringValue(scidText);
                        if (scidValue != null) {
                            entryScid = ComposeNodeHelper.lowercase(Locale.ROOT, "ROOT", StringUtils.trim(scidValue).toString(), Locale.ROOT, "toLowerCase(...)");
                            if (!ComposeNodeHelper.matchesPattern("[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}", "compile(...)", entryScid)) {
                                entryScid = null;
                            }
                        }
                    }
                    if (entryScid != null) {
                        // The entry's stats are read against that entry's SCID, so the title comes
                        // only from the SCID map.
                        accumulatePlaytime(titleByScid, xuid, titles, playtimeByTitle, findFieldNode("stats", scidEntry), entryScid);
                    } else {
                        AppHelpers.throwIncompleteResponse("Xbox 游玩时长 SCID");
                        throw null;
                    }
                }
            }
        }
        if (userNode != null) {
            NintendoProfile user = userNode instanceof NintendoProfile ? (NintendoProfile) userNode : null;
            if (user == null) {
                AppHelpers.throwIncompleteResponse("Xbox 单游戏游玩时长");
                throw null;
            }
            checkXuid(xuid, findFieldNode("xuid", user));
            String userScid = null;
            if (scid != null) {
                // The caller-supplied scid goes through the same normalization as SCIDs in the
                // body. Without a valid one, the single-game shape cannot be tied to a title and
                // is rejected.
                String normalized = ComposeNodeHelper.lowercase(Locale.ROOT, "ROOT", StringUtils.trim(scid).toString(), Locale.ROOT, "toLowerCase(...)");
                if (ComposeNodeHelper.matchesPattern("[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}", "compile(...)", normalized)) {
                    userScid = normalized;
                }
            }
            if (userScid != null) {
                accumulatePlaytime(titleByScid, xuid, titles, playtimeByTitle, findFieldNode("stats", user), userScid);
            } else {
                AppHelpers.throwIncompleteResponse("Xbox 游玩时长 SCID");
                throw null;
            }
        }
        return playtimeByTitle;
    }

    /**
     * Walks a statlistscollection list. It checks account identity at list and stat level, keeps
     * only stats whose name is MinutesPlayed or absent, and reconciles the title ID from the stat,
     * the group (groupTitleId, groupScid) and the SCID map before storing the value. Both group
     * arguments are null for the top-level shape.
     */
    public static final void collectPlaytimeStats(String xuid, Map titleByScid, Set titles, Map scidsByTitle, LinkedHashMap playtimeByTitle, ProfileNode statListsNode, String groupTitleId, String groupScid) {
        ProfileRef statLists = statListsNode instanceof ProfileRef ? (ProfileRef) statListsNode : null;
        if (statLists == null) {
            AppHelpers.throwIncompleteResponse("Xbox 游玩时长");
            throw null;
        }
        for (ProfileNode statListNode : statLists.items) {
            NintendoProfile statList = statListNode instanceof NintendoProfile ? (NintendoProfile) statListNode : null;
            if (statList == null) {
                AppHelpers.throwIncompleteResponse("Xbox 游玩时长");
                throw null;
            }
            ProfileNode arrangeByFieldNode = findFieldNode("arrangebyfield", statList);
            // arrangebyfield is optional, but if present it must be a text value equal to "xuid"
            // ignoring case and must come with an arrangebyfieldid.
            if (arrangeByFieldNode != null) {
                ProfileText arrangeByText;
                if (arrangeByFieldNode instanceof ProfileText) {
                    arrangeByText = (ProfileText) arrangeByFieldNode;
                } else {
                    arrangeByText = null;
                }
                if (arrangeByText == null) {
                    AppHelpers.throwIncompleteResponse("Xbox 游玩时长分组");
                    throw null;
                }
                String arrangeBy = ProfileValues.stringValue(arrangeByText);
                if (!(arrangeBy != null && arrangeBy.equalsIgnoreCase("xuid"))) {
                    AppHelpers.throwIncompleteResponse("Xbox 游玩时长分组");
                    throw null;
                }
                if (findFieldNode("arrangebyfieldid", statList) == null) {
                    AppHelpers.throwIncompleteResponse("Xbox 游玩时长账号标识");
                    throw null;
                }
            }
            ProfileNode arrangeByFieldIdNode = findFieldNode("arrangebyfieldid", statList);
            boolean hasArrangeByFieldId = arrangeByFieldIdNode != null;
            // The list-level account ID, when present, must equal xuid before any stat in the list
            // is trusted.
            if (arrangeByFieldIdNode != null) {
                checkXuid(xuid, arrangeByFieldIdNode);
            }
            ProfileNode listXuidNode = findFieldNode("xuid", statList);
            // Stats without their own xuid are accepted when the list itself identifies the account
            boolean listHasXuid = hasArrangeByFieldId || listXuidNode != null;
            if (listXuidNode != null) {
                checkXuid(xuid, listXuidNode);
            }
            ProfileNode statsNode = findFieldNode("stats", statList);
            ProfileRef stats;
            if (statsNode instanceof ProfileRef) {
                stats = (ProfileRef) statsNode;
            } else {
                stats = null;
            }
            if (stats == null) {
                AppHelpers.throwIncompleteResponse("Xbox 游玩时长");
                throw null;
            }
            for (ProfileNode statNode : stats.items) {
                NintendoProfile stat = statNode instanceof NintendoProfile ? (NintendoProfile) statNode : null;
                if (stat == null) {
                    AppHelpers.throwIncompleteResponse("Xbox 游玩时长");
                    throw null;
                }
                ProfileNode statXuidNode = findFieldNode("xuid", stat);
                // A stat with its own xuid is checked directly. One without it is accepted only
                // when the list carried arrangebyfieldid or xuid.
                if (statXuidNode != null) {
                    checkXuid(xuid, statXuidNode);
                } else if (!listHasXuid) {
                    AppHelpers.throwIncompleteResponse("Xbox 游玩时长账号标识");
                    throw null;
                }
                String statName = readStatName(stat);
                // A stat with no name is treated as minutes played. Stats with any other name are
                // skipped without being validated further.
                if (statName == null || statName.equalsIgnoreCase("MinutesPlayed")) {
                    ProfileNode titleIdNode = findFieldNode("titleid", stat);
                    String titleId = titleIdNode == null ? null : AppHelpers.parseNumericString(titleIdNode);
                    if (titleIdNode != null && titleId == null) {
                        AppHelpers.throwIncompleteResponse("Xbox 游玩时长游戏标识");
                        throw null;
                    }
                    ProfileNode scidNode = findFieldNode("scid", stat);
                    ProfileText scidText;
                    if (scidNode instanceof ProfileText) {
                        scidText = (ProfileText) scidNode;
                    } else {
                        scidText = null;
                    }
                    String scidValue = scidText == null ? null : ProfileValues.stringValue(scidText);
                    String scid;
                    if (scidValue == null) {
                        scid = null;
                    } else {
                        scid = ComposeNodeHelper.lowercase(Locale.ROOT, "ROOT", StringUtils.trim(scidValue).toString(), Locale.ROOT, "toLowerCase(...)");
                        if (!ComposeNodeHelper.matchesPattern("[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}", "compile(...)", scid)) {
                            scid = null;
                        }
                    }
                    // A stat SCID that contradicts its group's SCID is an error. A stat without a
                    // usable SCID inherits the group's SCID.
                    if (groupScid != null && scid != null && !groupScid.equals(scid)) {
                        AppHelpers.throwIncompleteResponse("Xbox 游玩时长 SCID");
                        throw null;
                    }
                    if (scid == null) {
                        scid = groupScid;
                    }
                    String mappedTitleId = scid != null ? (String) titleByScid.get(scid) : null;
                    // An explicit stat title ID and a group title ID must agree.
                    if (titleId != null && groupTitleId != null && !titleId.equals(groupTitleId)) {
                        AppHelpers.throwIncompleteResponse("Xbox 游玩时长游戏标识");
                        throw null;
                    }
                    // A title mapped from the SCID must agree with whichever of the stat or group
                    // title IDs are present.
                    if (mappedTitleId != null && ((titleId != null && !titleId.equals(mappedTitleId)) || (groupTitleId != null && !groupTitleId.equals(mappedTitleId)))) {
                        AppHelpers.throwIncompleteResponse("Xbox 游玩时长游戏标识");
                        throw null;
                    }
                    // Title resolution order is stat titleid, then group titleid, then the SCID
                    // mapping, then the first element of titles. For example, a stat with no IDs
                    // and titles = {"123"} is stored under "123".
                    if (titleId == null) {
                        if (groupTitleId == null) {
                            if (mappedTitleId != null) {
                                titleId = mappedTitleId;
                            } else {
                                titleId = (String) CollectionUtils.firstOrNull(titles);
                                // The fallback to the first requested title is dropped when the
                                // stat has a SCID and that title has an entry in scidsByTitle. In
                                // that case the stat's SCID did not map to the title, so the
                                // playtime belongs elsewhere.
                                if (titleId == null || scid != null && scidsByTitle.containsKey(titleId)) {
                                    titleId = null;
                                }
                            }
                        } else {
                            titleId = groupTitleId;
                        }
                    }
                    // Stats whose title cannot be resolved are skipped silently rather than
                    // rejected.
                    if (titleId != null) {
                        putStatValue(titles, playtimeByTitle, titleId, findFieldNode("value", stat));
                    }
                }
            }
        }
    }

    /**
     * Returns the value of the field whose key equals name ignoring case, or null when none
     * matches. Several keys differing only in case are allowed only if their values are equal
     * under distinct. For example, "Name":"a" with "name":"a" returns "a", but "Name":"a" with
     * "name":"b" throws.
     */
    public static final ProfileNode findFieldNode(String name, NintendoProfile profile) {
        ArrayList matching = new ArrayList();
        for (Object entry : profile.fields.entrySet()) {
            if (StringComparison.equalsIgnoreCase((String) ((Map.Entry) entry).getKey(), name)) {
                matching.add(entry);
            }
        }
        ArrayList values = new ArrayList(CollectionSizes.collectionSizeOrDefault(matching, 10));
        Iterator it = matching.iterator();
        while (it.hasNext()) {
            values.add((ProfileNode) ((Map.Entry) it.next()).getValue());
        }
        // A size of 0 makes firstOrNull return null, which is how callers detect an absent field.
        if (CollectionUtils.distinct(values).size() <= 1) {
            return (ProfileNode) CollectionUtils.firstOrNull(values);
        }
        AppHelpers.throwIncompleteResponse("Xbox 游玩时长字段");
        throw null;
    }

    /**
     * Asserts that a node holds the expected account ID. A node that parseNumericString cannot
     * turn into a string counts as an incomplete response. A numeric value that differs from xuid,
     * such as 42 when xuid is "41", raises throwIdentityChanged instead.
     */
    public static final void checkXuid(String xuid, ProfileNode profileNode) {
        String numericString = AppHelpers.parseNumericString(profileNode);
        if (numericString == null) {
            AppHelpers.throwIncompleteResponse("Xbox 游玩时长账号标识");
            throw null;
        } else if (!numericString.equals(xuid)) {
            AppHelpers.throwIdentityChanged();
            throw null;
        }
    }

    /**
     * Reads one stats list that belongs to a known SCID, as in the users and user shapes. Here the
     * title comes only from titleByScid. A stat's own titleid is only cross-checked, and a stat
     * xuid is optional.
     */
    public static final void accumulatePlaytime(Map titleByScid, String xuid, Set titles, LinkedHashMap playtimeByTitle, ProfileNode statsNode, String scid) {
        ProfileRef stats = statsNode instanceof ProfileRef ? (ProfileRef) statsNode : null;
        if (stats == null) {
            AppHelpers.throwIncompleteResponse("Xbox SCID 游玩时长");
            throw null;
        }
        // The lookup is done once because every stat in this list shares the same enclosing scid.
        String mappedTitleId = (String) titleByScid.get(scid);
        for (ProfileNode statNode : stats.items) {
            NintendoProfile stat = statNode instanceof NintendoProfile ? (NintendoProfile) statNode : null;
            if (stat == null) {
                AppHelpers.throwIncompleteResponse("Xbox SCID 游玩时长");
                throw null;
            }
            ProfileNode statXuidNode = findFieldNode("xuid", stat);
            if (statXuidNode != null) {
                checkXuid(xuid, statXuidNode);
            }
            // Unlike collectPlaytimeStats, this test requires the name MinutesPlayed, so the
            // unnamed-stat fallback there does not apply here.
            if (StringComparison.equalsIgnoreCase(readStatName(stat), "MinutesPlayed")) {
                ProfileNode scidNode = findFieldNode("scid", stat);
                String statScid;
                // A SCID on the stat is optional, but if present it must be valid, and below it
                // must equal the enclosing scid.
                if (scidNode != null) {
                    ProfileText scidText;
                    if (scidNode instanceof ProfileText) {
                        scidText = (ProfileText) scidNode;
                    } else {
                        scidText = null;
                    }
                    if (scidText != null) {
                        String scidValue = ProfileValues.stringValue(scidText);
                        if (scidValue != null) {
                            statScid = ComposeNodeHelper.lowercase(Locale.ROOT, "ROOT", StringUtils.trim(scidValue).toString(), Locale.ROOT, "toLowerCase(...)");
                            if (!ComposeNodeHelper.matchesPattern("[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}", "compile(...)", statScid)) {
                                statScid = null;
                            }
                        } else {
                            statScid = null;
                        }
                    } else {
                        statScid = null;
                    }
                    if (statScid == null) {
                        AppHelpers.throwIncompleteResponse("Xbox 游玩时长 SCID");
                        throw null;
                    }
                } else {
                    statScid = null;
                }
                if (statScid == null || statScid.equals(scid)) {
                    ProfileNode titleIdNode = findFieldNode("titleid", stat);
                    String titleId = titleIdNode == null ? null : AppHelpers.parseNumericString(titleIdNode);
                    if (titleIdNode != null && titleId == null) {
                        AppHelpers.throwIncompleteResponse("Xbox 游玩时长游戏标识");
                        throw null;
                    }
                    // A stat's titleid that contradicts the SCID mapping rejects the response.
                    if (mappedTitleId != null && titleId != null && !titleId.equals(mappedTitleId)) {
                        AppHelpers.throwIncompleteResponse("Xbox 游玩时长游戏标识");
                        throw null;
                    }
                    // If the SCID maps to no single title, the stat is dropped even when it
                    // carries its own titleid.
                    if (mappedTitleId != null) {
                        putStatValue(titles, playtimeByTitle, mappedTitleId, findFieldNode("value", stat));
                    }
                } else {
                    AppHelpers.throwIncompleteResponse("Xbox 游玩时长 SCID");
                    throw null;
                }
            }
        }
    }

    /**
     * Takes the stat name from "name" or "statname", treating non-text nodes as absent. When both
     * are present they must match ignoring case, and "name" is preferred. Returns null when
     * neither exists.
     */
    public static final String readStatName(NintendoProfile stat) {
        ProfileNode nameNode = findFieldNode("name", stat);
        ProfileText nameText;
        if (nameNode instanceof ProfileText) {
            nameText = (ProfileText) nameNode;
        } else {
            nameText = null;
        }
        String name = nameText == null ? null : ProfileValues.stringValue(nameText);
        ProfileNode statNameNode = findFieldNode("statname", stat);
        ProfileText statNameText;
        if (statNameNode instanceof ProfileText) {
            statNameText = (ProfileText) statNameNode;
        } else {
            statNameText = null;
        }
        String statName = statNameText == null ? null : ProfileValues.stringValue(statNameText);
        if (name != null && statName != null && !name.equalsIgnoreCase(statName)) {
            AppHelpers.throwIncompleteResponse("Xbox 游玩时长字段");
            throw null;
        }
        if (name == null) {
            return statName;
        }
        return name;
    }

    /**
     * Stores a stat value only for requested titles. The value must parse as a double. A repeated
     * report for the same title is accepted only if equal: 120.0 followed by 120.0 keeps 120.0,
     * while 120.0 followed by 90.0 throws a conflict.
     */
    public static final void putStatValue(Set titles, LinkedHashMap playtimeByTitle, String titleId, ProfileNode valueNode) {
        if (titles.contains(titleId)) {
            Double parsedValue = AppHelpers.parseDoubleOrNull(valueNode);
            if (parsedValue == null) {
                AppHelpers.throwIncompleteResponse("Xbox 游玩时长数值");
                throw null;
            }
            double doubleValue = parsedValue.doubleValue();
            Double existing = (Double) playtimeByTitle.get(titleId);
            if (existing == null || existing.doubleValue() == doubleValue) {
                playtimeByTitle.put(titleId, parsedValue);
            } else {
                AppHelpers.throwIncompleteResponse("Xbox 游玩时长冲突");
                throw null;
            }
        }
    }

    /**
     * Adds up the playtime of all entries. It returns null as soon as any entry lacks a playtime
     * or the sum would pass Long.MAX_VALUE, and returns 0 for an empty list.
     */
    public static Long sumPlaytime(List entries) {
        Iterator iterator = entries.iterator();
        long total = 0L;
        while (iterator.hasNext()) {
            Long playtime = ((PlaytimeEntry) iterator.next()).playtime;
            if (playtime == null) {
                return null;
            }
            // Checking against Long.MAX_VALUE - total before adding detects overflow without
            // wrapping. With total = Long.MAX_VALUE - 5 and value 10, 10 > 5 returns null.
            long value = playtime;
            // Give up instead of overflowing
            if (value > Long.MAX_VALUE - total) {
                return null;
            }
            total += value;
        }
        return total;
    }

    /**
     * Inverts scidsByTitle into a map from normalized SCID to title. Null or malformed SCIDs are
     * dropped, and so is any SCID claimed by more than one distinct title. For example, A and B
     * sharing one SCID and C owning another leaves only C's SCID, mapped to C.
     */
    public static Map buildScidTitleMap(Map scidsByTitle) {
        ArrayList pairs = new ArrayList();
        Iterator iterator = scidsByTitle.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            String title = (String) entry.getKey();
            String value = (String) entry.getValue();
            String scid;
            if (value != null) {
                // SCIDs are normalized the same way as those read from the response, so lookups by
                // lowercase SCID match.
                scid = ComposeNodeHelper.lowercase(Locale.ROOT, "ROOT", StringUtils.trim(value).toString(), Locale.ROOT, "toLowerCase(...)");
                if (!ComposeNodeHelper.matchesPattern("[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}", "compile(...)", scid)) {
                    scid = null;
                }
            } else {
                scid = null;
            }
            if (scid != null) {
                pairs.add(new Pair(scid, title));
            }
        }
        LinkedHashMap titlesByScid = new LinkedHashMap();
        // Titles are grouped per SCID in first-seen order, because titlesByScid is a
        // LinkedHashMap.
        for (Object item : pairs) {
            Pair pair = (Pair) item;
            String scid = (String) pair.first;
            Object titlesForScid = titlesByScid.get(scid);
            if (titlesForScid == null) {
                titlesForScid = ListMapHelper.putNewList(titlesByScid, scid);
            }
            ((List) titlesForScid).add((String) pair.second);
        }
        // Keep only SCIDs that resolve to a single title
        ArrayList resolved = new ArrayList();
        for (Object item : titlesByScid.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            String scid = (String) entry.getKey();
            // distinct collapses repeats of one title, so a SCID listed twice for the same title
            // still counts as resolving to that title.
            String title = (String) CollectionUtils.elementOrNull(CollectionUtils.distinct((List) entry.getValue()));
            if (title != null) {
                resolved.add(new Pair(scid, title));
            }
        }
        return MapCapacityUtil.toMap(resolved);
    }
}
