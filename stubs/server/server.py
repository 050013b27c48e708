#!/usr/bin/env python3
# Stand-in for the app's PHP backend, which can't be had: it serves every API endpoint of the
# *.example API hosts (newsfeed, media-portal, registry-service, tv-portal, app-backend, accounts,
# api, media-backend, videoapp, media-api, api-host), and also stands in for the image host
# (assets.example), the media/stream hosts (HLS playlists, mp4 files), the web pages the app opens
# and the YouTube host's stream lookup (GET /streams?v=<id>). One HTTPS port for all of them; it
# dispatches on the URL path alone, so the JVM's hosts file (stubs/server/hosts) sends every name
# here. Python 3 standard library only.
#
# Feeds, channels, news and agenda are read from the seed files in --data (dates relative to
# now, filtered by what the app sends). Users (password hashed), push tokens, likes, views,
# comments and contact requests are stored in the sqlite file --db and read back.
#
#   python3 stubs/server/server.py --cert target/stub/cert.pem --key target/stub/key.pem \
#       --db target/stub/server.db [--data stubs/server/data] [--port 443]

import argparse
import datetime
import hashlib
import hmac
import json
import os
import re
import secrets
import sqlite3
import ssl
import struct
import sys
import threading
import time
import traceback
import unicodedata
import zlib
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import unquote_to_bytes

HERE = os.path.dirname(os.path.abspath(__file__))
TARGET = os.path.join(HERE, "..", "..", "target", "stub")

# EVENT keys in the order the app reads them; seed values missing from events.json take these.
EVENT_KEYS = ["videoID", "name", "description", "posting_date", "locationname", "countrycode",
              "flyerstype", "likes", "postcomment", "sponsoringname", "views", "posting_time",
              "web_videolink", "broadcast_time", "broadcast_date", "channelsource", "eventflyer",
              "videourl", "youtube_videoID", "category", "spotlighttype", "another_description"]
EVENT_DEFAULTS = {"description": "", "locationname": "", "countrycode": "CM", "sponsoringname": "",
                  "web_videolink": "", "broadcast_time": "", "broadcast_date": "0000-00-00",
                  "channelsource": 1, "spotlighttype": 0, "another_description": "",
                  "likes": 0, "views": 0}
YOUTUBE_ID = re.compile(r"(?:youtube\.com/(?:watch\?(?:.*&)?v=|embed/|live/)|youtu\.be/)([A-Za-z0-9_-]{11})")


def now_utc():
    return datetime.datetime.now(datetime.timezone.utc).replace(microsecond=0)


def ago(hours):
    return now_utc() - datetime.timedelta(hours=hours)


def fold(text):
    """Lower case without accents, for the name search."""
    return "".join(c for c in unicodedata.normalize("NFD", text.lower()) if not unicodedata.combining(c))


def month_window(params):
    """filtertdate=YYYYMM01 -> [first day of that month minus one year, first day of next month)."""
    try:
        day = datetime.datetime.strptime(params.get("filtertdate", "")[:8], "%Y%m%d").date()
    except ValueError:
        day = now_utc().date()
    start = day.replace(day=1)
    end = (start + datetime.timedelta(days=32)).replace(day=1)
    return start.replace(year=start.year - 1), start, end


def youtube_id(link):
    m = YOUTUBE_ID.search(link or "")
    return m.group(1) if m else ""


def hash_password(password, salt):
    return hashlib.pbkdf2_hmac("sha256", password.encode("utf-8"), bytes.fromhex(salt), 20000).hex()


# ---------------------------------------------------------------------------------------------
# Placeholder media
# ---------------------------------------------------------------------------------------------

def placeholder_png(path, w=160, h=90):
    """A small picture whose colour depends on the path: a frame with a lighter centre."""
    seed = hashlib.md5(path.encode("utf-8")).digest()
    dark = bytes((40 + seed[0] % 120, 40 + seed[1] % 120, 40 + seed[2] % 120))
    light = bytes(min(255, c + 90) for c in dark)
    plain = b"\x00" + dark * w
    band = b"\x00" + dark * (w // 4) + light * (w // 2) + dark * (w - w // 4 - w // 2)
    raw = b"".join(band if h // 4 <= y < h - h // 4 else plain for y in range(h))

    def chunk(kind, data):
        return struct.pack(">I", len(data)) + kind + data + struct.pack(">I", zlib.crc32(kind + data) & 0xFFFFFFFF)
    return (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", w, h, 8, 2, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(raw, 9)) + chunk(b"IEND", b""))


def hls_playlist(path):
    """VOD paths get a two-segment playlist with an end; livecast paths a sliding live window."""
    live = "/livecast/" in path or "/live/" in path
    first = int(time.time() // 4) if live else 0
    lines = ["#EXTM3U", "#EXT-X-VERSION:3", "#EXT-X-TARGETDURATION:4", "#EXT-X-MEDIA-SEQUENCE:%d" % first]
    for n in range(first, first + 2):
        lines += ["#EXTINF:4.0,", "seg%d.ts" % n]
    if not live:
        lines.append("#EXT-X-ENDLIST")
    return ("\n".join(lines) + "\n").encode("ascii")


def media_file(name):
    with open(os.path.join(HERE, "media", name), "rb") as f:
        return f.read()


# Plain grey frames and silence (stubs/server/media, made once; the README says how): every HLS
# segment is one 4-second MPEG-TS with its program tables, every mp4 URL one 10-second mp4.
TS_SEGMENT = media_file("segment.ts")
MP4_FILE = media_file("video.mp4")


# ---------------------------------------------------------------------------------------------
# Store
# ---------------------------------------------------------------------------------------------

class Store:
    SCHEMA = """
    CREATE TABLE IF NOT EXISTS users (id INTEGER PRIMARY KEY AUTOINCREMENT, email TEXT UNIQUE NOT NULL,
        salt TEXT NOT NULL, pwhash TEXT NOT NULL, firstname TEXT, lastname TEXT, phonenumber TEXT,
        countryname TEXT, country TEXT, created TEXT);
    CREATE TABLE IF NOT EXISTS push_tokens (token TEXT PRIMARY KEY, email TEXT, service TEXT, updated TEXT);
    CREATE TABLE IF NOT EXISTS likes (eventid TEXT NOT NULL, userid INTEGER NOT NULL, created TEXT,
        PRIMARY KEY (eventid, userid));
    CREATE TABLE IF NOT EXISTS views (id INTEGER PRIMARY KEY AUTOINCREMENT, eventid TEXT NOT NULL, userid TEXT, created TEXT);
    CREATE TABLE IF NOT EXISTS comments (comment_id INTEGER PRIMARY KEY AUTOINCREMENT, eventid TEXT NOT NULL,
        userid INTEGER, author TEXT, content TEXT, posted TEXT, country TEXT, origin INTEGER);
    CREATE TABLE IF NOT EXISTS requests (id INTEGER PRIMARY KEY AUTOINCREMENT, email TEXT, profile TEXT,
        body TEXT, created TEXT);
    """

    def __init__(self, db_path, data_dir):
        os.makedirs(os.path.dirname(os.path.abspath(db_path)), exist_ok=True)
        self.db = sqlite3.connect(db_path, check_same_thread=False)
        self.db.row_factory = sqlite3.Row
        # No journal file beside the database, so it keeps working if its folder is cleaned meanwhile.
        self.db.execute("PRAGMA journal_mode=MEMORY")
        self.db.executescript(self.SCHEMA)
        self.lock = threading.Lock()

        def load(name):
            with open(os.path.join(data_dir, name), encoding="utf-8") as f:
                return json.load(f)
        feeds = load("events.json")
        self.feeds = {name: items for name, items in feeds.items() if not name.startswith("_")}
        self.events = {ev["videoID"]: ev for items in self.feeds.values() for ev in items}
        self.channels = load("channels.json")
        self.news = load("news.json")
        self.agenda = load("agenda.json")
        with self.lock, self.db:
            if self.db.execute("SELECT COUNT(*) FROM comments").fetchone()[0] == 0:
                for c in load("comments.json"):
                    self.db.execute("INSERT INTO comments (eventid, userid, author, content, posted, country, origin)"
                                    " VALUES (?, NULL, ?, ?, ?, ?, 1)",
                                    (c["eventid"], c["author"], c["content"],
                                     ago(c.get("_age_hours", 1)).strftime("%Y-%m-%d %H:%M:%S"), c.get("country", "")))

    def query(self, sql, args=()):
        with self.lock:
            return self.db.execute(sql, args).fetchall()

    def write(self, sql, args=()):
        with self.lock, self.db:
            return self.db.execute(sql, args)

    # --- users ---------------------------------------------------------------------------

    def user_by_email(self, email):
        rows = self.query("SELECT * FROM users WHERE email = ?", ((email or "").strip().lower(),))
        return rows[0] if rows else None

    def user_by_id(self, userid):
        """The app's userid is the userID it got from login/profile; an e-mail is taken as well."""
        value = str(userid or "").strip()
        if value.isdigit():
            rows = self.query("SELECT * FROM users WHERE id = ?", (int(value),))
            return rows[0] if rows else None
        return self.user_by_email(value) if "@" in value else None

    @staticmethod
    def password_ok(user, password):
        return hmac.compare_digest(user["pwhash"], hash_password(password or "", user["salt"]))

    def set_password(self, user_id, password):
        salt = secrets.token_hex(16)
        self.write("UPDATE users SET salt = ?, pwhash = ? WHERE id = ?", (salt, hash_password(password, salt), user_id))

    # --- counters ------------------------------------------------------------------------

    def counts(self):
        out = {}
        for table, key in (("likes", "likes"), ("views", "views"), ("comments", "postcomment")):
            for row in self.query("SELECT eventid, COUNT(*) FROM %s GROUP BY eventid" % table):
                out.setdefault(row[0], {})[key] = row[1]
        return out

    def event_counts(self, eventid, counts=None):
        ev = self.events[eventid]
        c = (counts if counts is not None else self.counts()).get(eventid, {})
        return {"likes": ev.get("likes", 0) + c.get("likes", 0),
                "postcomment": c.get("postcomment", 0),
                "views": ev.get("views", 0) + c.get("views", 0)}

    # --- events --------------------------------------------------------------------------

    def event_json(self, ev, counts):
        posted = ago(ev.get("_age_hours", 24))
        out = dict(EVENT_DEFAULTS)
        out.update({k: v for k, v in ev.items() if not k.startswith("_")})
        out["posting_date"] = posted.strftime("%Y-%m-%d")
        out["posting_time"] = posted.strftime("%H:%M")
        if "_broadcast_in_hours" in ev:
            on_air = ago(-ev["_broadcast_in_hours"])
            out["broadcast_date"] = on_air.strftime("%Y-%m-%d")
            out["broadcast_time"] = on_air.strftime("%H:%M")
        out.setdefault("eventflyer", "https://assets.example/api/events/flyer_%s.jpg" % ev["videoID"])
        out.setdefault("videourl", "https://edge12.stream.example/vod/%s/index.m3u8" % ev["videoID"])
        out.setdefault("youtube_videoID", youtube_id(out["web_videolink"]))
        out.update(self.event_counts(ev["videoID"], counts))
        return {k: out[k] for k in EVENT_KEYS}

    def event_list(self, params, feeds, keep=lambda ev: True):
        """Events of the named feeds posted inside the filtertdate window, newest first."""
        lower, _, end = month_window(params)
        picked = []
        for name in feeds:
            for ev in self.feeds.get(name, []):
                posted = ago(ev.get("_age_hours", 24)).date()
                if lower <= posted < end and keep(ev):
                    picked.append(ev)
        picked.sort(key=lambda ev: ev.get("_age_hours", 24))
        counts = self.counts()
        return [self.event_json(ev, counts) for ev in picked]


# ---------------------------------------------------------------------------------------------
# Endpoints: each takes (store, params) and returns (http status, JSON object)
# ---------------------------------------------------------------------------------------------

HOME_FEEDS = ("fr", "en")
ALL_FEEDS = ("fr", "en", "afreximbank", "africa50")


def ok(**fields):
    return 200, dict({"success": 1}, **fields)


def fail(message, success=0, **fields):
    return 200, dict({"success": success, "message": message}, **fields)


def as_int(value, default=None):
    try:
        return int(str(value).strip())
    except (TypeError, ValueError):
        return default


def feed(*names):
    return lambda store, p: ok(events=store.event_list(p, names))


def search_by_genre(store, p):
    flyer, cat = as_int(p.get("flyerstype")), as_int(p.get("category"))
    events = store.event_list(p, HOME_FEEDS, lambda ev: ev["flyerstype"] == flyer and ev.get("category") == cat)
    return ok(events=events) if events else fail("Aucun résultat", events=[])


def search_by_name(store, p):
    wanted = fold(p.get("filtername", "").strip())
    if not wanted:
        return fail("Aucun résultat", events=[])
    events = store.event_list(p, ALL_FEEDS, lambda ev: wanted in fold(ev["name"]))
    return ok(events=events) if events else fail("Aucun résultat", events=[])


def shorts(store, p):
    return ok(events=store.event_list(p, HOME_FEEDS, lambda ev: ev["flyerstype"] == 4))


def top_videos(store, p):
    events = store.event_list(p, HOME_FEEDS, lambda ev: ev["flyerstype"] == 4)
    events.sort(key=lambda e: -e["views"])
    return ok(events=events)


def africa50(store, p):
    language = 2 if as_int(p.get("language")) == 2 else 1
    return ok(events=store.event_list(p, ("africa50",), lambda ev: ev.get("_language", 1) == language))


def channels(store, p):
    return ok(channels=store.channels)


def news(store, p):
    lower, _, end = month_window(p)
    out = []
    for n in sorted(store.news, key=lambda n: n.get("_age_hours", 24)):
        published = ago(n.get("_age_hours", 24))
        if lower <= published.date() < end:
            item = {k: v for k, v in n.items() if not k.startswith("_")}
            item["publishedAt"] = published.strftime("%Y-%m-%d %H:%M:%S")
            item.setdefault("urlToImage", "https://assets.example/api/news/news_%s.jpg" % n["newID"])
            item.setdefault("weblink", "https://www.site.example/actualites/%s" % n["newID"])
            out.append(item)
    return ok(news=out)


def agenda(store, p):
    _, start, _ = month_window(p)
    today = now_utc().date()
    out = []
    for a in sorted(store.agenda, key=lambda a: a.get("_start_in_days", 0)):
        first = today + datetime.timedelta(days=a.get("_start_in_days", 0))
        last = first + datetime.timedelta(days=max(1, a.get("_days", 1)) - 1)
        if last >= start:
            item = {k: v for k, v in a.items() if not k.startswith("_")}
            item["startDate"], item["endDate"] = first.isoformat(), last.isoformat()
            item.setdefault("eventflyer", "https://assets.example/api/agenda/agenda_%s.jpg" % a["eventID"])
            item.setdefault("webLink", "https://www.site.example/agenda/%s" % a["eventID"])
            out.append(item)
    return ok(events=out)


def statistics(store, p):
    eventid = str(p.get("postID", "")).strip()
    if eventid not in store.events:
        return fail("Vidéo introuvable", rss=[])
    return ok(rss=[store.event_counts(eventid)])


def comments(store, p):
    eventid = str(p.get("eventid", "")).strip()
    if eventid not in store.events:
        return fail("Vidéo introuvable", rss=[])
    rows = store.query("SELECT * FROM comments WHERE eventid = ? ORDER BY comment_id", (eventid,))
    return ok(rss=[{"comment_id": r["comment_id"], "author": r["author"], "content": r["content"],
                    "posted_date_time": r["posted"], "country": r["country"], "origin": r["origin"]} for r in rows])


def stamp():
    return now_utc().strftime("%Y-%m-%d %H:%M:%S")


def add_view(store, p):
    eventid = str(p.get("postID", "")).strip()
    if eventid not in store.events:
        return fail("Vidéo introuvable")
    store.write("INSERT INTO views (eventid, userid, created) VALUES (?, ?, ?)", (eventid, str(p.get("userid", "")), stamp()))
    return ok()


def add_like(store, p):
    eventid = str(p.get("eventID", "")).strip()
    if eventid not in store.events:
        return fail("Vidéo introuvable")
    user = store.user_by_id(p.get("userid"))
    if user is None:
        return fail("Utilisateur inconnu, connectez-vous")
    try:
        store.write("INSERT INTO likes (eventid, userid, created) VALUES (?, ?, ?)", (eventid, user["id"], stamp()))
    except sqlite3.IntegrityError:
        return fail("Vous aimez déjà cette vidéo")
    return ok()


def add_comment(store, p):
    eventid = str(p.get("eventid", "")).strip()
    text = str(p.get("comment", "")).strip()
    if eventid not in store.events:
        return fail("Vidéo introuvable")
    user = store.user_by_id(p.get("userid"))
    if user is None:
        return fail("Utilisateur inconnu, connectez-vous")
    if not text:
        return fail("Commentaire vide")
    author = ("%s %s" % (user["firstname"] or "", user["lastname"] or "")).strip() or user["email"]
    store.write("INSERT INTO comments (eventid, userid, author, content, posted, country, origin)"
                " VALUES (?, ?, ?, ?, ?, ?, 1)",
                (eventid, user["id"], author, text, stamp(), user["country"] or ""))
    return ok()


def login(store, p):
    email, password = str(p.get("userid", "")).strip(), str(p.get("password", ""))
    if not email or not password:
        return fail("Adresse e-mail et mot de passe requis", success=2)
    user = store.user_by_email(email)
    if user is None:
        return fail("Aucun compte n'est associé à cette adresse e-mail")
    if not store.password_ok(user, password):
        return fail("Mot de passe incorrect")
    return ok(message="Connexion réussie", a24user=[{"userID": str(user["id"])}])


def register(store, p):
    email = str(p.get("email", "")).strip().lower()
    password = str(p.get("password", ""))
    if "@" not in email or not password:
        return fail("Adresse e-mail et mot de passe requis", success=2)
    if store.user_by_email(email) is not None:
        return fail("Cette adresse e-mail est déjà enregistrée", success=-1)
    for key, label in (("lastname", "Nom"), ("fisrtname", "Prénom")):
        if len(str(p.get(key, "")).strip()) > 50:
            return fail("%s trop long" % label)
    salt = secrets.token_hex(16)
    try:
        store.write("INSERT INTO users (email, salt, pwhash, firstname, lastname, phonenumber, countryname, country, created)"
                    " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)",
                    (email, salt, hash_password(password, salt), str(p.get("fisrtname", "")).strip(),
                     str(p.get("lastname", "")).strip(), str(p.get("phonenumber", "")), str(p.get("countryname", "")),
                     str(p.get("country", "")).strip().upper(), stamp()))
    except sqlite3.IntegrityError:
        return fail("Cette adresse e-mail est déjà enregistrée", success=-1)
    return ok(message="Compte créé")


def check_user(store, p):
    email = str(p.get("entryemail", "")).strip()
    if not email:
        return fail("Adresse e-mail requise", success=2)
    if store.user_by_email(email) is not None:
        return fail("Cette adresse e-mail est déjà enregistrée")
    return ok(message="Adresse disponible")


def profile(store, p):
    user = store.user_by_email(p.get("userlogin", ""))
    if user is None:
        return fail("Utilisateur introuvable")
    return ok(message="Profil", a24user=[{"userID": str(user["id"]), "firstname": user["firstname"] or "",
                                          "lastname": user["lastname"] or "", "usermail": user["email"],
                                          "country": user["country"] or ""}])


def profile_update(store, p):
    user = store.user_by_id(p.get("userid"))
    if user is None:
        return fail("Utilisateur introuvable")
    store.write("UPDATE users SET lastname = ?, firstname = ?, countryname = ?, country = ? WHERE id = ?",
                (str(p.get("lastname", user["lastname"])).strip(), str(p.get("fisrtname", user["firstname"])).strip(),
                 str(p.get("countryname", user["countryname"])), str(p.get("country", user["country"])).strip().upper(),
                 user["id"]))
    return ok(message="Profil mis à jour")


def change_password(store, p):
    user = store.user_by_email(p.get("mEmail", ""))
    new = str(p.get("newpassword", ""))
    if user is None:
        return fail("Utilisateur introuvable")
    if not store.password_ok(user, str(p.get("oldpassword", ""))):
        return fail("Ancien mot de passe incorrect")
    if not new:
        return fail("Nouveau mot de passe requis", success=2)
    store.set_password(user["id"], new)
    return ok(message="Mot de passe modifié")


def reset_password(store, p):
    """Password reset by userid (an e-mail), or by mEmail on the older endpoint that nothing calls;
    the new password is made by the app."""
    user = store.user_by_email(p.get("userid", p.get("mEmail", "")))
    new = str(p.get("newpassword", ""))
    if user is None:
        return fail("Aucun compte n'est associé à cette adresse e-mail")
    if not new:
        return fail("Nouveau mot de passe requis", success=2)
    store.set_password(user["id"], new)
    return ok(message="Un nouveau mot de passe a été envoyé")


def delete_account(store, p):
    user = store.user_by_email(p.get("userid", ""))
    if user is None:
        return fail("Aucun compte n'est associé à cette adresse e-mail")
    if not store.password_ok(user, str(p.get("password", ""))):
        return fail("Mot de passe incorrect")
    store.write("DELETE FROM users WHERE id = ?", (user["id"],))
    store.write("DELETE FROM push_tokens WHERE email = ?", (user["email"],))
    return ok(message="Compte supprimé")


def contact_request(store, p):
    email, message = str(p.get("email", "")).strip(), str(p.get("message", "")).strip()
    if "@" not in email or not message:
        return fail("Adresse e-mail et message requis")
    store.write("INSERT INTO requests (email, profile, body, created) VALUES (?, ?, ?, ?)",
                (email, str(p.get("userprofil", "")), json.dumps(p, ensure_ascii=False), stamp()))
    return ok(message="Votre demande a bien été envoyée. Nous vous répondrons rapidement.")


def push_token(service):
    def handler(store, p):
        token = str(p.get("gcm_regid", "")).strip()
        if not token:
            return fail("Jeton manquant")
        store.write("INSERT OR REPLACE INTO push_tokens (token, email, service, updated) VALUES (?, ?, ?, ?)",
                    (token, str(p.get("user_email", "")).strip().lower(), service, stamp()))
        return ok()
    return handler


def online(store, p):
    return ok(message="online")


def youtube_streams(store, p):
    """The YouTube host: stream files of a video id that a seed event links to; others 404."""
    vid = str(p.get("v", "")).strip()
    for ev in store.events.values():
        if vid and vid in (youtube_id(ev.get("web_videolink")), youtube_id(ev.get("videourl"))):
            return 200, {"videoId": vid, "title": ev["name"], "author": ev.get("sponsoringname") or "Rédaction",
                             "channelId": "UC" + hashlib.md5(ev["videoID"].encode()).hexdigest()[:22],
                             "lengthSeconds": 180,
                             "viewCount": store.event_counts(ev["videoID"])["views"],
                             "streams": [{"itag": itag, "url": "https://edge12.stream.example/yt/%s/%d.mp4" % (vid, itag)}
                                         for itag in (18, 22, 137, 140)]}
    return 404, {"error": "video not found", "videoId": vid}


API = {
    "a24_videos_post_list.php": feed("fr"),
    "a24_videos_english_post_list.php": feed("en"),
    "a24_get_channel_list.php": channels,
    "a24_search_video_by_genre.php": search_by_genre,
    "a24_search_by_name.php": search_by_name,
    "a24_shorts_videos_list.php": shorts,
    "a24_videos_list_by_category.php": feed("fr"),
    "a24_get_agenda_list.php": agenda,
    "a24_news_list.php": news,
    "a24_user_profil.php": profile,
    "a24_user_profil_update.php": profile_update,
    "a24_videos_afreximbank_list.php": feed("afreximbank"),
    "a24_videos_africa50_list.php": africa50,
    "a24_top_videos_list.php": top_videos,
    "a24user_fcm2_registration.php": push_token("fcm2"),
    "a24user_fcm_registration.php": push_token("fcm"),
    "a24_users_reset_password.php": reset_password,
    "a24_get_video_statistics.php": statistics,
    "a24_check_user.php": check_user,
    "a24_user_registry.php": register,
    "a24_user_profil_connect.php": login,
    "a24_users_change_password.php": change_password,
    "a24_users_password_reset.php": reset_password,
    "delete_user_account.php": delete_account,
    "a24_send_request.php": contact_request,
    "a24_update_post_viewscount.php": add_view,
    "a24_update_likescount.php": add_like,
    "a24_get_post_comments_listt.php": comments,
    "a24_update_comment.php": add_comment,
    "a24_get_livestreamingdetails.php": statistics,
    "serverisonline.php": online,
}

IMAGE_EXT = (".jpg", ".jpeg", ".png", ".gif", ".webp", ".bmp")
VIDEO_EXT = (".mp4", ".m4a", ".m4v")


# ---------------------------------------------------------------------------------------------
# HTTP
# ---------------------------------------------------------------------------------------------

def parse_form(raw):
    """a=b&c=d from bytes, values percent-decoded as UTF-8 (the app sends most values unencoded)."""
    out = {}
    for part in raw.split(b"&"):
        if part:
            key, _, value = part.partition(b"=")
            out[unquote_to_bytes(key).decode("utf-8", "replace")] = unquote_to_bytes(value).decode("utf-8", "replace")
    return out


class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"
    server_version = "BackendStandIn/1.0"

    def parse_request(self):
        # The app joins typed text into URLs without encoding: "GET /x?q=a b HTTP/1.1".
        words = self.raw_requestline.rstrip(b"\r\n").split(b" ")
        if len(words) > 3 and words[-1].startswith(b"HTTP/"):
            self.raw_requestline = words[0] + b" " + b"%20".join(words[1:-1]) + b" " + words[-1] + b"\r\n"
        return super().parse_request()

    def do_GET(self):
        self.answer()

    def do_POST(self):
        self.answer()

    def do_HEAD(self):
        self.answer()

    def read_params(self):
        raw_path = self.path.encode("latin-1", "replace")
        path, _, query = raw_path.partition(b"?")
        params = parse_form(query)
        length = as_int(self.headers.get("Content-Length"), 0)
        body = self.rfile.read(length) if length > 0 else b""
        if body:
            try:
                data = json.loads(body.decode("utf-8"))
            except ValueError:
                data = parse_form(body.strip())
            if isinstance(data, dict):
                params.update({k: ("" if v is None else v) for k, v in data.items()})
        return unquote_to_bytes(path).decode("utf-8", "replace"), params

    def send(self, status, ctype, body):
        self.send_response(status)
        self.send_header("Content-Type", ctype)
        self.send_header("Content-Length", str(len(body)))
        self.send_header("Cache-Control", "no-store")
        self.end_headers()
        if self.command != "HEAD":
            self.wfile.write(body)

    def send_json(self, status, obj):
        self.send(status, "application/json; charset=utf-8", json.dumps(obj, ensure_ascii=False).encode("utf-8"))

    def answer(self):
        path, params = self.read_params()
        low = path.lower()
        store = self.server.store
        try:
            if low.endswith(IMAGE_EXT):
                self.send(200, "image/png", placeholder_png(path))
            elif low.endswith(".m3u8"):
                self.send(200, "application/vnd.apple.mpegurl", hls_playlist(path))
            elif low.endswith(".ts"):
                self.send(200, "video/mp2t", TS_SEGMENT)
            elif low.endswith(VIDEO_EXT):
                self.send(200, "video/mp4", MP4_FILE)
            elif path == "/streams":
                self.send_json(*youtube_streams(store, params))
            elif path.startswith("/api/"):
                handler = API.get(path[len("/api/"):])
                if handler is None:
                    self.send_json(404, {"success": 0, "message": "Service inconnu : " + path})
                else:
                    self.send_json(*handler(store, params))
            else:
                page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>%s</title></head>" \
                       "<body><h1>%s</h1><p>Page de démonstration.</p></body></html>" % (self.headers.get("Host", ""), path)
                self.send(200, "text/html; charset=utf-8", page.encode("utf-8"))
        except Exception as e:
            traceback.print_exc()
            self.send_json(500, {"success": 0, "message": "Erreur serveur : %s" % e})


class Server(ThreadingHTTPServer):
    daemon_threads = True

    def __init__(self, address, store, context):
        super().__init__(address, Handler)
        self.store = store
        self.context = context

    def finish_request(self, request, client_address):
        # The TLS handshake runs in the connection's own thread, so a slow client blocks no one.
        request.settimeout(60)
        try:
            conn = self.context.wrap_socket(request, server_side=True)
        except (ssl.SSLError, OSError):
            return
        try:
            super().finish_request(conn, client_address)
        finally:
            conn.close()


def main():
    ap = argparse.ArgumentParser(description="HTTPS stand-in for the app's backend, media and YouTube hosts")
    ap.add_argument("--port", type=int, default=443)
    ap.add_argument("--cert", default=os.path.join(TARGET, "cert.pem"))
    ap.add_argument("--key", default=os.path.join(TARGET, "key.pem"))
    ap.add_argument("--db", default=os.path.join(TARGET, "server.db"))
    ap.add_argument("--data", default=os.path.join(HERE, "data"))
    args = ap.parse_args()

    context = ssl.SSLContext(ssl.PROTOCOL_TLS_SERVER)
    context.load_cert_chain(args.cert, args.key)
    store = Store(args.db, args.data)
    try:
        server = Server(("127.0.0.1", args.port), store, context)
    except OSError as e:
        sys.exit("server.py: cannot listen on 127.0.0.1:%d (%s); is a stand-in already running?" % (args.port, e.strerror))
    print("backend stand-in on https://127.0.0.1:%d (db %s)" % (args.port, args.db), flush=True)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass
    finally:
        server.server_close()


if __name__ == "__main__":
    main()
