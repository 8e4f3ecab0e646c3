/*
 * Keeps a per-field revision map for game records, carried in the record as a JSON string keyed by
 * field name. mergeRecord lays an incoming synced record over an existing one, picks release
 * platforms, completion platform and edition while honouring manual flags, and records non-manual
 * changes as account_sync revisions. diffRevisions handles a user's saved draft: it sets manual
 * flags and adds user revisions for changed fields, the review and the finished date. Both start
 * from readRevisions and serialize the map only when it is non-empty, otherwise storing an empty
 * string.
 */
package app.sync2;

import app.json.WithContextHelper;
import app.keys.GameListUtils;
import app.screen.IntFactory;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class RecordRevisions {
	/**
	 * Shared codec: readRevisions decodes with it, and both mergeRecord and diffRevisions encode
	 * with it.
	 */
	public static final w3.s_2 json = WithContextHelper.create(new IntFactory(29));

	/**
	 * Decodes fieldRevisionsJson into a map from field name to FieldRevision. Any Throwable is
	 * caught, and when the caught result is an I2.l_2, the fallback map J2.x_2.d is returned
	 * instead of an exception.
	 */
	public static final Map readRevisions(GameRecord record) {
		W2.k_2.f(record, "record");
		Object result;
		try {
			w3.c_2 json = RecordRevisions.json;
			String revisionsJson = record.fieldRevisionsJson;
			json.getClass();
			r3.a_2 serializer = FieldRevision.Companion.serializer();
			result = (Map) json.b(revisionsJson, new v3.F(serializer));
		}
		catch(Throwable e) {
			result = I2.a_2.b(e);
		}
		J2.x_2 empty = J2.x_2.d;
		return (Map) (result instanceof I2.l_2 ? empty : result);
	}

	/**
	 * existing may be null for a new record. incoming must not be null, since its fields are read
	 * unconditionally. previous and updated hold GameSource items, and at becomes the time of each
	 * new revision.
	 */
	public static final GameRecord mergeRecord(GameRecord existing, GameRecord incoming, List previous, List updated, boolean mergePlatforms, String at) {
		W2.k_2.f(previous, "previous");
		W2.k_2.f(updated, "updated");
		W2.k_2.f(at, "at");
		String revisionsJson = "";
		Map existingSnapshot = null;
		String releasePlatforms;
		// A manual existing value always wins. With mergePlatforms, the existing split list is
		// combined with platforms parsed from the updated sources of the SourcePlatform tested
		// below. Otherwise an existing record with merged ids keeps its value, and every other
		// case takes incoming's.
		if (existing != null && existing.manualReleasePlatforms) {
			releasePlatforms = existing.releasePlatforms;
		} else if (mergePlatforms) {
			String existingPlatforms;
			if (existing != null) {
				existingPlatforms = existing.releasePlatforms;
			} else {
				existingPlatforms = null;
			}
			ArrayList platforms = PlatformUtils.splitRawPlatforms(existingPlatforms == null ? "" : existingPlatforms);
			ArrayList xboxSources = new ArrayList<>();
			for (Object source : updated) {
				if (((GameSource) source).sourcePlatform == SourcePlatform.XBOX) {
					xboxSources.add(source);
				}
			}
			ArrayList xboxPlatforms = new ArrayList<>();
			for (GameSource source : (ArrayList<GameSource>) xboxSources) {
				J2.u_2.j1(xboxPlatforms, parsePlatforms(source.platforms));
			}
			releasePlatforms = J2.o_2.A1(J2.o_2.p1(J2.o_2.H1(platforms, xboxPlatforms)), "\u3001", null, null, null, 62);
		} else {
			releasePlatforms = existing != null && !existing.mergedRecordIds.isEmpty() ? existing.releasePlatforms : incoming.releasePlatforms;
		}
		String completionPlatform = incoming.completionPlatform;
		String mergedCompletion;
		// When merging, the existing completion platform is kept unless it is null. Without
		// merging, it replaces incoming's only when it is manual or the record has merged ids, and
		// then even a null existing value wins.
		if (mergePlatforms) {
			if (existing != null) {
				mergedCompletion = existing.completionPlatform;
				if (mergedCompletion == null) {
					mergedCompletion = completionPlatform;
				}
			} else {
				mergedCompletion = completionPlatform;
			}
		} else {
			if (existing != null && (existing.manualCompletionPlatform || !existing.mergedRecordIds.isEmpty())) {
				completionPlatform = existing.completionPlatform;
			}
			mergedCompletion = completionPlatform;
		}
		EditionType editionType;
		// The stored edition stays while it is manual or still matches what the previous sources gave.
		keepEdition: {
			// By the code, the existing edition is kept when it is manual or when it differs from
			// the first edition among the previous sources. Otherwise, and for a new record, the
			// first edition of the updated sources is used. For example, previous first A,
			// existing A and updated first B give B, while an existing B stays B.
			if (existing != null) {
				boolean manualEdition = existing.manualEditionType;
				editionType = existing.editionType;
				if (manualEdition) {
					break keepEdition;
				}
				ArrayList previousEditions = new ArrayList<>(J2.q_2.f1(previous, 10));
				for (Object source : previous) {
					previousEditions.add(((GameSource) source).editionType);
				}
				if (editionType != GameListUtils.getFirstOrUnknown(previousEditions)) {
					break keepEdition;
				}
			}
			ArrayList updatedEditions = new ArrayList<>(J2.q_2.f1(updated, 10));
			for (Object source : updated) {
				updatedEditions.add(((GameSource) source).editionType);
			}
			editionType = GameListUtils.getFirstOrUnknown(updatedEditions);
		}
		boolean manualRelease = existing != null ? existing.manualReleasePlatforms : false;
		// Only the three chosen values and the existing record's manual flags for completion,
		// release and edition are passed in; with no existing record all three flags are false.
		GameRecord merged = GameRecord.copy$default(incoming, null, null, null, 0, 0, 0, null, releasePlatforms, mergedCompletion, 0.0, null, null, null, null, null, 0.0, false,
				null, null, null, null, null, editionType, null, null, false, null, 0, 0, 0, 0, 0, 0, 0, null, null, null, null,
				null, null, null, null, false, existing != null ? existing.manualCompletionPlatform : false, null, false, false, false, null, null, manualRelease,
				existing != null ? existing.manualEditionType : false, null, false, null, false, -4194689, 15988735);
		Map existingRevisions;
		if (existing != null) {
			existingRevisions = readRevisions(existing);
		} else {
			existingRevisions = null;
		}
		Map baseline = J2.x_2.d;
		// Starting from the existing revisions keeps history for other fields. baseline holds the
		// existing snapshot, so the loop can tell which of the three values changed.
		Map revisions = J2.D_2.g0(existingRevisions == null ? baseline : existingRevisions);
		if (existing != null) {
			existingSnapshot = platformSnapshot(existing);
		}
		if (existingSnapshot != null) {
			baseline = existingSnapshot;
		}
		for (Map.Entry entry : (Set<Map.Entry>) platformSnapshot(merged).entrySet()) {
			String key = (String) entry.getKey();
			String value = (String) entry.getValue();
			boolean manual;
			// Any key other than the first two is handled as the edition, so this relies on
			// platformSnapshot holding exactly these three keys.
			if (W2.k_2.b(key, "releasePlatforms")) {
				manual = merged.manualReleasePlatforms;
			} else if (W2.k_2.b(key, "completionPlatform")) {
				manual = merged.manualCompletionPlatform;
			} else if (!merged.manualEditionType) {
				// Without a manual edition flag, an existing record treats the edition as manual
				// when the merged edition differs from the first updated source edition. That can
				// only happen when the block above kept the existing value.
				if (existing != null) {
					ArrayList updatedEditions = new ArrayList<>(J2.q_2.f1(updated, 10));
					for (Object source : updated) {
						updatedEditions.add(((GameSource) source).editionType);
					}
					EditionType sourceEdition = GameListUtils.getFirstOrUnknown(updatedEditions);
					manual = merged.editionType != sourceEdition;
				} else {
					manual = false;
				}
			} else {
				manual = true;
			}
			// For an existing record, manual fields and unchanged values are skipped, so sync
			// never writes over them, while a new record gets a revision for every key. For
			// example, baseline release X against a merged X plus Y, not manual, stores a revision
			// with writer account_sync.
			if (existing != null && (manual || W2.k_2.b(baseline.get(key), value))) {
				continue;
			}
			String writer = manual ? "user" : "account_sync";
			revisions.put(key, new FieldRevision(manual, at, value, writer));
		}
		if(!revisions.isEmpty()) {
			w3.c_2 json = RecordRevisions.json;
			json.getClass();
			r3.a_2 serializer = FieldRevision.Companion.serializer();
			revisionsJson = json.d(new v3.F(serializer), revisions);
		}
		return GameRecord.copy$default(merged, null, null, null, 0, 0, 0, null, null, null, 0.0, null, null, null, null, null, 0.0, false,
				null, null, null, null, null, null, null, null, false, null, 0, 0, 0, 0, 0, 0, 0, null, null, null,
				null, null, null, null, null, false, false, null, false, false, false, null, null, false, false, revisionsJson,
				false, null, false, -1, 15728639);
	}

	/**
	 * Splits a raw platform string and keeps only the names listed in the switch. The short PC
	 * alias is rewritten to its full name, any other name is dropped, and the list then passes
	 * through J2.o_2.p1.
	 */
	public static final List parsePlatforms(String value) {
		W2.k_2.f(value, "value");
		ArrayList platforms = PlatformUtils.splitRawPlatforms(value);
		ArrayList known = new ArrayList<>();
		for (String platform : (ArrayList<String>) platforms) {
			switch (platform) {
				case "Xbox 360":
					break;
				case "Xbox One":
					break;
				case "Windows PC":
					break;
				case "PC":
					platform = "Windows PC";
					break;
				case "Xbox Series X/S":
					break;
				default:
					platform = null;
					break;
			}
			if (platform != null) {
				known.add(platform);
			}
		}
		return J2.o_2.p1(known);
	}

	/**
	 * Returns the three tracked fields as strings in a fixed order, with the edition as its enum
	 * constant name. record.editionType must not be null, or name() throws NullPointerException.
	 */
	public static final LinkedHashMap platformSnapshot(GameRecord record) {
		I2.j_2[] pairs = new I2.j_2[3];
		pairs[0] = new I2.j_2("releasePlatforms", record.releasePlatforms);
		pairs[1] = new I2.j_2("completionPlatform", record.completionPlatform);
		pairs[2] = new I2.j_2("editionType", record.editionType.name());
		LinkedHashMap map = new LinkedHashMap<>(J2.D_2.W(3));
		J2.D_2.d0(map, pairs);
		return map;
	}

	public static final GameRecord diffRevisions(GameRecord existing, GameRecord draft, String at) {
		W2.k_2.f(draft, "draft");
		W2.k_2.f(at, "at");
		boolean manualRelease;
		// A field counts as manual when either record already flags it. Otherwise, with an
		// existing record, it counts when the value changed; with none, it counts unless e3.l_2.j1
		// holds for the draft value. The same rule covers completion and first-played date, while
		// the edition needs only a flag or a differing value.
		if (!draft.manualReleasePlatforms && (existing == null || !existing.manualReleasePlatforms)) {
			String releasePlatforms = draft.releasePlatforms;
			manualRelease = !((existing == null || W2.k_2.b(existing.releasePlatforms, releasePlatforms)) && (existing != null || e3.l_2.j1(releasePlatforms)));
		} else {
			manualRelease = true;
		}
		boolean manualCompletion;
		if (!draft.manualCompletionPlatform && (existing == null || !existing.manualCompletionPlatform)) {
			String completionPlatform = draft.completionPlatform;
			manualCompletion = !((existing == null || W2.k_2.b(existing.completionPlatform, completionPlatform)) && (existing != null || e3.l_2.j1(completionPlatform)));
		} else {
			manualCompletion = true;
		}
		boolean manualEdition = draft.manualEditionType || (existing != null && existing.manualEditionType) || (existing != null && existing.editionType != draft.editionType);
		boolean manualFirstPlayed;
		if (!draft.manualFirstPlayedDate && (existing == null || !existing.manualFirstPlayedDate)) {
			String firstPlayedDate = draft.firstPlayedDate;
			manualFirstPlayed = !((existing == null || W2.k_2.b(existing.firstPlayedDate, firstPlayedDate)) && (existing != null || e3.l_2.j1(firstPlayedDate)));
		} else {
			manualFirstPlayed = true;
		}
		GameRecord updated = GameRecord.copy$default(draft, null, null, null, 0, 0, 0, null, null, null, 0.0, null, null, null, null, null, 0.0,
				false, null, null, null, null, null, null, null, null, false, null, 0, 0, 0, 0, 0, 0, 0, null, null,
				null, null, null, null, null, null, false, manualCompletion, null, false, false, false, null, null, manualRelease, manualEdition, null,
				false, null, manualFirstPlayed, -1, 7600127);
		String existingFinished = null;
		Map existingRevisions = existing == null ? null : RecordRevisions.readRevisions(existing);
		LinkedHashMap revisions = J2.D_2.g0(J2.D_2.b0(existingRevisions == null ? J2.x_2.d : existingRevisions, RecordRevisions.readRevisions(draft)));
		LinkedHashMap snapshot = RecordRevisions.platformSnapshot(updated);
		I2.j_2[] changes = new I2.j_2[3];
		changes[0] = new I2.j_2("releasePlatforms", Boolean.valueOf(manualRelease));
		changes[1] = new I2.j_2("completionPlatform", Boolean.valueOf(manualCompletion));
		changes[2] = new I2.j_2("editionType", Boolean.valueOf(manualEdition));
		// Only the three snapshot keys get revisions here, and manualFirstPlayed reaches only the
		// copied record. A key that is not flagged keeps whatever revision the combined map
		// already held.
		for (I2.j_2 change : (List<I2.j_2>) J2.p_2.I0(changes)) {
			String key = (String) change.d;
			if ((Boolean) change.e) {
				FieldRevision revision = (FieldRevision) revisions.get(key);
				if (revision != null && revision.manual) {
					FieldRevision current = (FieldRevision) revisions.get(key);
					// A manual revision that already holds this value stays as it is.
					if (W2.k_2.b(current != null ? current.value : null, J2.D_2.V(key, snapshot))) {
						continue;
					}
				}
				String value = (String) J2.D_2.V(key, snapshot);
				revisions.put(key, new FieldRevision(true, at, value, "user"));
			}
		}
		String existingReview = existing != null ? existing.review : null;
		String review = draft.review;
		boolean sameReview = W2.k_2.b(existingReview, review);
		w3.c_2 json = RecordRevisions.json;
		String reviewFormatting = draft.reviewFormatting;
		// A change in either the review text or its formatting writes both strings together as one
		// review revision, encoded by json.d into a single string.
		if (!sameReview || !W2.k_2.b(existing != null ? existing.reviewFormatting : null, reviewFormatting)) {
			List reviewParts = J2.p_2.I0(new String[]{review, reviewFormatting});
			json.getClass();
			String reviewJson = json.d(new v3.c_2(v3.b0_2.a, 0), reviewParts);
			revisions.put("review", new FieldRevision(true, at, reviewJson, "user"));
		}
		if (existing != null) {
			existingFinished = existing.finishedDate;
		}
		String revisionsJson = "";
		// A missing existing date counts as empty text. A null draft date never equals it, so it
		// records a revision whose value is null.
		String previousFinished = existingFinished == null ? "" : existingFinished;
		String finishedDate = draft.finishedDate;
		if (!previousFinished.equals(finishedDate)) {
			revisions.put("finishedDate", new FieldRevision(true, at, finishedDate, "user"));
		}
		if(!revisions.isEmpty()) {
			json.getClass();
			r3.a_2 serializer = FieldRevision.Companion.serializer();
			revisionsJson = json.d(new v3.F(serializer), revisions);
		}
		return GameRecord.copy$default(updated, null, null, null, 0, 0, 0, null, null, null, 0.0, null, null, null, null, null, 0.0, false, null, null, null, null, null, null, null, null, false, null, 0, 0, 0, 0, 0, 0, 0, null, null, null, null, null, null, null, null, false, false, null, false, false, false, null, null, false, false, revisionsJson, false, null, false, -1, 15728639);
	}
}
