/*
 * Backend stand-in (test code, not the product's server). A small HTTP server on 127.0.0.1 that
 * plays the app's REST backend: sportsapp.example, betting-app.example, feed.example and the other
 * *.example hosts, which the app sends here when the system property pelvavo.api.url holds this
 * server's url. It checks the Basic authentication that ApiManager sends and keeps its state in
 * memory: accounts (sign-up, sign-in with a password check, guest sign-up, password reset and
 * change, profile edit and avatar, deletion, its first session: onboarding and paywall), favourite leagues, follows, alerts
 * (and which sent ones were read), chosen bookmakers, subscriptions, weekly-game entries and bets (My PelvaVo's stats).
 * Matches, leagues, standings, odds, predictions, value bets, alerts sent, success rates, tipsters, bookmaker offers and the
 * web pages' addresses come from the data file backend-data.json (test resources), whose tipsters' pictures are one plain
 * placeholder (tipster.png) served under images/avatars/ like the users' uploaded avatars; matches are
 * dated relative to today. The SSE feed (mobile/web/sse.php) sends the live matches' scores once a
 * second; a live match scores a goal every ten seconds. The paid flag (haspaid) is false: only a
 * test's own setPaid changes it. The profile's userstats.octopus_sso is the system property
 * octopus.sso.secret. POSTs to /amplitude answer 200 {"code":200}. It also plays the news widget's Jimo host
 * (project/..., setting pelvavo.jimo.url) and the draws of EnetPulse (draw/details, setting pelvavo.enetpulse.url).
 *
 * Use:  val server = BackendServer().start()            // any free port
 *       System.setProperty("pelvavo.api.url", server.url) // http://127.0.0.1:<port>/
 *       server.port; server.setPaid(userId, true); server.score("5001", 2, 1); server.stop()
 *       server.bet(userId, "5004", 1, 10.0)  // a bet placed on the bankroll web page (not served here)
 */
package com.pelvavo.backend

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Base64
import java.util.Locale
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger

class BackendServer {

    class User(val id: String, var email: String, var username: String, var password: String, val deviceId: String?) {
        var token = UUID.randomUUID().toString().replace("-", "")
        var paid = false
        var lang = "en"
        var website = ""
        var description = ""
        var notificationToken = ""
        var avatar: ByteArray? = null
        val favouriteLeagues: MutableSet<String> = ConcurrentHashMap.newKeySet()
        val follows: MutableSet<String> = ConcurrentHashMap.newKeySet()
        val eventAlerts = ConcurrentHashMap<String, Map<String, String>>()
        val leagueAlerts = ConcurrentHashMap<String, Map<String, String>>()
        val subscriptions: MutableSet<String> = ConcurrentHashMap.newKeySet()
        val rewardGames: MutableSet<String> = ConcurrentHashMap.newKeySet()
        val readAlerts: MutableSet<String> = ConcurrentHashMap.newKeySet()
        val notifiedBankrolls: MutableSet<String> = ConcurrentHashMap.newKeySet() // followed bankrolls whose notifications are on
        var topReportAlert = "noalert"
        val bookmakers: MutableSet<String> = ConcurrentHashMap.newKeySet()
        val bets = java.util.concurrent.CopyOnWriteArrayList<Triple<String, Int, Double>>() // match, outcome (0 home, 1 draw, 2 away), stake
        var sessions = 0
        fun guest() = email.isEmpty()
        /** True for the account's first session: a new account goes through onboarding. */
        fun firstSession() = sessions++ == 0
    }

    private class Live(var status: String, var home: Int, var away: Int, var elapsed: Int)

    private val gson = Gson()
    private val data = JsonParser.parseReader(
        javaClass.getResourceAsStream("/backend-data.json")!!.reader()).asJsonObject
    private val texts = data.getAsJsonObject("texts")
    private val leagues = data.getAsJsonArray("leagues").map { it.asJsonObject }
    private val matches = data.getAsJsonArray("matches").map { it.asJsonObject }
    private val live = ConcurrentHashMap<String, Live>()
    private val users = ConcurrentHashMap<String, User>()
    private val nextId = AtomicInteger(1000)
    private val authorization = "Basic " +
        Base64.getEncoder().encodeToString("prp:BASIC_AUTH_PASSWORD_PLACEHOLDER".toByteArray())
    private var http: HttpServer? = null
    @Volatile private var running = false

    init {
        matches.forEach {
            val score = it.getAsJsonArray("score")
            live[s(it, "gameID")] = Live(s(it, "status"), score?.get(0)?.asInt ?: 0, score?.get(1)?.asInt ?: 0, 30)
        }
    }

    val port: Int get() = http!!.address.port
    val url: String get() = "http://127.0.0.1:$port/"

    fun start(port: Int = 0): BackendServer {
        http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0).apply {
            executor = Executors.newCachedThreadPool { r -> Thread(r, "backend-stand-in").apply { isDaemon = true } }
            createContext("/") { exchange -> handle(exchange) }
            start()
        }
        running = true
        Thread {
            var tick = 0
            while (running) {
                Thread.sleep(1000)
                tick++
                live.values.filter { it.status == "in_progress" }.forEach {
                    it.elapsed++
                    if (tick % 10 == 0) if ((tick / 10) % 2 == 1) it.home++ else it.away++
                }
            }
        }.apply { isDaemon = true; start() }
        return this
    }

    fun stop() {
        running = false
        http?.stop(0)
        (http?.executor as? java.util.concurrent.ExecutorService)?.shutdownNow()
    }

    fun setPaid(userId: String, paid: Boolean) {
        users[userId]!!.paid = paid
    }

    /** Records a bet of [userId], as the bankroll web page would: My PelvaVo's stats are computed from them. */
    fun bet(userId: String, matchId: String, outcome: Int, stake: Double) {
        users[userId]!!.bets.add(Triple(matchId, outcome, stake))
    }

    fun user(email: String): User? = users.values.find { email.isNotEmpty() && it.email.equals(email, true) }

    /** Sets a match's score; the SSE feed sends it on its next tick. */
    fun score(matchId: String, home: Int, away: Int) {
        live[matchId]!!.apply { this.home = home; this.away = away; status = "in_progress" }
    }

    private fun s(o: JsonObject, key: String) = o.get(key)?.takeIf { !it.isJsonNull }?.asString ?: ""
    private fun text(key: String) = texts.get(key).asString
    private fun teams(m: JsonObject) = "${m.getAsJsonArray("home")[1].asString} - ${m.getAsJsonArray("away")[1].asString}"
    private fun tipsterList() = data.getAsJsonArray("tipsters").map { it.asJsonObject }
    private fun avatar(id: String) = "${url}images/avatars/$id.png"
    private fun bankrollUrl(id: String) = "${data.getAsJsonObject("webViews").get("bankroll").asString}?userid=$id"
    private fun languages(text: String) = listOf("br", "de", "en", "es", "fr", "it").associateWith { text }

    private fun handle(exchange: HttpExchange) {
        try {
            val path = exchange.requestURI.path.trim('/')
            val params = HashMap<String, String>()
            parseForm(exchange.requestURI.rawQuery, params)
            val raw = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            val type = exchange.requestHeaders.getFirst("Content-Type") ?: ""
            if (path.startsWith("amplitude")) return send(exchange, 200, """{"code":200}""")
            if (type.contains("json") && raw.startsWith("{")) JsonParser.parseString(raw).asJsonObject.entrySet()
                .forEach { (k, v) -> if (v.isJsonPrimitive) params[k] = v.asString }
            else if (type.contains("form-urlencoded")) parseForm(raw, params)
            when {
                path.endsWith("sse.php") -> stream(exchange, params["idevent"])
                // A user's uploaded avatar; a data file tipster's picture is a plain placeholder (test resources).
                path.startsWith("images/avatars/") -> path.substringAfterLast('/').substringBefore('.').let { id ->
                    users[id]?.avatar ?: tipsterList().find { s(it, "userid") == id }?.let { javaClass.getResourceAsStream("/tipster.png")!!.readBytes() }
                }?.let { send(exchange, 200, it) } ?: send(exchange, 404, "{}")
                // The week game's image (the menu's instruction, the rewards' game_image): a plain placeholder (test resources).
                path == "images/instruction.png" -> send(exchange, 200, javaClass.getResourceAsStream("/instruction.png")!!.readBytes())
                // The euro-zone web pages, which a WebView asks for: a competition's matches, or one match.
                Regex("^mobile/web/[a-z]+/eurozone/(match|league/[^/]+)$").matches(path) -> {
                    exchange.responseHeaders.add("Content-Type", "text/html; charset=utf-8")
                    send(exchange, 200, euroZonePage(path.substringAfter("league/", ""), params["eventid"]).toByteArray())
                }
                exchange.requestHeaders.getFirst("Authorization") != authorization -> send(exchange, 401, "{}")
                else -> route(path, params)?.let { send(exchange, 200, gson.toJson(it)) } ?: send(exchange, 404, "{}")
            }
        } catch (e: Exception) {
            runCatching { send(exchange, 500, gson.toJson(mapOf("msg" to e.toString()))) }
        } finally {
            exchange.close()
        }
    }

    private fun parseForm(raw: String?, into: MutableMap<String, String>) {
        raw?.split('&')?.filter { it.isNotEmpty() }?.forEach {
            into[URLDecoder.decode(it.substringBefore('='), "UTF-8")] = URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }
    }

    private fun send(exchange: HttpExchange, code: Int, json: String) {
        exchange.responseHeaders.add("Content-Type", "application/json")
        send(exchange, code, json.toByteArray())
    }

    private fun send(exchange: HttpExchange, code: Int, bytes: ByteArray) {
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun byId(id: String?) = id?.let { users[it] }
    private fun signedIn(p: Map<String, String>) = byId(p["userid"] ?: p["userID"])?.takeIf { it.token == p["token"] }

    private fun route(path: String, p: Map<String, String>): Any? {
        fun at(pattern: String) = Regex(pattern).find(path)?.groupValues
        val me = signedIn(p)
        return when {
            path == "api/connexionapp" -> user(p["email"] ?: "").let {
                when {
                    it == null -> mapOf("msg" to text("cannot_connect"))
                    it.password != p["password"] -> mapOf("msg" to text("error"))
                    else -> account(it)
                }
            }
            path == "api/signup" -> when {
                user(p["email"] ?: "") != null -> mapOf("msg" to text("account_exists"))
                users.values.any { it.username.equals(p["username"], true) } -> mapOf("msg" to text("user_taken"))
                else -> {
                    val guest = users.values.find { it.guest() && it.deviceId != null && it.deviceId == p["deviceid"] }
                    val user = guest ?: User(nextId.incrementAndGet().toString(), "", "", "", p["deviceid"])
                    user.email = p["email"]!!; user.username = p["username"]!!; user.password = p["password"]!!
                    user.lang = p["lang"] ?: user.lang
                    users[user.id] = user
                    account(user)
                }
            }
            path.endsWith("signup/auto") -> User(nextId.incrementAndGet().toString(), "", "", "", p["deviceid"]).let {
                it.username = "Guest${it.id}"; it.lang = p["lang"] ?: "en"; users[it.id] = it
                val first = it.firstSession()
                mapOf("deviceid" to it.deviceId, "email" to "", "lang" to it.lang, "plateforme_notif" to (p["plateforme"] ?: ""),
                    "token" to it.token, "userid" to it.id, "username" to it.username, "call_placement" to (first && !it.paid),
                    "show_onboarding" to first)
            }
            path == "api/reset-password" -> user(p["email"] ?: "").let {
                it?.password = "reset-" + UUID.randomUUID().toString().take(8)
                mapOf("response" to if (it != null) text("ok") else text("cannot_connect"))
            }
            path == "api/data/account/parameters" -> when {
                me == null -> mapOf("response" to text("cannot_connect"))
                me.password != p["old"] -> mapOf("response" to text("error"), "userid" to me.id)
                else -> { me.password = p["new"]!!; mapOf("response" to text("ok_minus"), "userid" to me.id) }
            }
            path == "api/editusername" -> mapOf("response" to when {
                me == null -> text("cannot_connect")
                users.values.any { it !== me && it.username.equals(p["username"], true) } -> text("name_used")
                else -> { me.username = p["username"]!!; text("ok") }
            })
            path == "api/infouser" -> mapOf("response" to (me?.let {
                it.website = p["website"] ?: ""; it.description = p["description"] ?: ""; text("ok")
            } ?: text("cannot_connect")))
            path == "data/account/avatar" -> me?.let {
                it.avatar = Base64.getMimeDecoder().decode(p["file"]!!.substringAfter("base64,"))
                mapOf("response" to text("ok"), "path" to "${url}images/avatars/${it.id}.png")
            } ?: mapOf("response" to text("cannot_connect"))
            path == "api/deleteaccount" -> if (me != null && me.password == p["password"]) {
                users.remove(me.id); mapOf("msg" to text("ok"))
            } else mapOf("msg" to text("error"), "message" to text("error"))
            path == "deletetokentodb" -> { me?.notificationToken = ""; text("ok") }
            path == "api/setnotification" -> { me?.notificationToken = p["tokennotif"] ?: ""; message(me) }
            path == "api/setlang" -> { me?.lang = p["lang"] ?: "en"; message(me) }
            path == "api/userinteraction" -> mapOf("message" to text("ok"), "noAccountAccess" to false)
            // The launch message: OK with the data file's info when it has one, else nothing to show.
            path == "api/showinfostouser" -> data.getAsJsonObject("launchInfo")?.let { mapOf("message" to text("ok"), "result" to it) }
                ?: mapOf("message" to "none", "noAccountAccess" to false)
            at("^api/account/stats/([^/]+)/([^/]+)$") != null -> users[at("^api/account/stats/([^/]+)/")!![1]]?.let { profile(it) }
            at("matchsleague/([^/]+)(/(\\d{8}))?$") != null -> at("matchsleague/([^/]+)(/(\\d{8}))?$")!!.let { sportLeagues(it[1], it[3].ifEmpty { null }, me) }
            at("^api/allmatchs2?/([^/]+)/(\\d{8})$") != null -> at("^api/allmatchs2?/([^/]+)/(\\d{8})$")!!.let { g ->
                matchesOf(g[1], g[2], p["leagueid"]).let { found -> mapOf("games" to found.map { game(it, me) }, "outcomes" to found.associate { m ->
                    // Each match's odds, home, draw and away, as one bet per outcome (no draw in tennis).
                    s(m, "gameID") to listOf("1", "X", "2").zip(m.getAsJsonArray("odds")).filter { !it.second.isJsonNull }
                        .associate { (label, odd) -> label to listOf(mapOf("value" to odd.asString, "label" to label, "matchID" to s(m, "gameID"))) }
                }) }
            }
            at("^api/match/[^/]+/([^/]+)$") != null -> matches.find { s(it, "gameID") == at("^api/match/[^/]+/([^/]+)$")!![1] }
                ?.let { mapOf("match" to game(it, me)) }
            at("api/league/([^/]+)$") != null -> at("api/league/([^/]+)$")!!.let { g ->
                mapOf("alertforleague" to "0", "matchs" to matches.filter { s(it, "competitionID") == g[1] }.map { m ->
                    mapOf("idevent" to s(m, "gameID"), "tournamentid" to g[1], "timestamp" to timestamp(m).toString(),
                        "status_type" to live[s(m, "gameID")]!!.status.replace("_", ""), "dom" to m.getAsJsonArray("home")[1].asString,
                        "ext" to m.getAsJsonArray("away")[1].asString, "homeLogoID" to m.getAsJsonArray("home")[0].asString,
                        "awayLogoID" to m.getAsJsonArray("away")[0].asString, "benotified" to "0") +
                        // A coming match's odds, home, draw and away, by team id (no draw in tennis).
                        if (live[s(m, "gameID")]!!.status != "not_started") emptyMap() else mapOf("outcomes" to
                            listOf(team(m, "home"), "", team(m, "away")).zip(m.getAsJsonArray("odds")).filter { !it.second.isJsonNull }
                                .map { (team, odd) -> mapOf("teamid" to team, "cote" to odd.asString) })
                })
            }
            at("^api/leagueinfo/([^/]+)$") != null -> leagues.filter { s(it, "competitionID") == at("leagueinfo/([^/]+)$")!![1] }
                .takeIf { it.isNotEmpty() }?.let { found -> mapOf("message" to text("ok"), "result" to found.map { competition(it, me) }) }
            // The sports of the data file; those with a league are available.
            path.endsWith("classement/api/sport") -> data.getAsJsonObject("sports").entrySet().map { (name, id) ->
                mapOf("id" to id.asInt, "name" to name, "available" to leagues.any { s(it, "sport") == name })
            }
            at("^data/standing/([^/]+)$") != null -> data.getAsJsonObject("standings").getAsJsonArray(at("standing/([^/]+)$")!![1])
            at("data/standing/([^/]+)") != null -> standing(at("data/standing/([^/]+)")!![1])
            // The daily predictions' alert mode of the user (noalert, single, grouped, mixed).
            at("pred/topreport/subscription/notification$") != null -> byId(p["userid"])?.let { it.topReportAlert = p["mode"] ?: "noalert"; true } ?: false
            at("pred/topreport-v2$") != null -> community(me ?: byId(p["userid"]))
            at("pred/topreport") != null -> topReport(me ?: byId(p["userid"]))
            at("api/([a-z]+)/homev3(info)?/([^/]+)$") != null -> at("api/([a-z]+)/homev3(info)?/([^/]+)$")!!
                .let { successRate(it[3], byId(p["userid"])) }
            // The Indicator tab: the data file's analysis of a match, and its bets (experts' and value picks).
            at("^mobile/web/[a-z]+/api/ia/([^/]+)$") != null -> data.getAsJsonObject("analysis").getAsJsonObject(at("ia/([^/]+)$")!![1])
                .let { a -> mapOf("matchAnalysis" to a?.let { mapOf("resume" to languages(s(it, "resume")),
                    "predictions" to it.getAsJsonArray("predictions").map { e -> e.asJsonObject.let { pr -> mapOf("title" to languages(s(pr, "title")),
                        "analysis" to languages(s(pr, "analysis")), "confiance" to s(pr, "confiance"), "odds" to s(pr, "odds")) } }) }) }
            at("pred/homeall/v4$") != null -> futureIndicator(p["eventid"] ?: "", byId(p["userid"]))
            path.endsWith("graphql.php") && p["type"] == "h2h" -> matches.find { s(it, "gameID") == p["eventid"] }?.let { headToHead(it, p["limit"]?.toIntOrNull() ?: 10) }
            path == "api/getuserbookmakers" -> me?.let { u ->
                mapOf("message" to text("ok"), "nbbookmakers" to u.bookmakers.size.toString(), "bookmakers" to data.getAsJsonArray("bookmakers")
                    .map { b -> b.asJsonObject.let { mapOf("idbookmaker" to s(it, "idbookmaker"), "name" to s(it, "name"),
                        "favorite" to if (u.bookmakers.contains(s(it, "idbookmaker"))) "1" else "0") } })
            } ?: message(null)
            // The dialog sends its choice as "3, 7, ".
            path == "api/setbookmakers" -> me?.let { u ->
                u.bookmakers.clear(); u.bookmakers.addAll((p["bookmakers"] ?: "").split(",").map { it.trim() }.filter { it.isNotEmpty() }); message(u)
            } ?: message(null)
            // Jimo's news widget: the data file's news published since the given date.
            at("^project/[^/]+$") != null -> java.time.Instant.parse(p["evolutionsSince"] ?: "1970-01-01T00:00:00Z").let { since ->
                mapOf("uid" to "pelvavo", "name" to "PelvaVo", "domainName" to "", "triggerMode" to "", "widgetLanguage" to "en",
                    "widgetPosition" to "", "widgetThemeColor" to "", "widgetTriggerMessage" to "", "evolutions" to data.getAsJsonArray("news")
                        .map { it.asJsonObject }.map { n -> n to java.time.Instant.now().minus(java.time.Duration.ofDays(n.get("daysAgo").asLong)) }
                        .filter { it.second.isAfter(since) }.map { (n, at) -> mapOf("uid" to s(n, "uid"), "title" to s(n, "title"),
                            "createdAt" to at.toString(), "lastStepChangeAt" to at.toString(), "step" to s(n, "step")) })
            }
            // EnetPulse's draw of a tournament stage, from the data file.
            path.trimEnd('/') == "draw/details" -> mapOf("draws" to listOfNotNull(data.getAsJsonObject("draws").get(p["objectFK"] ?: ""))
                .associate { s(it.asJsonObject, "id") to it })
            at("api/successrate/([^/]+)$") != null -> successRate(at("api/successrate/([^/]+)$")!![1], byId(p["userid"]), overview = true)
            // A success rate row's link (its detailed sheet) and a scorer row's link (his list), answered from the data file.
            path == "api/indicator/detailed" -> detailedIndicator(p["eventid"] ?: "", p["indicateur"] ?: "", me)
            path == "api/indicator/player" -> detailedPlayer(p["eventid"] ?: "", p["playerid"] ?: "", me)
            // The found matches to come (when=after) or over (before), with their day and time as a person reads them.
            path == "api/getmatchsearchbar" -> search(p["searched"] ?: "")
                .filter { (live[s(it, "gameID")]!!.status == "finished") == (p["when"] == "before") }.let { found ->
                mapOf("message" to text("ok"), "result" to found.map {
                    mapOf("nomsport" to leagueOf(it).get("sport").asString, "sport" to sportId(it), "eventid" to s(it, "gameID"),
                        "date" to start(it).format(DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm")),
                        "matchname" to "${it.getAsJsonArray("home")[1].asString} - ${it.getAsJsonArray("away")[1].asString}")
                })
            }
            path == "api/getleaguesearchbar" -> mapOf("message" to text("ok"), "result" to leagues
                .filter { s(it, "name").contains(p["searched"] ?: "", true) || s(it, "country").contains(p["searched"] ?: "", true) }
                .map { competition(it, me) })
            at("^api/preferedleague/(add|remove)$") != null -> me?.let {
                if (path.endsWith("add")) it.favouriteLeagues.add(p["leagueID"]!!) else it.favouriteLeagues.remove(p["leagueID"])
                mapOf("msg" to text("ok"))
            } ?: mapOf("msg" to text("cannot_connect"))
            path == "api/getnotificationevent" || path == "api/getnotificationtournament" -> me?.let {
                val alert = mapOf("msg_alert" to (p["msg"] ?: ""), "push_alert" to (p["push"] ?: "0"), "email_alert" to (p["email"] ?: "0"))
                if (path.endsWith("event")) it.eventAlerts[p["eventid"]!!] = alert else it.leagueAlerts[p["tournamentid"]!!] = alert
                message(it)
            } ?: message(null)
            path == "api/deletenotificationevent" -> { me?.eventAlerts?.remove(p["eventid"]); message(me) }
            path == "api/deletenotificationtournament" -> { me?.leagueAlerts?.remove(p["tournamentid"]); message(me) }
            path == "api/geteventalertinfos" -> listOfNotNull(me?.eventAlerts?.get(p["eventid"]))
            path == "api/getleaguealertinfos" -> listOfNotNull(me?.leagueAlerts?.get(p["leagueid"]))
            path == "api/allmyalerts" -> mapOf(
                "event" to (me?.eventAlerts?.map { (id, a) ->
                    val m = matches.find { s(it, "gameID") == id }
                    mapOf("idevent" to id, "status" to "1", "msg" to a["msg_alert"], "sport" to m?.let { leagueOf(it).get("sport").asString },
                        "name" to m?.let { "${it.getAsJsonArray("home")[1].asString} - ${it.getAsJsonArray("away")[1].asString}" })
                } ?: emptyList()),
                "league" to (me?.leagueAlerts?.map { (id, a) ->
                    val l = leagues.find { s(it, "competitionID") == id }
                    mapOf("tournament_stage_id" to id, "name" to l?.let { s(it, "name") }, "status" to "1",
                        "sport" to l?.let { s(it, "sport") }, "msg" to a["msg_alert"])
                } ?: emptyList()))
            at("values/(subscription|unsubscribe|issubscribe)$") != null -> byId(p["userid"])?.let {
                when {
                    path.endsWith("issubscribe") -> it.subscriptions.contains(p["eventid"])
                    path.endsWith("unsubscribe") -> { it.subscriptions.remove(p["eventid"]); true }
                    else -> it.subscriptions.add(p["eventid"]!!) || true
                }
            } ?: false
            path == "api/data/followbtn" || path == "api/data/unfollowbtn" -> me?.let {
                if (path.endsWith("unfollowbtn")) it.follows.remove(p["followingid"]) else it.follows.add(p["followingid"]!!)
                mapOf("response" to text("ok_minus"), "isFollowed" to it.follows.contains(p["followingid"]))
            } ?: mapOf("response" to text("cannot_connect"), "isFollowed" to false)
            at("^api/data/getabonnements/(\\d+)") != null -> mapOf("lesabonnements" to (users[at("getabonnements/(\\d+)")!![1]]?.follows
                ?.map { id -> mapOf("followingID" to id, "username" to username(id), "followed" to "1") } ?: emptyList()))
            at("^api/data/getabonnes/(\\d+)") != null -> at("getabonnes/(\\d+)")!![1].let { id ->
                mapOf("lesabonnes" to users.values.filter { it.follows.contains(id) }
                    .map { mapOf("followerID" to it.id, "username" to it.username, "followed" to "1") })
            }
            // The app calls api_follow both to follow and to unfollow: it follows or unfollows by what the user does now.
            at("tipster/(follow|unfollow)$") != null -> byId(p["userid"])?.let {
                if (path.endsWith("unfollow") || it.follows.contains(p["tipsterid"])) { it.follows.remove(p["tipsterid"]); true }
                else { it.follows.add(p["tipsterid"]!!); mapOf("mytipster" to tipsters(it)) }
            }
            at("pred/api/recommandation") != null -> byId(p["userid"])?.let { u ->
                mapOf("title" to "Tipsters", "follow" to "Follow", "followed" to "Followed", "sports" to
                    data.getAsJsonArray("tipsters").map { it.asJsonObject }.map {
                        mapOf("tipsterid" to s(it, "userid"), "name" to s(it, "name"), "is_follow" to if (u.follows.contains(s(it, "userid"))) "followed" else "not_followed",
                            "nb_followers" to users.values.count { f -> f.follows.contains(s(it, "userid")) }.toString(),
                            "card" to card(tipsterStats(it)), "url" to bankrollUrl(s(it, "userid")), "avatar" to avatar(s(it, "userid")),
                            "api_follow" to "${url}mobile/web/fr/tipster/follow?userid=${u.id}&tipsterid=${s(it, "userid")}")
                    })
            }
            at("rankinguser/home$") != null -> ranking(p["nbre"]?.toIntOrNull() ?: 0, p["orderby"], p["userid"])
            at("^mobile/web/[a-z]+/bonus$") != null -> data.get("bonus")
            // The web pages' addresses carry the signed-in user, as the app appends its own "&..." parameters to them.
            path == "api/geturlforwebviews" -> mapOf("message" to text("ok"), "result" to me?.let { u ->
                data.getAsJsonObject("webViews").entrySet().associate { (k, v) -> k to "${v.asString}?userid=${u.id}&token=${u.token}" } +
                    // The euro-zone pages are the stand-in's own; EuroZoneFragment appends the match's id to the match page's address.
                    data.getAsJsonObject("euroZone").let { mapOf("eurozone_match" to "${url}mobile/web/en/eurozone/match?userid=${u.id}&token=${u.token}&eventid=",
                        "eurozone_ligue" to "${url}mobile/web/en/eurozone/league/${s(it, "competitionID")}?userid=${u.id}&token=${u.token}") } })
            // The bankroll web pages (add a bet, follow a bankroll) and the links that act on a followed bankroll.
            path == "api/isbankrollcreated" -> mapOf("message" to text("ok"), "result" to mapOf("bankroll_created" to false,
                "bankrolls" to emptyList<Any>(), "nb_bets" to "0") + (me?.let { u ->
                    data.getAsJsonObject("bankrollPages").entrySet().associate { (k, v) -> k to "${v.asString}?userid=${u.id}&token=${u.token}" } +
                        listOf("delete_follow", "activate_notification", "deactivate_notification")
                            .associate { "bankroll_$it" to "${url}mobile/web/fr/bankroll/api/$it?userid=${u.id}&token=${u.token}" }
                } ?: emptyMap()))
            // Unfollowing a bankroll takes its tipster out of the follows; its notifications go on and off.
            at("bankroll/api/(delete_follow|activate_notification|deactivate_notification)$") != null -> me?.let { u ->
                val id = p["idbankroll"] ?: ""
                when {
                    path.endsWith("delete_follow") -> { u.follows.remove(id); u.notifiedBankrolls.remove(id) }
                    path.endsWith("deactivate_notification") -> u.notifiedBankrolls.remove(id)
                    else -> u.notifiedBankrolls.add(id)
                }
                true
            } ?: false
            // The data file's go-Pro trigger for a signed-in unpaid user; a paid one, with nothing to sell him, is refused (404).
            path == "api/gettriggerpro" -> data.getAsJsonObject("triggerPro")?.takeIf { me != null && !me.paid }
                ?: mapOf("paywall_id" to "", "trigger" to null).takeIf { me?.paid != true }
            at("bankroll/api/mytipster") != null -> byId(p["userid"])?.let {
                mapOf("tipsters" to tipsters(it), "userid" to it.id, "pro" to it.paid, "i" to "", "learnmore" to "", "ranking" to "", "text_unlock" to "",
                    "underNav" to underNav())
            }
            // routes: main screen (helper MAIN)
            // routes: paywall, trigger pro, rewards (helper PAY)
            // The weekly game of the data file, ending endInDays from now, whether this user entered it, and its image.
            // Its ranking links each tipster's bankroll page; the users who entered follow, not yet eligible (no bet in the game).
            at("reward/game$") != null -> data.getAsJsonObject("rewardGame")?.deepCopy()?.apply {
                addProperty("end_timestamp", System.currentTimeMillis() / 1000 + get("endInDays").asLong * 86400)
                addProperty("Registered_yet", byId(p["userid"])?.rewardGames?.contains(s(this, "id")) == true)
                addProperty("game_image", "${url}images/instruction.png")
                val entrants = users.values.filter { it.rewardGames.contains(s(this, "id")) }
                entrants.forEach { u -> getAsJsonArray("ranking_not_eligible").add(gson.toJsonTree(mapOf("userid" to u.id, "name" to u.username,
                    "nb" to "0", "nbencours" to "0", "netprofitshow" to "0.0"))) }
                listOf("ranking", "ranking_not_eligible").flatMap { getAsJsonArray(it).map { r -> r.asJsonObject } }.forEach {
                    it.addProperty("url", bankrollUrl(s(it, "userid"))); it.addProperty("avatar", avatar(s(it, "userid")))
                }
                addProperty("participants", "${getAsJsonArray("ranking").size() + getAsJsonArray("ranking_not_eligible").size()} ${s(this, "participants")}")
            }
            at("reward/game-subscription(-email)?$") != null -> byId(p["userid"]).let { u ->
                val game = data.getAsJsonObject("rewardGame")?.takeIf { s(it, "id") == p["id"] }
                val entered = u != null && game != null && (u.rewardGames.add(p["id"]!!) || true)
                mapOf("subscription" to entered, "gameid" to p["id"], "userid" to p["userid"], "email" to p["email"],
                    "already_registered" to if (entered) s(game!!, "Registration_confirmation") else "")
            }
            // routes: alerts history, value bets, onboarding, odds (helper PRO)
            // The data file's sent alerts of the matches and leagues this user has an alert on; reading marks them read.
            path == "api/getalertssent" || path == "api/alertsread" -> me?.let { u ->
                val sent = data.getAsJsonArray("alertsSent").map { it.asJsonObject }
                    .filter { u.eventAlerts.containsKey(s(it, "idevent")) || u.leagueAlerts.containsKey(s(it, "id_league")) }
                if (path.endsWith("read")) { sent.forEach { u.readAlerts.add(s(it, "id")) }; message(u) }
                else mapOf("message" to text("ok"), "alerts" to sent, "sendback" to "",
                    "nbalerts" to sent.count { !u.readAlerts.contains(s(it, "id")) })
            } ?: message(null)
            at("api/whatarevalue$") != null -> data.get("whatAreValue")
            // A screen's explanation pop-in, from the data file.
            // The top lists of the coming football matches, at their odds, with the teams' records: both teams scoring (bts),
            // over 2.5 goals (over25), the favourite's and the outsider's (lower, higher odds) wins; highest first.
            at("api/foot/gettop(bts|over25|favori|outsider)2$") != null -> at("api/foot/gettop(bts|over25|favori|outsider)2$")!![1].let { top ->
                val screener = data.getAsJsonObject("whatAreValue").getAsJsonObject("screener")
                matches.filter { sportId(it) == "1" && live[s(it, "gameID")]!!.status == "not_started" }.map { m ->
                    val odds = m.getAsJsonArray("odds").map { it.asDouble }
                    val favourite = if (odds[0] <= odds[2]) "home" else "away"
                    val outsider = if (favourite == "home") "away" else "home"
                    fun pr(side: String, of: String) = rate(record(team(m, side)), of)
                    val figures = when (top) {
                        "bts" -> mapOf("prbtshome" to pr("home", "btts"), "prbtaway" to pr("away", "btts"))
                        "over25" -> mapOf("prover25home" to pr("home", "over25"), "prover25away" to pr("away", "over25"))
                        "favori" -> mapOf("winfav" to pr(favourite, "won"))
                        else -> mapOf("winoutsider" to pr(outsider, "won"))
                    }
                    figures.values.sum() to mapOf("0" to mapOf("id" to s(m, "gameID"), "home" to m.getAsJsonArray("home")[1].asString,
                        "away" to m.getAsJsonArray("away")[1].asString, "homeid" to team(m, "home"), "awayid" to team(m, "away"),
                        "sport" to "soccer", "leagueid" to s(m, "competitionID"), "league" to s(leagueOf(m), "name"),
                        "date" to startDate(m),
                        "oddsHome" to m.getAsJsonArray("odds")[0].asString, "oddsX" to m.getAsJsonArray("odds")[1].asString,
                        "oddsaway" to m.getAsJsonArray("odds")[2].asString, "positionfav" to favourite, "positionoutsider" to outsider) +
                        figures.mapValues { "${it.value}%" }, "title" to teams(m), "cta" to s(screener, "btn"), "learnmore" to s(screener, "info_learnmore"))
                }.sortedByDescending { it.first }.map { it.second }
            }
            // A match page's bookmaker offer, the data file's first, at the match's odds; none for a paid user.
            at("pred/getbonusbyevent$") != null -> matches.find { s(it, "gameID") == p["eventid"] }?.let { m ->
                val offer = data.getAsJsonObject("bonus").getAsJsonArray("cat")[0].asJsonObject.getAsJsonArray("offres")[0].asJsonObject
                val bonus = data.getAsJsonObject("bonus").getAsJsonObject("bonus")
                if (byId(p["userid"])?.paid == true) mapOf("booker" to null) else mapOf("booker" to s(offer, "booker"), "logo" to s(offer, "logo_rectangle"),
                    "logo_square" to s(offer, "logo"), "linkto" to s(offer, "linkto"), "text" to s(offer, "text_offre"), "cta" to s(bonus, "cta"),
                    "Sponsored" to s(bonus, "sponsored"), "cta_bonus_sentence" to s(bonus, "cta"), "odds" to listOf("1", "X", "2")
                        .zip(m.getAsJsonArray("odds")).filter { !it.second.isJsonNull }.map { (t, o) -> mapOf("title" to t, "odds" to o.asString) })
            }
            path == "api/msgforview" -> data.getAsJsonObject("views").get(p["viewname"] ?: "")?.let { mapOf("message" to text("ok"), "result" to it) }
                ?: mapOf("message" to "none")
            // The menu's week-game instruction: the data file's game, whose page the image opens.
            path == "api/gameinstruction" -> data.getAsJsonObject("rewardGame")?.let {
                mapOf("message" to text("ok"), "result" to mapOf("id" to s(it, "id"), "title" to s(it, "game_name"), "txt" to s(it, "reward_title"),
                    "btn" to s(it, "Registration_CTA"), "action" to "reward", "url" to "${s(it, "page")}?id=${s(it, "id")}", "img" to "${url}images/instruction.png"))
            } ?: mapOf("message" to "none")
            // Value bets of a day (today by default) and sport: the data file's pick of each match, at the match's odds.
            at("apivalue$") != null -> byId(p["userid"])?.let { u ->
                val bets = data.getAsJsonObject("valueBets")
                val picks = bets.getAsJsonObject("picks")
                val day = p["date"]?.replace("-", "") ?: LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE)
                val games = matches.filter { date(it) == day && sportId(it) == (p["sport"] ?: sportId(it)) && picks.has(s(it, "gameID")) }.map { m ->
                    val bet = picks.getAsJsonObject(s(m, "gameID"))
                    mapOf("id" to s(m, "gameID"), "name" to "${m.getAsJsonArray("home")[1].asString} - ${m.getAsJsonArray("away")[1].asString}",
                        "sport" to leagueOf(m).get("sport").asString, "sportid" to sportId(m).toInt(), "timestamp" to timestamp(m),
                        "odds" to m.getAsJsonArray("odds")[bet.get("outcome").asInt].asString, "outcomeid" to s(bet, "outcome"),
                        "puissance" to bet.get("puissance").asInt, "description" to s(bet, "description"), "type" to "value")
                }
                mapOf("games" to games, "hide" to !u.paid, "total" to games.size.toString(), "btn" to s(bets, "btn"),
                    "date" to s(bets, "date"), "odds" to s(bets, "odds"), "value" to s(bets, "value"))
            }
            // routes: my profile, bankrolls, profiles, search (helper PROFILE)
            // My profile: the card of my own bankroll (an account starts with no bets), and the bankrolls I follow.
            at("pred/api/myprofil-v2$") != null -> byId(p["userid"])?.let { u -> bankrollProfile(u.id, stats(u), true) }
            // A bankroll's profile (a followed tipster's, or a user's), and its settled bets of a month (the report's past tab).
            at("pred/api/myprofil$") != null -> (byId(p["userid"])?.let { stats(it) } ?: tipsterList().find { s(it, "userid") == p["userid"] }
                ?.let { tipsterStats(it) })?.let { bankrollProfile(p["userid"]!!, it, p["userid"] == p["userido"]) }
            at("pred/api/myprofil-report$") != null -> betsOf(p["userid"] ?: "").filter { (id) -> live[id]!!.status == "finished" &&
                day(match(id)).toString().startsWith(p["month"] ?: "") }.take(p["limit"]?.toIntOrNull() ?: Int.MAX_VALUE).map { reportRow(it) }
            at("bankroll/api/userfollowbk$") != null -> me?.let { u ->
                followed(u).map {
                    mapOf("idbankroll" to s(it, "userid"), "ownerbk" to s(it, "userid"), "title" to s(it, "name"),
                        "notificationisactivate" to if (u.notifiedBankrolls.contains(s(it, "userid"))) "1" else "0")
                }
            }
            else -> null
        }
    }

    private fun message(me: User?) = mapOf("message" to if (me != null) text("ok") else text("cannot_connect"))

    // The paywall follows a new account's first session, unless it has paid.
    private fun account(u: User) = mapOf("email" to u.email, "name" to u.username, "password" to u.password, "userid" to u.id,
        "username" to u.username, "token" to u.token, "msg" to null, "call_placement" to (u.firstSession() && !u.paid), "deviceID" to u.deviceId)

    private fun username(id: String) = users[id]?.username
        ?: data.getAsJsonArray("tipsters").map { it.asJsonObject }.find { s(it, "userid") == id }?.let { s(it, "name") }

    private fun profile(u: User) = mapOf(
        "edit" to true, "followers" to users.values.count { it.follows.contains(u.id) }.toString(), "isfollowed" to "0",
        "userstats" to mapOf("activateNotification" to 1, "followed" to "0",
            "followersCount" to users.values.count { it.follows.contains(u.id) }.toString(), "followingsCount" to u.follows.size,
            "ismystats" to true, "notified" to "0", "sports" to emptyList<Any>(), "stats" to emptyMap<String, Any>(),
            "team_pelvavo_users" to "", "teamurl_pelvavo_users" to u.website, "description_pelvavo_users" to u.description,
            "userid" to u.id, "username" to u.username, "yieldLegend" to 0.0, "octopus_sso" to System.getProperty("octopus.sso.secret")),
        "userwhoask" to mapOf("name" to u.username, "uid" to u.id), "haspaid" to u.paid, "hidelock" to false,
        "frequency_ads_first" to "", "frequency_ads_next" to "", "admob_id" to "", "version_min" to "0", "proHistory" to false,
        "prediction_notification" to false, "nbBet" to "0", "display_octopus" to true, "display_dailytips" to true)

    private fun leagueOf(m: JsonObject) = leagues.first { s(it, "competitionID") == s(m, "competitionID") }
    private fun sportId(m: JsonObject) = data.getAsJsonObject("sports").get(leagueOf(m).get("sport").asString).asString
    private fun day(m: JsonObject): LocalDate = LocalDate.now().plusDays(m.get("day").asLong)
    private fun date(m: JsonObject) = day(m).format(DateTimeFormatter.BASIC_ISO_DATE)
    /** A match's start as the app's toDate() reads it. */
    private fun start(m: JsonObject) = day(m).atTime(LocalTime.parse(s(m, "time")))
    private fun startDate(m: JsonObject) = start(m).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
    private fun timestamp(m: JsonObject) = start(m).atZone(ZoneId.systemDefault()).toEpochSecond()

    private fun matchesOf(sport: String, date: String?, league: String?) = matches.filter {
        leagueOf(it).get("sport").asString.equals(sport, true) && date(it) == (date ?: date(it)) &&
            (league.isNullOrEmpty() || league == "-1" || league == s(it, "competitionID") || league == s(leagueOf(it), "leagueID") ||
                league == "1" && live[s(it, "gameID")]?.status == "in_progress") // leagueid 1: the live matches
    }

    private fun search(term: String) = matches.filter {
        (it.getAsJsonArray("home")[1].asString + " " + it.getAsJsonArray("away")[1].asString + " " + s(leagueOf(it), "name"))
            .contains(term, true)
    }

    private fun competition(l: JsonObject, me: User?) = mapOf("name2" to s(l, "name"), "name" to s(l, "name"),
        "competitionID" to s(l, "competitionID"), "gender" to "", "leagueID" to s(l, "leagueID"), "detail" to "", "rating" to "1",
        "subtitle" to s(l, "country"), "sportID" to data.getAsJsonObject("sports").get(s(l, "sport")).asString,
        "countryID" to s(l, "countryID"), "country" to s(l, "country"), "countryEng" to s(l, "country"), "eventTypeName" to "league",
        "logo" to "https://logos.example/${s(l, "competitionID")}.png",
        "nbbetprediction" to matches.count { s(it, "competitionID") == s(l, "competitionID") &&
            data.getAsJsonObject("predictions").has(s(it, "gameID")) }.toString(),
        "isFavorite" to if (me?.favouriteLeagues?.contains(s(l, "leagueID")) == true ||
            me?.favouriteLeagues?.contains(s(l, "competitionID")) == true) "1" else "0")

    private fun sportLeagues(sport: String, date: String?, me: User?): Any? {
        val id = data.getAsJsonObject("sports").get(sport.lowercase())?.asString ?: return null
        val found = matchesOf(sport, date ?: LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE), null)
        val competitions = leagues.filter { l -> found.any { s(it, "competitionID") == s(l, "competitionID") } }.map { competition(it, me) }
        return mapOf("sport" to sport.lowercase(), "competitions" to competitions,
            "competitionsForTennis" to if (sport == "tennis") competitions else emptyList(), "sportID" to id.toInt(), "countryID" to 0,
            "predictiontoday" to found.count { data.getAsJsonObject("predictions").has(s(it, "gameID")) },
            // The week game is on while it takes entries and has not ended.
            "Gameweek_active" to (data.getAsJsonObject("rewardGame")?.let { !it.get("Registration_closed").asBoolean && it.get("endInDays").asLong > 0 } ?: false))
    }

    private fun game(m: JsonObject, me: User?): Map<String, Any?> {
        val l = leagueOf(m)
        val state = live[s(m, "gameID")]!!
        val odds = m.getAsJsonArray("odds")
        fun odd(i: Int) = odds[i].takeIf { !it.isJsonNull }?.asString
        val started = state.status != "not_started"
        return mapOf("gameID" to s(m, "gameID"), "title" to "${m.getAsJsonArray("home")[1].asString} - ${m.getAsJsonArray("away")[1].asString}",
            "sportID" to sportId(m), "countryID" to s(l, "countryID"), "countryName" to s(l, "country"), "leagueID" to s(l, "leagueID"),
            "leagueName" to s(l, "name"), "competitionID" to s(l, "competitionID"),
            "homeID" to m.getAsJsonArray("home")[0].asString, "homeTeam" to mapOf("teamName" to m.getAsJsonArray("home")[1].asString),
            "awayID" to m.getAsJsonArray("away")[0].asString, "awayTeam" to mapOf("teamName" to m.getAsJsonArray("away")[1].asString),
            "homeLogo" to "https://logos.example/${m.getAsJsonArray("home")[0].asString}.png",
            "awayLogo" to "https://logos.example/${m.getAsJsonArray("away")[0].asString}.png",
            "homeScore" to if (started) state.home.toString() else "", "awayScore" to if (started) state.away.toString() else "",
            "status" to text(state.status), "statusName" to text(state.status + "_name"), "quoteWon" to odd(0), "quoteNullity" to odd(1),
            "quoteLost" to odd(2), "eventTypeName" to "league", "sportType" to s(l, "sport"), "timestamp" to timestamp(m).toString(),
            "benotified" to (me?.eventAlerts?.containsKey(s(m, "gameID")) == true),
            "isFavorite" to if (me?.favouriteLeagues?.contains(s(l, "leagueID")) == true) "1" else "0",
            "nbbetprediction" to if (data.getAsJsonObject("predictions").has(s(m, "gameID"))) 1 else 0) +
            // A tennis match's games in each of its five sets, from the data file; null for a set not played.
            if (s(l, "sport") != "tennis") emptyMap() else listOf("homeSets", "awaySets").withIndex().associate { (side, key) ->
                key to List(5) { set -> m.getAsJsonArray("sets")?.takeIf { set < it.size() }?.get(set)?.asJsonArray?.get(side)?.asString }
            }
    }

    private fun standing(competitionId: String): Any? {
        val rows = data.getAsJsonObject("standings").getAsJsonArray(competitionId) ?: return null
        val l = leagues.first { s(it, "competitionID") == competitionId }
        return mapOf("standing" to listOf(mapOf("idleague" to competitionId, "name" to s(l, "name"), "type" to "total",
            "detail" to rows.map { it.asJsonObject.deepCopy().apply { addProperty("leagueID", competitionId) } })),
            "sportid" to data.getAsJsonObject("sports").get(s(l, "sport")).asString, "sport" to s(l, "sport"),
            "toshow" to listOf(mapOf("ordre" to 1, "title" to "Pts", "value" to "points", "bold" to true)), "orderby" to emptyList<Any>())
    }

    /** A match's success rates: the whole tab's sections in their order, or the Indicator tab's [overview] of them. */
    private fun successRate(eventId: String, user: User?, overview: Boolean = false): Any? {
        val m = matches.find { s(it, "gameID") == eventId } ?: return null
        val l = leagueOf(m)
        val locked = user?.paid != true
        val info = matchInfo(m)
        // Each section counts, for each side, the matches of its record under the section's "of", out of those played.
        val sections = JsonObject()
        data.getAsJsonObject("successRates").getAsJsonObject(s(l, "sport")).entrySet().forEachIndexed { i, (key, v) ->
            fun side(side: String) = record(team(m, side)).let { r -> mapOf("titre" to s(v.asJsonObject, "titre"), "type" to key,
                "nb" to s(r, s(v.asJsonObject, "of")), "total" to s(r, "played"), "pr" to rate(r, s(v.asJsonObject, "of")).toString(),
                "link" to "${url}api/indicator/detailed?eventid=$eventId&indicateur=$key") }
            sections.add(key, gson.toJsonTree(mapOf("indicateur" to key, "home" to side("home"), "away" to side("away")) +
                if (locked && i > 0) mapOf("locked" to true) else emptyMap()))
        }
        // The full tab's scorers: each side's players of the data file, with the link to each one's list.
        if (!overview && listOf("home", "away").any { players(team(m, it)).size() > 0 }) sections.add("butparmatch", gson.toJsonTree(
            mapOf("indicateur" to "butparmatch", "home" to scorers(m, "home", locked), "away" to scorers(m, "away", locked))))
        return mapOf("info" to info, "flagH" to "", "flagA" to "", "goalindex" to 0, "idevent" to eventId, "floute" to if (locked) 1 else 0,
            "flouteavancer" to if (locked) 1 else 0, "fav" to "", "decription" to "", "indicateur" to if (overview) sections else mapOf("all" to sections),
            "odds" to game(m, user).filterKeys { it.startsWith("quote") },
            "filter" to mapOf("limit" to listOf(mapOf("value" to 10, "name" to "10")), "default" to mapOf("limit" to mapOf("value" to 10, "name" to "10")),
                "position" to emptyList<Any>(), "surface" to emptyList<Any>()),
            "explication" to indicatorWords().getAsJsonObject("explication").let { mapOf("content" to base64(s(it, "content")), "titre" to s(it, "titre")) },
            "maintitle" to "", "screener" to "", "locked" to locked,
            "iconlock" to "", "unlock" to "", "title" to text("success_rate"), "subttitle" to "", "cta" to text("see_all"),
            (if (s(l, "sport") == "tennis") "tennisOrder" else "order") to data.getAsJsonObject("successRateOrder").get(s(l, "sport")))
            .let { if (overview) it + ("order" to listOf(mapOf("titre" to "", "order" to sections.keySet().toList()))) else it }
    }

    private fun matchInfo(m: JsonObject) = leagueOf(m).let { l -> mapOf("id" to s(m, "gameID"), "home" to m.getAsJsonArray("home")[1].asString,
        "away" to m.getAsJsonArray("away")[1].asString, "homeid" to m.getAsJsonArray("home")[0].asString, "awayid" to m.getAsJsonArray("away")[0].asString,
        "awaid" to m.getAsJsonArray("away")[0].asString, "sportid" to sportId(m), "sport" to s(l, "sport"),
        "leagueid" to s(l, "competitionID"), "league" to s(l, "name"), "startleague" to "", "date" to date(m)) }
    private fun indicatorWords() = data.getAsJsonObject("indicatorWords")
    private fun base64(text: String) = Base64.getEncoder().encodeToString(text.toByteArray())
    private fun players(teamId: String) = data.getAsJsonObject("players").getAsJsonArray(teamId) ?: JsonArray()

    /** A side's scorers: the matches each one scored in (scored) out of his team's played ones. */
    private fun scorers(m: JsonObject, side: String, locked: Boolean) = team(m, side).let { id ->
        mapOf("section" to "butparmatch", "titre" to s(indicatorWords(), "scorers"), "type" to "butparmatch", "locked" to locked) +
            players(id).map { it.asJsonObject }.associate { pl -> s(pl, "id") to mapOf("participant" to s(pl, "id"), "name" to s(pl, "name"),
                "nbbb" to s(pl, "scored"), "nbmatch" to s(record(id), "played"), "locked" to locked,
                "link" to "${url}api/indicator/player?eventid=${s(m, "gameID")}&playerid=${s(pl, "id")}") }
    }

    /** A team's finished matches, newest first, each green when it counts: a row of a detailed sheet. */
    private fun pastRows(teamId: String, counts: (JsonObject) -> Boolean) = matches
        .filter { live[s(it, "gameID")]!!.status == "finished" && (team(it, "home") == teamId || team(it, "away") == teamId) }
        .sortedByDescending { timestamp(it) }.map { m -> live[s(m, "gameID")]!!.let { st ->
            mapOf("idevent" to s(m, "gameID"), "home" to m.getAsJsonArray("home")[1].asString, "away" to m.getAsJsonArray("away")[1].asString,
                "buthome" to st.home.toString(), "butaway" to st.away.toString(), "date" to startDate(m), "color" to if (counts(m)) "green" else "red",
                // the odds at which the match's result paid
                "odd" to m.getAsJsonArray("odds")[if (st.home > st.away) 0 else if (st.home == st.away) 1 else 2].takeIf { !it.isJsonNull }?.asString) } }

    /** Whether finished match [m] counts for [teamId] under a success rate's "of". */
    private fun counts(m: JsonObject, teamId: String, of: String): Boolean {
        val st = live[s(m, "gameID")]!!
        val (mine, theirs) = if (team(m, "home") == teamId) st.home to st.away else st.away to st.home
        return when (of) {
            "won" -> mine > theirs
            "nullity" -> mine == theirs
            "defeat" -> mine < theirs
            "over25" -> mine + theirs > 2
            "btts" -> mine > 0 && theirs > 0
            else -> false
        }
    }

    /** A success rate row's sheet: each side's finished matches marked by the row's "of", its record's summary, and how it works. */
    private fun detailedIndicator(eventId: String, key: String, user: User?): Any? {
        val m = matches.find { s(it, "gameID") == eventId } ?: return null
        val rates = data.getAsJsonObject("successRates").getAsJsonObject(s(leagueOf(m), "sport"))
        val v = rates.getAsJsonObject(key) ?: return null
        val words = indicatorWords()
        // As in the success rates, a user who has not paid sees the first row's only.
        val locked = user?.paid != true && rates.keySet().indexOf(key) > 0
        fun list(side: String) = team(m, side).let { id -> pastRows(id) { counts(it, id, s(v, "of")) } }.takeIf { !locked }
        fun text(side: String) = record(team(m, side)).let { r -> base64(s(words, "summary").format(m.getAsJsonArray(side)[1].asString,
            s(r, s(v, "of")), s(v, "titre"), s(r, "played"), rate(r, s(v, "of")))) }
        return mapOf("info" to matchInfo(m), "home" to list("home"), "away" to list("away"), "limit" to "", "ispro" to (user?.paid == true),
            "titre" to s(v, "titre"), "texthome" to text("home"), "textaway" to text("away"), "rentabilite" to "", "rentabilitehome" to "",
            "rentabiliteaway" to "", "maintitle" to s(v, "titre"),
            "comment_ca_marche" to words.getAsJsonObject("how").let { mapOf("titre" to s(it, "titre"), "content" to base64(s(it, "content"))) })
    }

    /** A scorer row's sheet: his team's finished matches, green where he scored, and his record's summary. */
    private fun detailedPlayer(eventId: String, playerId: String, user: User?): Any? {
        val m = matches.find { s(it, "gameID") == eventId } ?: return null
        val (teamId, pl) = listOf(team(m, "home"), team(m, "away")).flatMap { id -> players(id).map { id to it.asJsonObject } }
            .find { s(it.second, "id") == playerId } ?: return null
        val played = record(teamId).get("played").asInt
        return mapOf("titre" to s(pl, "name"), "ispro" to (user?.paid == true), "rentabilite" to "", "rentabilitehome" to "",
            "list" to pastRows(teamId) { (pl.getAsJsonObject("goals").get(s(it, "gameID"))?.asInt ?: 0) > 0 }.takeIf { user?.paid == true },
            "texthome" to base64(s(indicatorWords(), "scorer").format(s(pl, "name"), s(pl, "scored"), played, Math.round(100.0 * pl.get("scored").asInt / played))))
    }

    /** A team's or player's record: its standing's row (played, won, nullity, defeat) and the data file's other counts (records). */
    private fun record(id: String) = JsonObject().apply {
        data.getAsJsonObject("standings").entrySet().flatMap { it.value.asJsonArray.map { r -> r.asJsonObject } }.find { s(it, "id") == id }
            ?.entrySet()?.forEach { (k, v) -> add(k, v) }
        data.getAsJsonObject("records").getAsJsonObject(id)?.entrySet()?.forEach { (k, v) -> add(k, v) }
    }
    /** The share of a record's played matches counted under [of], in percent. */
    private fun rate(r: JsonObject, of: String) = Math.round(100.0 * r.get(of).asInt / r.get("played").asInt).toInt()

    /** The data file's tipsters and the users with settled bets, those with at least [minTips] settled tips, best first by yield, profit or pr (success rate). */
    private fun ranking(minTips: Int, orderBy: String?, userId: String?): Any {
        val order = orderBy?.takeIf { it in listOf("yield", "profit", "pr") } ?: "yield"
        fun n(t: JsonObject, key: String) = t.get(key).asDouble
        // Each option with the data file's words: an order's name, or the number with its unit (a minimum of 0 tips: all).
        val words = data.getAsJsonObject("rankingFilters")
        fun values(unit: String, vararg v: Any) = v.map { mapOf("val" to it, "title" to (words.get("$unit$it")?.asString ?: "$it ${s(words, unit)}")) }
        val rows = (data.getAsJsonArray("tipsters").map { it.asJsonObject } + users.values.mapNotNull { rankingRecord(it) }).map {
            val profit = n(it, "returned") - n(it, "staked")
            mapOf("userid" to s(it, "userid"), "name" to s(it, "name"), "nb" to s(it, "tips"), "nbencours" to s(it, "pending"),
                "totalmise" to s(it, "staked"), "pr" to "%.1f".format(Locale.US, 100 * n(it, "won") / n(it, "tips")),
                "gain" to "%.1f".format(Locale.US, n(it, "returned")), "yield" to "%.1f".format(Locale.US, 100 * profit / n(it, "staked")),
                "netprofit" to "%.1f".format(Locale.US, profit), "netprofitshow" to "%+.1f".format(Locale.US, profit), "pro" to false,
                "url" to bankrollUrl(s(it, "userid")), "avatar" to avatar(s(it, "userid")))
        }
        val list = rows.filter { (it["nb"] as String).toDouble() >= minTips }.sortedByDescending { (it[if (order == "profit") "netprofit" else order] as String).toDouble() }
        // The info text goes Base64-encoded, as RankActivity decodes it; the user's own row is his, whatever the filter.
        return mapOf("userid" to userId, "list" to list, "user" to rows.filter { it["userid"] == userId },
            "info" to base64(s(data, "rankingInfo")),
            "filter" to listOf(mapOf("title" to "datein", "default" to 30, "values" to values("days", 30)),
                mapOf("title" to "nbre", "default" to 0, "values" to values("tips", 0, 50, 100))),
            "orderby" to mapOf("title" to "Order", "default" to "yield", "values" to values("order", "yield", "profit", "pr")),
            "traduction" to mapOf("bets" to "bets", "Pending bets" to "Pending bets", "Filter by" to "Filter by", "profit" to "profit", "success" to "success"))
    }

    /** A euro-zone page: the matches of competition [competitionId], or the match [eventId], each with its start and odds. */
    private fun euroZonePage(competitionId: String, eventId: String?) = matches.filter { s(it, "competitionID") == competitionId || s(it, "gameID") == eventId }
        .joinToString("", "<html><body><h1>${s(data.getAsJsonObject("euroZone"), "title")}</h1>", "</body></html>") { m ->
            "<p>${s(leagueOf(m), "name")}: ${teams(m)}, ${startDate(m)}, ${m.getAsJsonArray("odds").joinToString(" / ") { if (it.isJsonNull) "-" else it.asString }}</p>" }

    /** A user's settled bets as a data file tipster's record (tips, won, pending, staked, returned); null before his first settled bet. */
    private fun rankingRecord(u: User): JsonObject? {
        val (settled, pending) = u.bets.partition { live[it.first]!!.status == "finished" }
        if (settled.isEmpty()) return null
        return JsonObject().apply {
            addProperty("userid", u.id); addProperty("name", u.username); addProperty("tips", settled.size)
            addProperty("won", settled.count { gain(it) > 0 }); addProperty("pending", pending.size)
            addProperty("staked", settled.sumOf { it.third }); addProperty("returned", settled.sumOf { gain(it) + it.third })
        }
    }

    private fun topReport(user: User?): Any {
        val predictions = data.getAsJsonObject("predictions")
        val tips = matches.filter { predictions.has(s(it, "gameID")) }.map { m ->
            val pr = predictions.getAsJsonObject(s(m, "gameID"))
            val l = leagueOf(m)
            s(l, "sport") to mapOf("id" to s(m, "gameID"), "eventid" to s(m, "gameID"), "name" to
                "${m.getAsJsonArray("home")[1].asString} - ${m.getAsJsonArray("away")[1].asString}", "sport_id" to sportId(m),
                "sportid" to sportId(m).toInt(), "sportname" to s(l, "sport"), "league" to s(l, "name"), "countryID" to s(l, "countryID"),
                "team1" to m.getAsJsonArray("home")[1].asString, "team2" to m.getAsJsonArray("away")[1].asString,
                "odds" to s(pr, "odds"), "description" to s(pr, "description"),
                "date" to startDate(m), "timestamp" to timestamp(m).toString(),
                "hide" to if (user?.paid == true) "no" else "yes", "statuts" to text(live[s(m, "gameID")]!!.status + "_name"),
                "recommended_experts" to List(pr.get("experts").asInt) { "expert" })
        }
        fun summary(sport: String) = tips.filter { it.first == sport }.map { it.second }.let { list ->
            mapOf("nbparis" to list.size.toString(), "avgodds" to (list.map { (it["odds"] as String).toDouble() }.average()
                .takeIf { !it.isNaN() }?.let { "%.2f".format(it) } ?: "-"))
        }
        return mapOf("ispro" to (user?.paid == true), "statistiques" to pastStatistics(),
            "games" to mapOf("foot" to tips.filter { it.first == "football" }.map { it.second },
            "tennis" to tips.filter { it.first == "tennis" }.map { it.second }), "infoObj" to mapOf("info_title" to "", "info_discription" to ""),
            "is_notified" to (user != null && user.topReportAlert != "noalert"), "is_notified_type" to (user?.topReportAlert ?: ""), "underNav" to underNav(),
            "Expert_legend" to text("expert_legend"), "see_the_ranking" to text("see_the_ranking"), "game_summary" to mapOf("foot" to summary("football"), "tennis" to summary("tennis")))
    }

    /** The daily predictions' past: the data file tipsters' settled bets, their count, success rate and average odds. */
    private fun pastStatistics(): Map<String, String> {
        val t = data.getAsJsonObject("myProfile")
        val settled = tipsterList().flatMap { betsOf(s(it, "userid")) }.filter { live[it.first]!!.status == "finished" }
        val won = settled.count { gain(it) > 0 }
        val success = if (settled.isEmpty()) 0L else Math.round(100.0 * won / settled.size)
        val odds = "%.2f".format(Locale.US, settled.map { match(it.first).getAsJsonArray("odds")[it.second].asDouble }.average().takeIf { !it.isNaN() } ?: 0.0)
        return mapOf("countBet" to "${settled.size} ${s(t, "nbbet")}", "nbwin" to "$won", "percentage" to "$success", "pr" to "$success%",
            "text_success" to s(t, "successpr"), "odds" to odds, "oddsMoy" to "${s(t, "oddsmoy")} : $odds", "text_odds" to s(t, "oddsmoy"),
            "profit" to "%+.2f".format(Locale.US, settled.sumOf { gain(it) }), "title" to s(t, "past"), "start" to "", "link" to "", "linktext" to "")
    }

    /** The Indicator tab's bets of a match: the experts' pick (predictions) and the value pick (market), at the match's odds. */
    private fun futureIndicator(eventId: String, user: User?): Any {
        val locked = user?.paid != true
        val expert = data.getAsJsonObject("predictions").getAsJsonObject(eventId)?.let { pr ->
            val tipsters = tipsterList().take(pr.get("experts").asInt)
            mapOf("description" to s(pr, "description"), "odds" to s(pr, "odds"), "is_expert" to true, "is_market" to false, "eventid" to eventId,
                "nb_topbettors" to pr.get("experts").asString, "%_top bettors" to "${100 * tipsters.size / tipsterList().size}", "blur" to locked,
                "experts" to tipsters.map { mapOf("userid" to s(it, "userid"), "idbk" to s(it, "userid"), "name" to s(it, "name"), "link" to bankrollUrl(s(it, "userid")),
                    "pr" to "%.0f".format(Locale.US, 100 * it.get("won").asDouble / it.get("tips").asDouble)) })
        }
        val market = data.getAsJsonObject("valueBets").getAsJsonObject("picks").getAsJsonObject(eventId)?.let { pick ->
            val m = matches.first { s(it, "gameID") == eventId }
            mapOf("description" to s(pick, "description"), "odds" to m.getAsJsonArray("odds")[pick.get("outcome").asInt].asString,
                "puissance" to pick.get("puissance").asInt, "is_market" to true, "is_expert" to false, "eventid" to eventId, "blur" to locked)
        }
        // The unlock view: the value bets of the match's day, with the data file's words for the service.
        val value = data.getAsJsonObject("whatAreValue").getAsJsonObject("value")
        val day = matches.find { s(it, "gameID") == eventId }?.let { date(it) }
        val valueBets = matches.count { date(it) == day && data.getAsJsonObject("valueBets").getAsJsonObject("picks").has(s(it, "gameID")) }
        return mapOf("ispro" to !locked, "title" to text("top_bettors"), "ui" to "", "bets" to listOfNotNull(expert, market),
            "Value_number" to valueBets, "Value_Intro" to s(value, "info_intro"), "Value_subtitle" to s(value, "info_description"),
            "Learn_more2" to s(value, "info_learnmore"), "CTA_CLASSIC" to s(data.getAsJsonObject("valueBets"), "btn"),
            "no_bets_available" to text("no_bets"), "learnmore" to text("learn_more"),
            "Expert_legend" to text("expert_legend"), "see_the_ranking" to text("see_the_ranking"), "lastupdate_timestamp" to System.currentTimeMillis() / 1000)
    }

    /** Head to head: the last finished matches of each team, and those between them, newest first. */
    private fun headToHead(m: JsonObject, limit: Int): Any {
        fun plays(it: JsonObject, id: String) = team(it, "home") == id || team(it, "away") == id
        val past = matches.filter { s(it, "gameID") != s(m, "gameID") && live[s(it, "gameID")]!!.status == "finished" }.sortedByDescending { timestamp(it) }
        fun infos(list: List<JsonObject>) = list.take(limit).map { matchEvent(it, live[s(it, "gameID")]!!) }
        return mapOf("home" to infos(past.filter { plays(it, team(m, "home")) }), "away" to infos(past.filter { plays(it, team(m, "away")) }),
            "h2h" to infos(past.filter { plays(it, team(m, "home")) && plays(it, team(m, "away")) }), "match" to game(m, null))
    }
    private fun team(m: JsonObject, side: String) = m.getAsJsonArray(side)[0].asString

    /** The Tipsters tab's community: its active (pending) tips and the tipsters' results taken together. */
    private fun community(user: User?): Any {
        fun sum(key: String) = tipsterList().sumOf { it.get(key).asDouble }
        return mapOf("community" to mapOf("All" to sum("pending").toInt(), "intro" to text("community_intro"), "learnmore" to text("learn_more"),
            "ispro" to (user?.paid == true), "display_pro_picto" to false, "statistiques" to mapOf("countBet" to "${sum("tips").toInt()}",
                "pr" to "%.0f%%".format(Locale.US, 100 * sum("won") / sum("tips")),
                // average odds of the won tips, at equal stakes
                "oddsMoy" to "%.2f".format(Locale.US, sum("returned") / sum("won") / (sum("staked") / sum("tips"))))),
            "mytipster" to (user?.let { tipsters(it) } ?: emptyList()), "hide" to (user?.paid != true),
            "url_tipsinprogress" to data.getAsJsonObject("webViews").get("tipsinprogress").asString)
    }

    /** My PelvaVo's card: the user's bets, settled on the finished matches' scores. */
    private fun stats(u: User): Map<String, String> {
        val settled = u.bets.mapNotNull { (id, outcome, stake) ->
            val m = matches.find { s(it, "gameID") == id }!!
            val state = live[id]!!
            val result = if (state.home > state.away) 0 else if (state.home == state.away) 1 else 2
            val odds = m.getAsJsonArray("odds")[outcome].asDouble
            Triple(odds, stake, if (result == outcome) stake * odds else 0.0).takeIf { state.status == "finished" }
        }
        val staked = settled.sumOf { it.second }
        val profit = settled.sumOf { it.third } - staked
        fun f(v: Double, pattern: String = "%.2f") = pattern.format(Locale.US, v)
        return mapOf("nbbet" to u.bets.size.toString(), "win" to f(profit),
            "oddsmoy" to f(u.bets.map { (id, outcome) -> matches.first { s(it, "gameID") == id }.getAsJsonArray("odds")[outcome].asDouble }.average().takeIf { !it.isNaN() } ?: 0.0),
            "successpr" to f(if (settled.isEmpty()) 0.0 else 100.0 * settled.count { it.third > 0 } / settled.size, "%.0f%%"),
            "yield" to f(if (staked == 0.0) 0.0 else 100 * profit / staked, "%.1f%%"))
    }

    private fun followed(u: User) = data.getAsJsonArray("tipsters").map { it.asJsonObject }.filter { u.follows.contains(s(it, "userid")) }

    private fun tipsters(u: User) = followed(u).map {
        mapOf("userid" to s(it, "userid"), "name" to s(it, "name"), "text" to s(it, "text"), "avatar" to avatar(s(it, "userid")),
            "api_unfollow" to "${url}mobile/web/fr/tipster/unfollow?userid=${u.id}&tipsterid=${s(it, "userid")}",
            "bankrolls" to listOf(mapOf("idbk" to s(it, "userid"), "url" to bankrollUrl(s(it, "userid")))))
    }

    private fun match(id: String) = matches.first { s(it, "gameID") == id }
    private fun underNav() = data.getAsJsonObject("myProfile").let { mapOf("upcoming-event" to s(it, "upcoming"), "past-event" to s(it, "past")) }

    /** A bankroll's card: its figures, each with its title from the data file. */
    private fun card(stats: Map<String, String>) = data.getAsJsonObject("myProfile").let { t ->
        listOf("nbbet", "win", "oddsmoy", "successpr", "yield").associateWith { mapOf("title" to s(t, it), "value" to stats.getValue(it)) } +
            ("separator" to s(t, "separator"))
    }

    /** A data file tipster's figures, from his results taken together (average odds of the won tips, at equal stakes). */
    private fun tipsterStats(t: JsonObject): Map<String, String> {
        fun n(key: String) = t.get(key).asDouble
        val profit = n("returned") - n("staked")
        return mapOf("nbbet" to s(t, "tips"), "win" to "%.2f".format(Locale.US, profit),
            "oddsmoy" to "%.2f".format(Locale.US, n("returned") / n("won") / (n("staked") / n("tips"))),
            "successpr" to "%.0f%%".format(Locale.US, 100 * n("won") / n("tips")), "yield" to "%.1f%%".format(Locale.US, 100 * profit / n("staked")))
    }

    /** The bets of a user, or of a data file tipster: match, outcome (0 home, 1 draw, 2 away), stake. */
    private fun betsOf(id: String): List<Triple<String, Int, Double>> = users[id]?.bets ?: tipsterList().find { s(it, "userid") == id }
        ?.getAsJsonArray("bets")?.map { it.asJsonArray.let { b -> Triple(b[0].asString, b[1].asInt, b[2].asDouble) } } ?: emptyList()

    /** A bet's gain once its match is over: the stake times the odds less the stake if its outcome came, else the stake lost. */
    private fun gain(bet: Triple<String, Int, Double>): Double {
        val state = live[bet.first]!!
        val result = if (state.home > state.away) 0 else if (state.home == state.away) 1 else 2
        return if (result == bet.second) bet.third * (match(bet.first).getAsJsonArray("odds")[bet.second].asDouble - 1) else -bet.third
    }

    private fun pick(m: JsonObject, outcome: Int) =
        listOf(m.getAsJsonArray("home")[1].asString, s(data.getAsJsonObject("myProfile"), "draw"), m.getAsJsonArray("away")[1].asString)[outcome]

    /** A bankroll's profile: its card, its bets on matches not over (encours) and its settled ones by month, newest first (summarize). */
    private fun bankrollProfile(id: String, stats: Map<String, String>, edit: Boolean): Any {
        val t = data.getAsJsonObject("myProfile")
        val (past, coming) = betsOf(id).partition { live[it.first]!!.status == "finished" }
        val encours = coming.mapIndexed { i, (matchId, outcome, stake) ->
            val m = match(matchId)
            val odds = m.getAsJsonArray("odds")[outcome].asString
            mapOf("id_bankroll_bets" to "$id-$i", "status_bet" to text(live[matchId]!!.status + "_name"), "mise_bet" to stake.toString(),
                "date" to startDate(m), "total_odds" to odds, "timestamp" to timestamp(m), "paris" to listOf(mapOf("id_event" to matchId,
                    "name_event" to teams(m), "sport" to s(leagueOf(m), "sport"), "sportid" to sportId(m), "league" to s(leagueOf(m), "name"),
                    "date" to startDate(m), "timestamp" to timestamp(m).toString(), "description_outcome" to pick(m, outcome),
                    "outcome_odds" to odds, "statut_outcome" to text(live[matchId]!!.status + "_name"))))
        }
        val months = past.groupBy { day(match(it.first)).toString().take(7) }.toSortedMap(reverseOrder()).map { (month, bets) ->
            val link = "${url}mobile/web/fr/pred/api/myprofil-report?userid=$id&month=$month"
            mapOf("date" to java.time.YearMonth.parse(month).format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.ENGLISH)),
                "nbbets" to "${bets.size} ${s(t, "nbbet")}", "variation" to "%+.2f".format(Locale.US, bets.sumOf { gain(it) }),
                "apilink" to link, "apilink_limit" to "$link&limit=5")
        }
        return mapOf("edit" to edit, "underNav" to underNav(), "myprofil" to listOf(mapOf("idbk" to id, "url" to bankrollUrl(id), "card" to card(stats),
            "api-encours" to "", "encours" to encours, "summarize" to mapOf("title" to s(t, "report"), "variation" to s(t, "variation"),
                "unit" to s(t, "unit"), "detail" to months))))
    }

    /** A settled bet as the report's past tab lists it. */
    private fun reportRow(bet: Triple<String, Int, Double>): Any {
        val m = match(bet.first)
        val won = gain(bet) > 0
        return mapOf("eventid" to bet.first, "sport_id" to sportId(m), "countryID" to s(leagueOf(m), "countryID"),
            "odds" to m.getAsJsonArray("odds")[bet.second].asString, "date" to startDate(m), "description" to pick(m, bet.second),
            "team1" to m.getAsJsonArray("home")[1].asString, "team2" to m.getAsJsonArray("away")[1].asString, "sport" to s(leagueOf(m), "sport"),
            "statut_id" to if (won) "1" else "2", "statut" to s(data.getAsJsonObject("myProfile"), if (won) "won" else "lost"),
            "statut_color" to if (won) "#2E7D32" else "#C62828", "hide" to "no", "month" to day(m).toString().take(7),
            "league" to s(leagueOf(m), "name"), "timestamp" to timestamp(m))
    }

    // Server-sent events: every second the live matches (or the one of ?idevent=) with their
    // running scores, which the ticker started by start() advances.
    private fun stream(exchange: HttpExchange, eventId: String?) {
        exchange.responseHeaders.add("Content-Type", "text/event-stream")
        exchange.sendResponseHeaders(200, 0)
        exchange.responseBody.use { out ->
            while (running) try {
                val events = JsonArray()
                matches.filter { eventId == null || s(it, "gameID") == eventId }.forEach { m ->
                    val state = live[s(m, "gameID")]!!
                    if (state.status == "in_progress" || eventId != null) events.add(matchEvent(m, state))
                }
                out.write("data: ${gson.toJson(events)}\n\n".toByteArray())
                out.flush()
                Thread.sleep(1000)
            } catch (e: Exception) {
                return // the client went away or the server stopped
            }
        }
    }

    private fun matchEvent(m: JsonObject, state: Live): JsonElement = gson.toJsonTree(mapOf(
        "id" to s(m, "gameID").toLong(), "name" to "${m.getAsJsonArray("home")[1].asString} - ${m.getAsJsonArray("away")[1].asString}",
        "statusType" to text(state.status), "statusDesc" to mapOf("id" to 1, "name" to text(state.status + "_name")),
        "startDate" to startDate(m),
        "eventElapsed" to mapOf("elapsed" to state.elapsed), "properties" to emptyList<Any>(),
        "eventParticipants" to listOf(m.getAsJsonArray("home") to state.home, m.getAsJsonArray("away") to state.away).mapIndexed { i, (team, goals) ->
            mapOf("number" to i + 1, "participant" to mapOf("id" to team[0].asString.toLong(), "name" to team[1].asString),
                "results" to listOf(mapOf("resultCode" to "runningscore", "value" to goals.toString())))
        }))
}
