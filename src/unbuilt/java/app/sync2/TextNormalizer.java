/*
 * Produces a comparison key from free text by compatibility-folding and lowercasing it, mapping
 * characters through either the converter held in `dictionary` or the static `charVariants` table,
 * then decomposing and keeping only letters and digits. The static block fills the table once when
 * the class loads. `normalize` then reads both fields on every call without changing them.
 * Whatever the converter returns is used as is, and the table applies only when the converter is
 * absent or returns null, never on top of the converter's output.
 */
package app.sync2;

import java.text.Normalizer;
import java.util.Locale;
import java.util.Map;

public final class TextNormalizer {

   // Traditional to simplified Chinese character table used as a fallback mapping
   public static final Object charVariants;
   // Lazily created converter; when absent or returning null, charVariants is used instead
   public static final I2.o_2 dictionary;

   static {
      // The array has exactly 166 slots and indices 0 to 165 are each assigned below, so no
      // element is left null; adding a pair means growing this size and continuing the index
      // sequence.
      I2.j_2[] pairs = new I2.j_2[166];
      pairs[0] = new I2.j_2('遊', '游');
      pairs[1] = new I2.j_2('戲', '戏');
      pairs[2] = new I2.j_2('軌', '轨');
      pairs[3] = new I2.j_2('跡', '迹');
      pairs[4] = new I2.j_2('雙', '双');
      pairs[5] = new I2.j_2('體', '体');
      pairs[6] = new I2.j_2('驗', '验');
      pairs[7] = new I2.j_2('傳', '传');
      pairs[8] = new I2.j_2('說', '说');
      pairs[9] = new I2.j_2('寶', '宝');
      pairs[10] = new I2.j_2('劍', '剑');
      pairs[11] = new I2.j_2('曠', '旷');
      // A few entries, such as this one, map a character to itself, so those characters come out
      // of the fallback pass unchanged.
      pairs[12] = new I2.j_2('野', '野');
      pairs[13] = new I2.j_2('薩', '萨');
      pairs[14] = new I2.j_2('爾', '尔');
      pairs[15] = new I2.j_2('達', '达');
      pairs[16] = new I2.j_2('瑪', '玛');
      pairs[17] = new I2.j_2('麗', '丽');
      pairs[18] = new I2.j_2('歐', '欧');
      pairs[19] = new I2.j_2('國', '国');
      pairs[20] = new I2.j_2('際', '际');
      pairs[21] = new I2.j_2('戰', '战');
      pairs[22] = new I2.j_2('鬥', '斗');
      pairs[23] = new I2.j_2('機', '机');
      pairs[24] = new I2.j_2('關', '关');
      pairs[25] = new I2.j_2('門', '门');
      pairs[26] = new I2.j_2('風', '风');
      pairs[27] = new I2.j_2('雲', '云');
      pairs[28] = new I2.j_2('隻', '只');
      pairs[29] = new I2.j_2('後', '后');
      pairs[30] = new I2.j_2('臺', '台');
      pairs[31] = new I2.j_2('萬', '万');
      pairs[32] = new I2.j_2('無', '无');
      pairs[33] = new I2.j_2('惡', '恶');
      pairs[34] = new I2.j_2('靈', '灵');
      pairs[35] = new I2.j_2('異', '异');
      pairs[36] = new I2.j_2('塵', '尘');
      pairs[37] = new I2.j_2('電', '电');
      pairs[38] = new I2.j_2('腦', '脑');
      pairs[39] = new I2.j_2('網', '网');
      pairs[40] = new I2.j_2('絡', '络');
      pairs[41] = new I2.j_2('樂', '乐');
      pairs[42] = new I2.j_2('動', '动');
      pairs[43] = new I2.j_2('軟', '软');
      pairs[44] = new I2.j_2('龍', '龙');
      pairs[45] = new I2.j_2('夢', '梦');
      pairs[46] = new I2.j_2('島', '岛');
      pairs[47] = new I2.j_2('覺', '觉');
      pairs[48] = new I2.j_2('醒', '醒');
      pairs[49] = new I2.j_2('時', '时');
      pairs[50] = new I2.j_2('間', '间');
      pairs[51] = new I2.j_2('長', '长');
      pairs[52] = new I2.j_2('開', '开');
      pairs[53] = new I2.j_2('發', '发');
      pairs[54] = new I2.j_2('佈', '布');
      pairs[55] = new I2.j_2('歷', '历');
      pairs[56] = new I2.j_2('錄', '录');
      pairs[57] = new I2.j_2('標', '标');
      pairs[58] = new I2.j_2('題', '题');
      pairs[59] = new I2.j_2('簡', '简');
      pairs[60] = new I2.j_2('評', '评');
      pairs[61] = new I2.j_2('頁', '页');
      pairs[62] = new I2.j_2('總', '总');
      pairs[63] = new I2.j_2('數', '数');
      pairs[64] = new I2.j_2('據', '据');
      pairs[65] = new I2.j_2('資', '资');
      pairs[66] = new I2.j_2('訊', '讯');
      pairs[67] = new I2.j_2('與', '与');
      pairs[68] = new I2.j_2('為', '为');
      pairs[69] = new I2.j_2('這', '这');
      pairs[70] = new I2.j_2('個', '个');
      pairs[71] = new I2.j_2('們', '们');
      pairs[72] = new I2.j_2('還', '还');
      pairs[73] = new I2.j_2('沒', '没');
      pairs[74] = new I2.j_2('寫', '写');
      pairs[75] = new I2.j_2('下', '下');
      pairs[76] = new I2.j_2('尋', '寻');
      pairs[77] = new I2.j_2('篩', '筛');
      pairs[78] = new I2.j_2('選', '选');
      pairs[79] = new I2.j_2('狀', '状');
      pairs[80] = new I2.j_2('態', '态');
      pairs[81] = new I2.j_2('棄', '弃');
      pairs[82] = new I2.j_2('坑', '坑');
      pairs[83] = new I2.j_2('線', '线');
      pairs[84] = new I2.j_2('實', '实');
      pairs[85] = new I2.j_2('虛', '虚');
      pairs[86] = new I2.j_2('擬', '拟');
      pairs[87] = new I2.j_2('現', '现');
      pairs[88] = new I2.j_2('節', '节');
      pairs[89] = new I2.j_2('奏', '奏');
      pairs[90] = new I2.j_2('劇', '剧');
      pairs[91] = new I2.j_2('場', '场');
      pairs[92] = new I2.j_2('類', '类');
      pairs[93] = new I2.j_2('別', '别');
      pairs[94] = new I2.j_2('獨', '独');
      pairs[95] = new I2.j_2('佔', '占');
      pairs[96] = new I2.j_2('領', '领');
      pairs[97] = new I2.j_2('統', '统');
      pairs[98] = new I2.j_2('計', '计');
      pairs[99] = new I2.j_2('擊', '击');
      pairs[100] = new I2.j_2('殺', '杀');
      pairs[101] = new I2.j_2('競', '竞');
      pairs[102] = new I2.j_2('賽', '赛');
      pairs[103] = new I2.j_2('車', '车');
      pairs[104] = new I2.j_2('飛', '飞');
      pairs[105] = new I2.j_2('彈', '弹');
      pairs[106] = new I2.j_2('槍', '枪');
      pairs[107] = new I2.j_2('騎', '骑');
      pairs[108] = new I2.j_2('寵', '宠');
      pairs[109] = new I2.j_2('獸', '兽');
      pairs[110] = new I2.j_2('貓', '猫');
      pairs[111] = new I2.j_2('鳥', '鸟');
      pairs[112] = new I2.j_2('魚', '鱼');
      pairs[113] = new I2.j_2('蟲', '虫');
      pairs[114] = new I2.j_2('華', '华');
      pairs[115] = new I2.j_2('學', '学');
      pairs[116] = new I2.j_2('園', '园');
      pairs[117] = new I2.j_2('會', '会');
      pairs[118] = new I2.j_2('藝', '艺');
      pairs[119] = new I2.j_2('術', '术');
      pairs[120] = new I2.j_2('師', '师');
      pairs[121] = new I2.j_2('鍊', '炼');
      pairs[122] = new I2.j_2('鍛', '锻');
      pairs[123] = new I2.j_2('鐵', '铁');
      pairs[124] = new I2.j_2('銀', '银');
      pairs[125] = new I2.j_2('銅', '铜');
      pairs[126] = new I2.j_2('黃', '黄');
      pairs[127] = new I2.j_2('紅', '红');
      pairs[128] = new I2.j_2('藍', '蓝');
      pairs[129] = new I2.j_2('綠', '绿');
      pairs[130] = new I2.j_2('黑', '黑');
      pairs[131] = new I2.j_2('白', '白');
      pairs[132] = new I2.j_2('東', '东');
      pairs[133] = new I2.j_2('西', '西');
      pairs[134] = new I2.j_2('南', '南');
      pairs[135] = new I2.j_2('北', '北');
      pairs[136] = new I2.j_2('終', '终');
      pairs[137] = new I2.j_2('極', '极');
      pairs[138] = new I2.j_2('復', '复');
      pairs[139] = new I2.j_2('甦', '苏');
      pairs[140] = new I2.j_2('啟', '启');
      pairs[141] = new I2.j_2('聖', '圣');
      pairs[142] = new I2.j_2('士', '士');
      pairs[143] = new I2.j_2('隊', '队');
      pairs[144] = new I2.j_2('團', '团');
      pairs[145] = new I2.j_2('聯', '联');
      pairs[146] = new I2.j_2('盟', '盟');
      pairs[147] = new I2.j_2('絕', '绝');
      pairs[148] = new I2.j_2('區', '区');
      pairs[149] = new I2.j_2('維', '维');
      pairs[150] = new I2.j_2('護', '护');
      pairs[151] = new I2.j_2('險', '险');
      pairs[152] = new I2.j_2('陰', '阴');
      pairs[153] = new I2.j_2('陽', '阳');
      pairs[154] = new I2.j_2('氣', '气');
      pairs[155] = new I2.j_2('壓', '压');
      pairs[156] = new I2.j_2('廣', '广');
      pairs[157] = new I2.j_2('庫', '库');
      pairs[158] = new I2.j_2('檔', '档');
      pairs[159] = new I2.j_2('備', '备');
      pairs[160] = new I2.j_2('份', '份');
      pairs[161] = new I2.j_2('匯', '汇');
      pairs[162] = new I2.j_2('導', '导');
      pairs[163] = new I2.j_2('帳', '账');
      pairs[164] = new I2.j_2('號', '号');
      pairs[165] = new I2.j_2('連', '连');
      // `normalize` casts this value to a Map and looks it up with a boxed Character key, so the
      // pairs must produce Character keys and Character values for lookups to hit.
      charVariants = J2.D_2.Y(pairs);
      // `normalize` calls `getValue()` on this on every call, and a null result there sends the
      // text to the `charVariants` table instead.
      dictionary = I2.a_2.d(new S1.e_2(22));
   }

   /**
    * A null argument makes `Normalizer.normalize` throw NullPointerException, so callers must pass
    * a non-null string.
    */
   public static String normalize(String value) {
      // NFKC runs before lowercasing so compatibility forms are already folded to plain
      // characters: fullwidth "ＡＢ１" becomes "AB1", which then lowercases to "ab1".
      String base = Normalizer.normalize(value, Normalizer.Form.NFKC);
      // `Locale.ROOT` keeps casing independent of the device locale, so for example "I" always
      // becomes "i" rather than a locale-specific dotless form.
      String normalized = base.toLowerCase(Locale.ROOT);
      V2.c_2 converter = (V2.c_2) dictionary.getValue();
      // This is the index for the final filtering loop below, starting at 0.
      int i = 0;
      String mapped;
      // The assignment inside the condition runs only when a converter exists. A non-null result
      // skips the table pass entirely; for example, with no converter, "遊戲" is rebuilt character
      // by character into "游戏".
      if (converter == null || (mapped = (String) converter.m(normalized)) == null) {
         // The builder is presized to the input length because the table maps one char to one
         // char, so the output length equals the input length.
         StringBuilder builder = new StringBuilder(normalized.length());
         for (int j = 0; j < normalized.length(); j++) {
            char c = normalized.charAt(j);
            // Characters not in the table give null and are appended unchanged, so Latin text
            // passes through this loop as is.
            Character variant = (Character) ((Map) charVariants).get(c);
            if (variant != null) {
               c = variant;
            }
            builder.append(c);
         }
         mapped = builder.toString();
      }

      // Decompose and keep only letters and digits, dropping combining marks and punctuation
      String decomposed = Normalizer.normalize(mapped, Normalizer.Form.NFD);
      // For example, "École!" becomes "école" after the first two steps. NFD then splits the "é"
      // into "e" plus a combining accent, which fails the letter-or-digit test along with the "!",
      // giving "ecole".
      StringBuilder result = new StringBuilder();
      int length = decomposed.length();
      // Characters are tested one char at a time. Each half of a surrogate pair fails
      // `isLetterOrDigit`, so characters outside the Basic Multilingual Plane are dropped even
      // when they are letters.
      for (; i < length; i++) {
         char c = decomposed.charAt(i);
         if (Character.isLetterOrDigit(c)) {
            result.append(c);
         }
      }
      // Input made only of punctuation or spaces, such as "!! ?", yields an empty string.
      return result.toString();
   }
}
