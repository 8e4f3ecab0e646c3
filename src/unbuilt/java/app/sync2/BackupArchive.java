/*
 * Reads, checks, restores and writes game backups, which are either a JSON document (a bare array
 * of records or a full envelope) or a zip holding records.json plus cover images. readEnvelope
 * parses and validates any JSON form and is reused on the records.json pulled out of a zip.
 * restoreBackup checks the first two bytes. It then either unpacks a zip into a staging directory,
 * verifies every cover the envelope names, copies covers into the images directory and points
 * records and countdown games at them, or parses plain JSON and blanks countdown cover paths.
 * writeBackup does the reverse: it collects covers that lie under the covers directory, names each
 * zip entry from a SHA-256 of the owning id, and measures the JSON first. It then streams the JSON
 * and the covers through copyCoverEntry, which shares one byte budget across all covers.
 */
package app.sync2;

import app.cache.CaptureFunction;
import app.countdown.CountdownGame;
import app.countdown.CountdownSection;
import app.screen.IntFactory;
import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.DigestOutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public final class BackupArchive {

  /**
   * Every parse and serialize call in this class uses this one instance, so reading and writing
   * share the same settings.
   */
  public static final w3.s_2 json = t1.z_2.a(new IntFactory(12));

  /**
   * Accepts a top-level JSON array, which is wrapped into a schema-1 envelope, or an envelope
   * object. It rejects the result unless the schema version is 1 to 4, record ids are unique, and
   * every group-cover and countdown-cover key names an existing record or countdown game. The
   * stream is consumed, and the caller gets either a checked envelope or an exception.
   */
  public static BackupEnvelope readEnvelope(InputStream raw) throws IOException {
    // A one-byte pushback lets the first non-whitespace byte be peeked and then returned, so the
    // parser still sees it.
    PushbackInputStream input = new PushbackInputStream(raw, 1);
    int first = input.read();
    // Skip leading whitespace (tab, LF, CR, space).
    while (Arrays.asList(9, 10, 13, 32).contains(first)) {
      first = input.read();
    }
    // At end of stream read returns -1, which cannot be unread; the parser then receives an empty
    // stream.
    if (first >= 0) {
      input.unread(first);
    }
    BackupEnvelope envelope;
    if (first == '[') {
      // Legacy backups are a bare JSON array of game records.
      List<GameRecord> records =
          (List<GameRecord>) t3.b_2.b(
              json,
              new v3.c_2(GameRecord.Companion.serializer(), 0),
              input);
      // A bare array carries only records, so it is wrapped with schema version 1, an empty string
      // and null for the other fields.
      envelope =
          new BackupEnvelope(
              1,
              "",
              records,
              null,
              null,
              null,
              null,
              null,
              null,
              32732);
    } else {
      envelope = (BackupEnvelope) t3.b_2.b(json, BackupEnvelope.Companion.serializer(), input);
    }
    app.util.AppUtils.validateBackup(envelope);
    int vs = envelope.schemaVersion;
    // Versions 1 through 4 pass. Zero, negatives and 5 or higher are refused with a message asking
    // the user to update the app.
    if (vs < 1 || vs >= 5) {
      throw new IllegalArgumentException("此备份版本暂不支持，请先更新应用");
    }
    List<GameRecord> records = envelope.records;
    Set<String> ids;
    {
      // Ids go into an insertion-ordered set, which drops duplicates, so a size mismatch means two
      // records share an id. For example, ids a, b, a give a set of 2 against 3 records.
      List<String> destination = new ArrayList<>(records.size());
      for (GameRecord record : records) {
        destination.add(record.id);
      }
      ids = new LinkedHashSet<>(destination);
    }
    if (ids.size() != records.size()) {
      throw new IllegalArgumentException("备份存在重复游戏记录");
    }
    // Each group-cover key must equal some record id. On a match the labelled continue moves on to
    // the next key; falling out of the inner loop means the key has no record, and the backup is
    // rejected.
    if (!envelope.groupCoverFiles.keySet().isEmpty()) {
      groupCovers:
      for (String key : envelope.groupCoverFiles.keySet()) {
        for (GameRecord record : records) {
          if (Objects.equals(record.id, key)) {
            continue groupCovers;
          }
        }
        throw new IllegalArgumentException("备份合并封面关联无效");
      }
    }
    CountdownSection countdown = envelope.countdown;
    if (countdown != null) {
      app.util.AppUtils.validateCountdownDocument(countdown);
    }
    // This is the same orphan check for countdown covers, but against countdown game ids. When
    // there is no countdown section, or its game list is null, every key is rejected.
    if (!envelope.countdownCoverFiles.keySet().isEmpty()) {
      countdownCovers:
      for (String key : envelope.countdownCoverFiles.keySet()) {
        if (countdown != null) {
          List<CountdownGame> games = countdown.games;
          if (games != null) {
            for (CountdownGame game : games) {
              if (Objects.equals(game.id, key)) {
                continue countdownCovers;
              }
            }
          }
        }
        throw new IllegalArgumentException("备份倒计时封面关联无效");
      }
    }
    return envelope;
  }

  /**
   * Digests the whole array with SHA-256 and passes the 32 digest bytes to J2.l_2.L0 to form the
   * returned string. writeBackup feeds it UTF-8 ids to build zip entry names.
   */
  public static String sha256Hex(byte[] value) throws IOException, NoSuchAlgorithmException {
    MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
    byte[] it = sha256.digest(value);
    return J2.l_2.L0(it, new IntFactory(14));
  }

  /**
   * For zip input, returns an envelope whose cover paths point into imagesDirectory. For plain
   * JSON, the countdown cover paths are emptied and the three cover maps are replaced. If a zip
   * restore fails, the cover files this call newly copied are deleted. The staging directory is
   * passed to T2.k_2.T whether the restore succeeds or fails.
   */
  public static BackupEnvelope restoreBackup(
          InputStream stream,
          File imagesDirectory)
      throws IOException, NoSuchAlgorithmException {
    var boundedStream =
            (stream instanceof BufferedInputStream)
                    ? (BufferedInputStream) stream
                    : new BufferedInputStream(stream);
    // Wrapping in BufferedInputStream guarantees mark support, and reset undoes the two-byte check
    // so the zip or JSON reader starts at the first byte.
    boundedStream.mark(4);
    int firstByte = boundedStream.read();
    int secondByte = boundedStream.read();
    boundedStream.reset();
    // Zip archives start with the "PK" signature.
    if ((firstByte == 'P') && (secondByte == 'K')) {
      // covers maps each zip entry name to its staged file, and zipEntries records every name seen
      // so far.
      var covers = new LinkedHashMap<String, File>();
      var zipEntries = new LinkedHashSet<String>();
      if (!imagesDirectory.isDirectory() && !imagesDirectory.mkdirs()) {
        throw new IllegalStateException("无法创建恢复目录");
      }
      // Entries land in a fresh temporary directory inside imagesDirectory before anything is
      // placed in imagesDirectory itself.
      var stagingDirectory =
              Files.createTempDirectory(imagesDirectory.toPath(), ".pending-").toFile();
      // Only files this call adds to imagesDirectory are listed, so cleanup after a failure never
      // removes covers that were already there.
      ArrayList<File> copiedFiles = new ArrayList<>();
      BackupEnvelope restoredEnvelope;
      try {
        long totalBytes = 0;
        File recordFile = null;
        try (ZipInputStream zipStream = new ZipInputStream(boundedStream)) {
          ZipEntry zipEntry;
          while ((zipEntry = zipStream.getNextEntry()) != null) {
            // Set.add returns false for a name already seen, so a repeated entry aborts the
            // restore.
            if (!zipEntries.add(zipEntry.getName())) {
              throw new IllegalArgumentException("备份存在重复文件");
            }
            if (!"records.json".equals(zipEntry.getName())) {
              // Any entry other than records.json must be a cover in one of three folders, named
              // by exactly 64 characters from a-f and 0-9 plus .img. Anything else, including
              // deeper paths, is rejected.
              Pattern pattern = Pattern.compile("(?:covers|group-covers|countdown-covers)/[a-f0-9]{64}\\.img");
              if (!pattern.matcher(zipEntry.getName()).matches()) {
                throw new IllegalArgumentException("备份包含无法识别的文件");
              }
            }
            File tempFile = File.createTempFile("entry-", ".tmp", stagingDirectory);
            MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
            // 64 MiB for records.json, 32 MiB per cover, 1 GiB for the whole archive.
            long maxBytes = Math.min(("records.json".equals(zipEntry.getName()) ? 67108864L : 33554432L), 1073741824L - totalBytes);
            long writtenBytes;
            try (var outputStream = new FileOutputStream(tempFile);
                var digest = new DigestOutputStream(outputStream, sha256)) {
              // The cap also shrinks with the running total. Once 1 GiB minus 10 MiB has been
              // extracted, a cover may take at most 10 MiB even though its own cap is 32 MiB.
              var limitedStream = new LimitedOutputStream(digest, maxBytes);
              O1.f_2.A(zipStream, limitedStream, 8192);

              writtenBytes = limitedStream.bytesWritten;
            }
            // The running total adds bytesWritten, the number of bytes actually extracted, so the
            // archive budget does not depend on sizes declared in the zip.
            totalBytes = totalBytes + writtenBytes;
            if ("records.json".equals(zipEntry.getName())) {
              recordFile = tempFile;
            } else {
              // The digest saw exactly the bytes written to tempFile, so the staged name depends
              // on the cover's content. Two entries with identical bytes share one staged file,
              // and the second temp copy is deleted.
              byte[] digest = sha256.digest();

              String fileName = J2.l_2.L0(digest, new IntFactory(13)) + ".img";

              File cover = new File(stagingDirectory, fileName);
              if (!cover.exists()) {
                if (!tempFile.renameTo(cover)) {
                  throw new IllegalStateException("无法暂存封面");
                }
              } else {
                tempFile.delete();
              }

              // The key is the archive entry name, because that is what the envelope's three cover
              // maps refer to; the staged file name is not used as a key.
              covers.put(zipEntry.getName(), cover);
            }

            zipStream.closeEntry();
          }
        }
        // A zip with only covers is rejected, because records.json is the only source of the
        // envelope.
        if (recordFile == null) {
          throw new IllegalStateException("备份缺少游戏数据");
        }
        BackupEnvelope envelope;
        try (FileInputStream fileInputStream = new FileInputStream(recordFile)) {
          // The extracted records.json goes through the same parsing and validation as a plain
          // JSON backup.
          envelope = readEnvelope(fileInputStream);
        }
        Map<String, String> countdownCovers = envelope.countdownCoverFiles;
        Map<String, String> groupCovers = envelope.groupCoverFiles;
        Map<String, String> coverFiles = envelope.coverFiles;
        // Every entry name referenced by the three cover maps must have been in the archive. Extra
        // covers that nothing references are allowed and are still copied below.
        for (String file : coverFiles.values()) {
          if (!covers.containsKey(file)) {
            throw new IllegalArgumentException("备份封面不完整");
          }
        }
        for (String cover : groupCovers.values()) {
          if (!covers.containsKey(cover)) {
            throw new IllegalArgumentException("备份合并封面不完整");
          }
        }
        for (String cover : countdownCovers.values()) {
          if (!covers.containsKey(cover)) {
            throw new IllegalArgumentException("备份倒计时封面不完整");
          }
        }
        Map<String, File> restoredCovers =
                new LinkedHashMap<>(J2.D_2.W(covers.size()));
        for (var entry : covers.entrySet()) {
          String name = entry.getKey();
          File existing = entry.getValue();
          // The destination keeps the staged file's name. If a file with that name already exists
          // in imagesDirectory it is reused rather than overwritten, and it is not added to
          // copiedFiles.
          File temp = new File(imagesDirectory, existing.getName());
          if (!temp.exists()) {
            copiedFiles.add(temp);
            T2.k_2.S(existing, temp);
          }

          restoredCovers.put(name, temp);
        }

        List<GameRecord> records = envelope.records;
        List<GameRecord> mappedRecords;
        {
          List<GameRecord> destination = new ArrayList<>(records.size());
          for (GameRecord record : records) {
            // coverSource is kept from the backup only when the record's cover resolved to a
            // restored file; otherwise both path and source come out empty.
            String coverSource = "";
            String coverName = coverFiles.get(record.id);
            File file = coverName != null
                ? restoredCovers.get(coverName)
                : null;
            String groupCoverName = groupCovers.get(record.id);
            File groupCoverFile = groupCoverName != null
                ? restoredCovers.get(groupCoverName)
                : null;
            // resetReviewFields runs first, then the copy sets the restored cover path and source.
            // The group cover file, which may be null, goes to transformSnapshot through a
            // CaptureFunction.
            GameRecord reset = GameRecordUtils.resetReviewFields(record);
            String absolutePath = file != null ? file.getAbsolutePath() : null;
            String coverPath = absolutePath == null ? "" : absolutePath;
            if (file != null) {
              coverSource = record.coverSource;
            }
            destination.add(
                GameRecordUtils.transformSnapshot(
                    GameRecord.copy(reset, null, null, null, 0, 0, 0, null, null, null, 0.0, null,
                        null, null, null, null, 0.0, false, null, null, null, null, null, null, coverPath, coverSource,
                        false, null, 0, 0, 0, 0, 0, 0, 0, null, null, null, null, null, null, null,
                        null, false, false, null, false, false, false, null, null, false, false, null,
                        false, null, false, -25165825, 16777215),
                    new CaptureFunction(3, groupCoverFile)));
          }
          mappedRecords = destination;
        }

        CountdownSection countdown = envelope.countdown;
        CountdownSection mappedCountdown = null;
        if (countdown != null) {
          List<CountdownGame> games = new ArrayList<>(countdown.games.size());
          for (CountdownGame game : countdown.games) {
            String coverName = countdownCovers.get(game.id);
            File coverFile;
            String absolutePath;
            // A countdown game gets an absolute path only when its id is in countdownCoverFiles
            // and that entry was extracted; otherwise its cover path is empty.
            if (coverName != null && (coverFile = restoredCovers.get(coverName)) != null) {
              absolutePath = coverFile.getAbsolutePath();
            } else {
              absolutePath = null;
            }
            games.add(CountdownGame.copy(game, null, null, null, absolutePath == null ? "" : absolutePath, 111));
          }
          mappedCountdown = CountdownSection.copy(countdown, games, null, 5);
        }

        // The rebuilt records and countdown replace the parsed ones in the returned copy.
        restoredEnvelope = BackupEnvelope.copy(
                envelope,
                mappedRecords,
                null,
                mappedCountdown,
                null,
                null,
                30687);
      } catch (Throwable e) {
        // Newly copied covers are deleted before the exception is rethrown. The staging directory
        // is cleared either way, here in the finally block or by the call after the try on
        // success.
        try {
          for (File file : copiedFiles) {
            file.delete();
          }
          throw e;
        } finally {
          T2.k_2.T(stagingDirectory);
        }
      }
      T2.k_2.T(stagingDirectory);
      return restoredEnvelope;
    } else {
      // Non-zip input is read as JSON through LimitedInputStream. Records only get their review
      // fields reset, countdown cover paths are emptied, and all three cover maps are set to
      // J2.x_2.d.
      BackupEnvelope legacy = readEnvelope(new LimitedInputStream(boundedStream));
      List<GameRecord> srcRecords = legacy.records;
      List<GameRecord> restored;
      {
        List<GameRecord> destination = new ArrayList<GameRecord>(srcRecords.size());
        for (GameRecord record : srcRecords) {
          destination.add(GameRecordUtils.resetReviewFields(record));
        }
        restored = destination;
      }
      CountdownSection countdown = legacy.countdown;
      CountdownSection restoredCountdown;
      if (countdown != null) {
        List<CountdownGame> games = new ArrayList<>(countdown.games.size());
        for (CountdownGame game : countdown.games) {
          games.add(CountdownGame.copy(game, null, null, null, "", 111));
        }
        restoredCountdown = CountdownSection.copy(countdown, games, null, 5);
      } else {
        restoredCountdown = null;
      }
      Map emptyMap = J2.x_2.d;
      return BackupEnvelope.copy(legacy, restored, emptyMap, restoredCountdown, emptyMap, emptyMap, 9695);
    }
  }

    /**
     * Writes a zip with records.json first, then one entry per collected cover: game covers, then
     * group covers, then countdown covers. Every check runs before the ZipOutputStream is opened,
     * so a failed check writes nothing. Closing the zip also closes fileOutputStream.
     */
    public static void writeBackup(FileOutputStream fileOutputStream, BackupEnvelope envelope, File coversDir)
            throws IOException, NoSuchAlgorithmException {
        BackupLimits limits = new BackupLimits();
        app.util.AppUtils.validateBackup(envelope);
        ArrayList arrayList = new ArrayList();
        List<GameRecord> records = envelope.records;
        long imageLimit = limits.imageLimit;
        // A record's cover is included only when its path survives the e3.l_2.j1 check, names a
        // non-empty regular file and lies inside coversDir. Files elsewhere are silently left out,
        // but a qualifying file larger than imageLimit aborts the backup with the game's name in
        // the message.
        for (GameRecord record : records) {
            String coverPath = record.localCoverPath;
            if (e3.l_2.j1(coverPath)) {
                coverPath = null;
            }
            File file = coverPath != null ? new File(coverPath) : null;
            I2.j_2 pair;
            if (file != null && file.isFile() && file.length() > 0L) {
                // Canonical paths resolve dot segments and symbolic links. The appended separator
                // stops a sibling folder such as covers-old from matching a covers directory by
                // prefix alone.
                String canonicalPath = file.getCanonicalPath();
                // Only covers stored inside the app's covers directory are backed up.
                if (canonicalPath.startsWith(coversDir.getCanonicalPath() + File.separator)) {
                    if (file.length() > imageLimit) {
                        StringBuilder append = new StringBuilder()
                                .append((e3.l_2.j1(record.name) ? "游戏" : record.name)).append("的封面过大，无法安全备份；请先更换或压缩封面");
                        throw new IllegalArgumentException(append.toString());
                    }
                    pair = new I2.j_2(record.id, file);
                } else {
                    pair = null;
                }
            } else {
                pair = null;
            }
            if (pair != null) {
                arrayList.add(pair);
            }
        }
        Map coverFiles = J2.D_2.e0(arrayList);

        Set<String> recordIds = coverFiles.keySet();
        final int newCoverNames = J2.D_2.W(recordIds.size());
        Map coverNames = new LinkedHashMap(newCoverNames < 16 ? 16 : newCoverNames);
        // Entry names come from the record id, not the file contents. Record id x becomes covers/
        // plus sha256Hex of x's UTF-8 bytes plus .img, and restore finds it again through the
        // coverFiles map.
        for (String key : recordIds) {
            byte[] bytes = key.getBytes(StandardCharsets.UTF_8);
            coverNames.put(key, new StringBuilder().append("covers/").append(sha256Hex(bytes)).append(".img").toString());
        }
        ArrayList arrayList2 = new ArrayList();
        for (GameRecord record : records) {
            I2.j_2 pair2;
            // The group cover path comes from mergeImportedRecords applied to the record merged
            // with itself, and only for records that pass hasCoverFields. The size error here
            // names no game.
            if (GameRecordUtils.hasCoverFields(record)) {
                String localCoverPath = GameRecordUtils.mergeImportedRecords(record, Collections.singletonList(record)).localCoverPath;
                if (e3.l_2.j1(localCoverPath)) {
                    localCoverPath = null;
                }
                File file2 = localCoverPath != null ? new File(localCoverPath) : null;
                if (file2 != null && file2.isFile() && file2.length() > 0L) {
                    String canonicalPath2 = file2.getCanonicalPath();
                    if (canonicalPath2.startsWith(coversDir.getCanonicalPath() + File.separator)) {
                        if (file2.length() > imageLimit) {
                            throw new IllegalArgumentException("合并游戏的封面过大，请先压缩封面");
                        }
                        pair2 = new I2.j_2(record.id, file2);
                    } else {
                        pair2 = null;
                    }
                } else {
                    pair2 = null;
                }
            } else {
                pair2 = null;
            }
            if (pair2 != null) {
                arrayList2.add(pair2);
            }
        }

        Map groupCoverFiles = J2.D_2.e0(arrayList2);

        Set<String> recordIds2 = groupCoverFiles.keySet();
        final int newGroupCoverNames = J2.D_2.W(recordIds2.size());
        Map groupCoverNames = new LinkedHashMap(newGroupCoverNames < 16 ? 16 : newGroupCoverNames);
        for (String key2 : recordIds2) {
            byte[] bytes2 = key2.getBytes(StandardCharsets.UTF_8);
            groupCoverNames.put(key2, new StringBuilder().append("group-covers/").append(sha256Hex(bytes2)).append(".img").toString());
        }

        CountdownSection countdown = envelope.countdown;
        // A missing countdown section is replaced by J2.w_2.d, so the loop below never iterates
        // over null.
        Iterable iterable4 = countdown != null ? countdown.games : null;
        if (iterable4 == null) {
            iterable4 = J2.w_2.d;
        }

        ArrayList arrayList3 = new ArrayList();
        for (Object item : iterable4) {
            CountdownGame game = (CountdownGame) item;
            I2.j_2 pair3;
            String coverPath = game.coverPath;
            if (e3.l_2.j1(coverPath)) {
                coverPath = null;
            }
            File file3 = coverPath != null ? new File(coverPath) : null;
            if (file3 != null && file3.isFile() && file3.length() > 0L) {
                String canonicalPath3 = file3.getCanonicalPath();
                if (canonicalPath3.startsWith(coversDir.getCanonicalPath() + File.separator)) {
                    if (file3.length() > imageLimit) {
                        throw new IllegalArgumentException("倒计时封面过大，请先压缩封面");
                    }
                    pair3 = new I2.j_2(game.id, file3);
                } else {
                    pair3 = null;
                }
            } else {
                pair3 = null;
            }
            if (pair3 != null) {
                arrayList3.add(pair3);
            }
        }

        Map countdownCoverFiles = J2.D_2.e0(arrayList3);

        Set<String> recordIds3 = countdownCoverFiles.keySet();
        final int newCountdownCoverNames = J2.D_2.W(recordIds3.size());
        Map countdownCoverNames = new LinkedHashMap(newCountdownCoverNames < 16 ? 16 : newCountdownCoverNames);
        for (String key3 : recordIds3) {
            byte[] bytes3 = key3.getBytes(StandardCharsets.UTF_8);
            countdownCoverNames.put(key3, new StringBuilder().append("countdown-covers/").append(sha256Hex(bytes3)).append(".img").toString());
        }

        // The stored JSON has review fields reset and countdown cover paths emptied. The three
        // name maps tell restore which entry belongs to which id.
        List<GameRecord> sanitizedRecords = new ArrayList<>(records.size());
        for (GameRecord record : records) {
            sanitizedRecords.add(GameRecordUtils.resetReviewFields(record));
        }
        CountdownSection sanitizedCountdown;
        if (countdown != null) {
            List<CountdownGame> games = countdown.games;
            List<CountdownGame> sanitizedGames = new ArrayList<>(games.size());
            for (CountdownGame game : games) {
                sanitizedGames.add(CountdownGame.copy(game, null, null, null, "", 111));
            }
            sanitizedCountdown = CountdownSection.copy(countdown, sanitizedGames, null, 5);
        } else {
            sanitizedCountdown = null;
        }

        BackupEnvelope sanitizedEnvelope = BackupEnvelope.copy(envelope, sanitizedRecords, coverNames, sanitizedCountdown, countdownCoverNames, groupCoverNames, 9695);

        // Serialize once without an output to measure the JSON size.
        LimitedOutputStream jsonLimitedCounter = new LimitedOutputStream(null, limits.jsonLimit);
        t3.b_2.c(json, BackupEnvelope.Companion.serializer(), sanitizedEnvelope, jsonLimitedCounter);
        // Only the cover file lengths are summed here. The JSON byte count plus these lengths must
        // not exceed totalLimit; for example, 2 MB of JSON plus covers of 10 MB and 5 MB counts as
        // 17 MB.
        long totalBytes = 0L;
        for (Object cover : (Iterable) J2.o_2.H1(J2.o_2.H1(coverFiles.values(), groupCoverFiles.values()), countdownCoverFiles.values())) {
            totalBytes = ((File) cover).length() + totalBytes;
        }

        long totalLimit = limits.totalLimit;
        if ((jsonLimitedCounter.bytesWritten + totalBytes) > totalLimit) {
            throw new IllegalArgumentException("备份文件过大，请先整理封面或资料");
        }
        else {
            try (ZipOutputStream zip = new ZipOutputStream(fileOutputStream)) {
                zip.putNextEntry(new ZipEntry("records.json"));
                LimitedOutputStream jsonOutput = new LimitedOutputStream(zip, limits.jsonLimit);
                t3.b_2.c(json, BackupEnvelope.Companion.serializer(), sanitizedEnvelope, jsonOutput);
                zip.closeEntry();
                // The budget starts at totalLimit minus the measured JSON size and is shared by
                // every cover. Each copyCoverEntry call subtracts what it wrote, so later covers
                // get a smaller cap.
                W2.u_2 remainingBudget = new W2.u_2();
                remainingBudget.d = totalLimit - jsonLimitedCounter.bytesWritten;

                for (Object item : coverFiles.entrySet()) {
                    Map.Entry entry = (Map.Entry) item;
                    String key4 = (String) entry.getKey();
                    File coverFile = (File) entry.getValue();
                    // The entry name is the one stored in coverNames for the same id, which
                    // matches what the serialized envelope refers to.
                    zip.putNextEntry(new ZipEntry((String) J2.D_2.V(key4, coverNames)));
                    copyCoverEntry(zip, limits, remainingBudget, coverFile);
                    zip.closeEntry();
                }

                for (Object item : groupCoverFiles.entrySet()) {
                    Map.Entry entry = (Map.Entry) item;
                    String key5 = (String) entry.getKey();
                    File coverFile2 = (File) entry.getValue();
                    zip.putNextEntry(new ZipEntry((String) J2.D_2.V(key5, groupCoverNames)));
                    copyCoverEntry(zip, limits, remainingBudget, coverFile2);
                    zip.closeEntry();
                }

                for (Object item : countdownCoverFiles.entrySet()) {
                    Map.Entry entry = (Map.Entry) item;
                    String key6 = (String) entry.getKey();
                    File coverFile3 = (File) entry.getValue();
                    zip.putNextEntry(new ZipEntry((String) J2.D_2.V(key6, countdownCoverNames)));
                    copyCoverEntry(zip, limits, remainingBudget, coverFile3);
                    zip.closeEntry();
                }
            }
        }
    }

    /**
     * Streams one cover into the current zip entry, capped at the smaller of imageLimit and the
     * remaining budget, then charges the bytes written to the shared budget. For example, an
     * imageLimit of 8 MB with 5 MB left caps the entry at 5 MB, and writing 3 MB leaves 2 MB. The
     * budget is reduced only when copying finishes without an exception.
     */
    public static final void copyCoverEntry(
             ZipOutputStream zip,
             BackupLimits limits,
             W2.u_2 remainingBudget,
             File cover)
           throws FileNotFoundException {
        long minOf = Math.min(limits.imageLimit, remainingBudget.d);
        LimitedOutputStream limitedStream = new LimitedOutputStream(zip, minOf);
        FileInputStream inputStream = new FileInputStream(cover);
        try {
            O1.f_2.A(inputStream, limitedStream, 8192);
        } catch (Throwable e) {
            // The input stream and the failure go to f.a_2.A before rethrowing; on success it
            // receives null instead.
            f.a_2.A(inputStream, e);
            throw e;
        }
        f.a_2.A(inputStream, null);
        remainingBudget.d -= limitedStream.bytesWritten;
    }
}
