/*
 * Folds game titles and search queries into comparable keys and tests whether a title matches a
 * query. normalize applies compatibility normalization and root-locale lowercasing. It then maps
 * Traditional Chinese to Simplified, through ICU when that loads or else through a character
 * table, and keeps only letters and digits. matches normalizes the title once and requires every
 * whitespace-separated query token, normalized the same way, to appear in it.
 */
package com.calvolin.gamenotes.data

import java.text.Normalizer
import java.util.Locale

internal object SearchNormalizer {
    /**
     * Used only when the ICU transliterator can't be obtained; characters missing from the table
     * pass through unchanged.
     */
    private val traditionalToSimplified = mapOf(
        '遊' to '游', '戲' to '戏', '軌' to '轨', '跡' to '迹', '雙' to '双',
        '體' to '体', '驗' to '验', '傳' to '传', '說' to '说', '寶' to '宝',
        '劍' to '剑', '曠' to '旷', '野' to '野', '薩' to '萨', '爾' to '尔',
        '達' to '达', '瑪' to '玛', '麗' to '丽', '歐' to '欧', '國' to '国',
        '際' to '际', '戰' to '战', '鬥' to '斗', '機' to '机', '關' to '关',
        '門' to '门', '風' to '风', '雲' to '云', '隻' to '只', '後' to '后',
        '臺' to '台', '萬' to '万', '無' to '无', '惡' to '恶', '靈' to '灵',
        '異' to '异', '塵' to '尘', '電' to '电', '腦' to '脑', '網' to '网',
        '絡' to '络', '樂' to '乐', '動' to '动', '軟' to '软', '龍' to '龙',
        '夢' to '梦', '島' to '岛', '覺' to '觉', '醒' to '醒', '時' to '时',
        '間' to '间', '長' to '长', '開' to '开', '發' to '发', '佈' to '布',
        '歷' to '历', '錄' to '录', '標' to '标', '題' to '题', '簡' to '简',
        '評' to '评', '頁' to '页', '總' to '总', '數' to '数', '據' to '据',
        '資' to '资', '訊' to '讯', '與' to '与', '為' to '为', '這' to '这',
        '個' to '个', '們' to '们', '還' to '还', '沒' to '没', '寫' to '写',
        '下' to '下', '尋' to '寻', '篩' to '筛', '選' to '选', '狀' to '状',
        '態' to '态', '棄' to '弃', '坑' to '坑', '線' to '线', '實' to '实',
        '虛' to '虚', '擬' to '拟', '現' to '现', '節' to '节', '奏' to '奏',
        '劇' to '剧', '場' to '场', '類' to '类', '別' to '别', '獨' to '独',
        '佔' to '占', '領' to '领', '統' to '统', '計' to '计', '擊' to '击',
        '殺' to '杀', '競' to '竞', '賽' to '赛', '賽' to '赛', '車' to '车',
        '飛' to '飞', '彈' to '弹', '槍' to '枪', '騎' to '骑', '寵' to '宠',
        '獸' to '兽', '貓' to '猫', '鳥' to '鸟', '魚' to '鱼', '蟲' to '虫',
        '華' to '华', '學' to '学', '園' to '园', '學' to '学', '會' to '会',
        '藝' to '艺', '術' to '术', '師' to '师', '鍊' to '炼', '鍊' to '炼',
        '鍛' to '锻', '鐵' to '铁', '銀' to '银', '銅' to '铜', '黃' to '黄',
        '紅' to '红', '藍' to '蓝', '綠' to '绿', '黑' to '黑', '白' to '白',
        '東' to '东', '西' to '西', '南' to '南', '北' to '北', '終' to '终',
        '極' to '极', '復' to '复', '甦' to '苏', '啟' to '启', '聖' to '圣',
        '騎' to '骑', '士' to '士', '戰' to '战', '隊' to '队', '團' to '团',
        '聯' to '联', '盟' to '盟', '絕' to '绝', '區' to '区', '維' to '维',
        '護' to '护', '險' to '险', '陰' to '阴', '陽' to '阳', '陽' to '阳',
        '氣' to '气', '壓' to '压', '廣' to '广', '場' to '场', '庫' to '库',
        '檔' to '档', '備' to '备', '份' to '份', '匯' to '汇', '導' to '导',
        '匯' to '汇', '帳' to '账', '號' to '号', '連' to '连', '線' to '线'
    )

    // ICU transliterator looked up by reflection; null when unavailable, so the table above is used instead.
    private val icuTraditionalToSimplified: ((String) -> String)? by lazy {
        // Any failure, such as the class being absent off Android, is caught and makes the whole
        // value null; lazy runs this lookup once, on the first normalize call.
        runCatching {
            val transliteratorClass = Class.forName("android.icu.text.Transliterator")
            val instance = transliteratorClass
                .getMethod("getInstance", String::class.java)
                .invoke(null, "Traditional-Simplified")
            val transliterate = transliteratorClass.getMethod("transliterate", String::class.java)
            // Capturing the method and instance means each later call only invokes, with no
            // reflective lookup.
            val transliterator: (String) -> String = { input: String -> transliterate.invoke(instance, input) as String }
            transliterator
        }.getOrNull()
    }

    fun normalize(value: String): String {
        // NFKC folds compatibility forms first, e.g. fullwidth 'Ｘ' becomes 'X'; Locale.ROOT keeps
        // lowercasing independent of device locale.
        val casefolded = Normalizer.normalize(value, Normalizer.Form.NFKC).lowercase(Locale.ROOT)
        val simplified = icuTraditionalToSimplified?.invoke(casefolded)
            ?: buildString(casefolded.length) {
                casefolded.forEach { append(traditionalToSimplified[it] ?: it) }
            }
        // NFD splits accented letters into a base plus a combining mark; the filter below keeps
        // the base and drops marks, spaces and punctuation, so "Café Ｘ!" becomes "cafex".
        val decomposed = Normalizer.normalize(simplified, Normalizer.Form.NFD)
        return buildString(decomposed.length) {
            decomposed.forEach { character ->
                if (Character.isLetterOrDigit(character)) append(character)
            }
        }
    }

    /**
     * Tokens may match in any order and across word boundaries, since the value has its spaces
     * removed. A blank or punctuation-only query leaves no tokens, and all() on an empty list is
     * true, so every title matches.
     */
    fun matches(value: String, query: String): Boolean {
        val normalizedValue = normalize(value)
        return query.trim()
            .split(Regex("\\s+"))
            .map(::normalize)
            .filter { it.isNotBlank() }
            .all(normalizedValue::contains)
    }
}
