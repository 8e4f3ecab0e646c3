// Stand-in for the platform servers the account sync calls (Steam Web API and CDN, SteamGridDB,
// PlayStation sign-in and game list, Nintendo sign-in and play history). Not the real services: a
// small JDK HttpServer on 127.0.0.1 with a free port, answering from the accounts and games it
// holds. Tests start it and point the app at it with the system property gamenotes.platform.base;
// the app then sends each request to <base>/<original host><original path>. Its sign-in is a plain
// stand-in: any code it handed out is accepted once.
package com.calvolin.gamenotes.stubs

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject

/**
 * Answers platform requests from the public maps: each request path goes into requests, handle
 * picks a route by host and path prefix, checks the Steam key, SteamGridDB key or bearer token,
 * and builds JSON from the account's Game list. PlayStation sign-in takes two steps: authorize
 * stores a one-use code in codes, then grant turns that code, or a known Nintendo session token,
 * into a bearer token in tokens that later routes look up.
 */
class PlatformStandIn : AutoCloseable {
    /** trophies: the defined and earned counts, each as platinum, gold, silver, bronze. */
    data class Game(val id: String, val name: String, val minutes: Long, val platform: String = "", val trophies: Pair<List<Int>, List<Int>>? = null)

    /** Steam accounts by SteamID64: their API key and owned games. */
    val steam = mutableMapOf<String, Pair<String, List<Game>>>()
    /** PlayStation accounts by NPSSO: account id, online id and played titles. */
    val playStation = mutableMapOf<String, Triple<String, String, List<Game>>>()
    /** Nintendo accounts by session token: account id, nickname and played titles. */
    val nintendo = mutableMapOf<String, Triple<String, String, List<Game>>>()
    /** SteamGridDB API keys that are accepted. */
    val steamGridKeys = mutableSetOf<String>()
    /** Cover requests that came in, by path, so tests can tell what was fetched. */
    val requests = mutableListOf<String>()

    private val codes = mutableMapOf<String, String>()
    private val tokens = mutableMapOf<String, String>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange -> exchange.use { handle(it) } }
        start()
    }

    val base = "http://127.0.0.1:${server.address.port}"

    override fun close() = server.stop(0)

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.rawPath
        synchronized(requests) { requests += path }
        val query = query(exchange.requestURI.rawQuery) + if (exchange.requestMethod == "POST") query(exchange.requestBody.readBytes().decodeToString()) else emptyMap()
        val bearer = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
        when {
            // Unlike the Steam Web API, where any valid key can read a public profile and names
            // and icons come only with include_appinfo, this route accepts only the account's own
            // key and always returns name and img_icon_url.
            path.startsWith("/api.steampowered.com/IPlayerService/GetOwnedGames/") -> {
                val account = steam[query["steamid"]]
                if (account == null || account.first != query["key"]) return send(exchange, 403, "{}")
                json(exchange, buildJsonObject {
                    putJsonObject("response") {
                        put("game_count", account.second.size)
                        putJsonArray("games") {
                            account.second.forEach { game ->
                                add(buildJsonObject { put("appid", game.id.toLong()); put("name", game.name); put("playtime_forever", game.minutes); put("img_icon_url", "icon${game.id}") })
                            }
                        }
                    }
                })
            }
            path.startsWith("/cdn.cloudflare.steamstatic.com/steam/apps/") || path.startsWith("/cdn2.steamgriddb.com/") -> {
                val id = path.split('/').getOrNull(4).orEmpty().substringBefore('.')
                val known = steam.values.any { account -> account.second.any { it.id == id || path.contains("/grid/${it.id}.") } }
                if (known) send(exchange, 200, "image:$path", "image/jpeg") else send(exchange, 404, "")
            }
            // Every app id gets exactly one grid URL here, whether or not any grid exists, unlike
            // SteamGridDB, which lists only the grids uploaded for that game.
            path.startsWith("/www.steamgriddb.com/api/v2/grids/steam/") -> {
                if (bearer !in steamGridKeys) return send(exchange, 401, "{}")
                val appId = path.substringAfterLast('/')
                json(exchange, buildJsonObject { put("success", true); putJsonArray("data") { add(buildJsonObject { put("url", "https://cdn2.steamgriddb.com/grid/$appId.png") }) } })
            }
            path == "/ca.account.sony.com/api/authz/v3/oauth/authorize" -> {
                val npsso = exchange.requestHeaders.getFirst("Cookie")?.substringAfter("npsso=")
                if (npsso !in playStation) return send(exchange, 200, """{"error":"invalid_grant"}""")
                val code = UUID.randomUUID().toString()
                codes[code] = npsso!!
                exchange.responseHeaders.add("Location", "https://ca.account.sony.com/redirect?code=$code")
                send(exchange, 302, "")
            }
            // Only the code is read, so a refresh_token grant, which a real OAuth token endpoint
            // accepts, gets 400 here.
            path == "/ca.account.sony.com/api/authz/v3/oauth/token" -> grant(exchange, codes.remove(query["code"]))
            path == "/accounts.nintendo.com/connect/1.0.0/api/token" -> grant(exchange, query["session_token"]?.takeIf { it in nintendo })
            path == "/dms.api.playstation.com/api/v1/devices/accounts/me" ->
                playStation[tokens[bearer]]?.let { json(exchange, buildJsonObject { put("accountId", it.first) }) } ?: send(exchange, 401, "{}")
            path == "/m.np.playstation.com/api/userProfile/v1/internal/users/me/profiles" ->
                playStation[tokens[bearer]]?.let { json(exchange, buildJsonObject { put("onlineId", it.second); put("isMe", true) }) } ?: send(exchange, 401, "{}")
            path == "/m.np.playstation.com/api/gamelist/v2/users/me/titles" -> {
                val games = playStation[tokens[bearer]]?.third ?: return send(exchange, 401, "{}")
                val offset = query["offset"]?.toIntOrNull() ?: 0
                val limit = query["limit"]?.toIntOrNull() ?: 200
                val page = games.drop(offset).take(limit)
                json(exchange, buildJsonObject {
                    putJsonArray("titles") {
                        page.forEach { game ->
                            add(buildJsonObject { put("titleId", game.id); put("name", game.name); put("category", game.platform); put("playDuration", "PT${game.minutes / 60}H${game.minutes % 60}M") })
                        }
                    }
                    put("totalItemCount", games.size)
                    if (offset + page.size < games.size) put("nextOffset", offset + page.size)
                })
            }
            path.startsWith("/m.np.playstation.com/api/trophy/v1/users/me/") -> {
                val games = playStation[tokens[bearer]]?.third ?: return send(exchange, 401, "{}")
                val ids = query["npTitleIds"].orEmpty().split(',')
                fun counts(values: List<Int>) = buildJsonObject { listOf("platinum", "gold", "silver", "bronze").forEachIndexed { i, grade -> put(grade, values[i]) } }
                json(exchange, buildJsonObject {
                    putJsonArray("titles") {
                        games.filter { it.id in ids && it.trophies != null }.forEach { game ->
                            add(buildJsonObject {
                                put("npTitleId", game.id)
                                putJsonArray("trophyTitles") {
                                    add(buildJsonObject { put("npCommunicationId", "NPWR_${game.id}"); put("definedTrophies", counts(game.trophies!!.first)); put("earnedTrophies", counts(game.trophies.second)) })
                                }
                            })
                        }
                    }
                    putJsonArray("trophyTitles") {}
                })
            }
            path == "/api.accounts.nintendo.com/2.0.0/users/me" ->
                nintendo[tokens[bearer]]?.let { json(exchange, buildJsonObject { put("id", it.first); put("nickname", it.second) }) } ?: send(exchange, 401, "{}")
            path == "/mypage-api.entry.nintendo.co.jp/api/v1/users/me/play_histories" -> {
                val games = nintendo[tokens[bearer]]?.third ?: return send(exchange, 401, "{}")
                json(exchange, buildJsonObject {
                    putJsonArray("playHistories") {
                        games.forEach { game ->
                            add(buildJsonObject { put("titleId", game.id); put("titleName", game.name); put("platform", game.platform); put("totalPlayedMinutes", game.minutes) })
                        }
                    }
                })
            }
            // The credential page: the signed-in session's npsso, or Sony's invalid-login answer.
            path == "/ca.account.sony.com/api/v1/ssocookie" -> {
                val npsso = exchange.requestHeaders.getFirst("Cookie")?.substringAfter("npsso=")
                if (npsso in playStation) json(exchange, buildJsonObject { put("npsso", npsso) })
                else send(exchange, 401, """{"error":"invalid_grant","error_code":20}""")
            }
            else -> send(exchange, 404, "{}")
        }
    }

    /** Hands out an access token tied to the signed-in account's key. */
    private fun grant(exchange: HttpExchange, account: String?) {
        if (account == null) return send(exchange, 400, """{"error":"invalid_grant"}""")
        val token = UUID.randomUUID().toString()
        tokens[token] = account
        json(exchange, buildJsonObject { put("access_token", token); put("refresh_token", UUID.randomUUID().toString()) })
    }

    private fun query(raw: String?): Map<String, String> = raw.orEmpty().split('&').filter { '=' in it }
        .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }

    private fun json(exchange: HttpExchange, body: JsonObject) = send(exchange, 200, body.toString())

    private fun send(exchange: HttpExchange, code: Int, body: String, type: String = "application/json") {
        val bytes = body.toByteArray()
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.write(bytes)
    }
}
