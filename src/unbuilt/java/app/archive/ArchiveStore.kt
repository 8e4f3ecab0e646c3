/*
 * Holds three untyped slots whose meaning is set by the constructor used, and gives each kind of
 * instance its own methods. These cover AES-CMAC tags, network connectivity checks, per-thread
 * values, work tag queries, view model lookup, Xbox OAuth token storage, CMAC and GCM key
 * building, and archive snapshot saving. Each method casts the slots to the types it expects.
 * Calling a method on an instance built by a different constructor therefore fails with a
 * ClassCastException or NullPointerException. The builders need their slots filled first, for
 * example through setKeySize.
 */
package app.archive

import A.q0_2

import F1.J_2

import O1.b_2
import O1.r_2

import account.AccountType

import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest

import androidx.lifecycle.T_2
import androidx.lifecycle.X_2
import androidx.lifecycle.a0_2
import androidx.lifecycle.c0_2
import androidx.work.impl.WorkDatabase_Impl

import errors.XboxErrors

import java.io.File
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.util.Arrays
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicReference

import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

import app.sync2.P0_2

import kotlin.coroutines.coroutineContext
import kotlin.reflect.KClass

import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.Json

import model.ArchiveSection
import model.ArchiveSnapshot

import session.XboxSession

import t1.B_2
import t1.v_2
import t1.z_2

import xbox.XboxAccounts
import xbox.XboxAuthException
import xbox.XboxOAuthToken

/**
 * Shared holder with three untyped slots; each constructor decides what the slots hold
 * and which of the methods below apply to the instance.
 */
class ArchiveStore() : E2.a_2, U.j_2, c2.e_2 {
    /**
     * Depending on the constructor, this holds things such as the AES key spec, the
     * ConnectivityManager, the files-directory prefix, a charset, the key size, the database or
     * the per-thread AtomicReference.
     */
    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    @JvmField
    var third: Any? = null

    /**
     * Generic form where the caller fills the slots directly. readToken expects an account id or
     * null, then an XboxAccounts. saveToken also needs a () -> Boolean in third.
     */
    constructor(first: Any?, second: Any?, third: Any?) : this() {
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Fills the slots in the order getViewModel reads them: the model store, the factory and the
     * creation extras.
     */
    constructor(store: F1.h_2, factory: c0_2, extras: A2.d_2) : this() {
        first = store
        second = factory
        third = extras
    }

    /**
     * Kind 4 fills only third and kind 5 creates three WeakHashMaps. Kind 15 leaves the charset
     * null and creates the aligned name and value lists for add. Any other kind sets up the
     * AtomicReference and lock object for get and set, with third starting as null.
     */
    constructor(kind: Int) : this() {
        when (kind) {
            4 -> third = A2.g_2(20)
            5 -> {
                first = WeakHashMap<Any?, Any?>()
                second = WeakHashMap<Any?, Any?>()
                third = WeakHashMap<Any?, Any?>()
            }
            15 -> {
                first = null
                second = ArrayList<String>()
                third = ArrayList<String>()
            }
            else -> {
                first = AtomicReference(T.f_2.a)
                second = Any()
            }
        }
    }

    @Throws(GeneralSecurityException::class)
    constructor(key: ByteArray) : this() {
        G2.o_2.a(key.size)
        val spec = SecretKeySpec(key, "AES")
        first = spec
        if (!k.s_2.a(1)) {
            throw GeneralSecurityException("Can not use AES-CMAC in FIPS-mode.")
        }
        val cipher = G2.i_2.b.a.a("AES/ECB/NoPadding") as Cipher
        // Mode 1 is Cipher.ENCRYPT_MODE, so the zero block is encrypted with the key.
        cipher.init(1, spec)
        // CMAC subkeys derived from the encrypted zero block
        val subKey = P0_2.z(cipher.doFinal(ByteArray(16)))
        second = subKey
        // third is derived from second by applying P0_2.z again. Method a uses second for messages
        // that end on a block boundary and third for padded ones.
        third = P0_2.z(subKey)
    }

    constructor(connectivityManager: ConnectivityManager, callbacks: g2.j_2) : this() {
        first = connectivityManager
        second = callbacks
        val networkCallback = M1.h_2(1, this)
        third = networkCallback
        // Capability 12 is NET_CAPABILITY_INTERNET. Registration happens here, so c() must be
        // called later to drop the same callback stored in third.
        connectivityManager.registerNetworkCallback(NetworkRequest.Builder().addCapability(12).build(), networkCallback)
    }

    constructor(context: Context) : this() {
        // The trailing separator makes the prefix test in resolveEntryPaths reject sibling
        // directories. For example, "/x/files/" does not prefix "/x/files2/a".
        first = context.filesDir.canonicalPath + File.separator
        second = context.getSharedPreferences("archive_widget_public", 0)
        third = Json { ignoreUnknownKeys = true }
    }

    @Throws(GeneralSecurityException::class)
    override fun a(outputLength: Int, data: ByteArray): ByteArray {
        if (outputLength > 16) {
            throw InvalidAlgorithmParameterException("outputLength too large, max is 16 bytes")
        }
        if (!k.s_2.a(1)) {
            throw GeneralSecurityException("Can not use AES-CMAC in FIPS-mode.")
        }
        val cipher = G2.i_2.b.a.a("AES/ECB/NoPadding") as Cipher
        cipher.init(1, first as SecretKeySpec)
        val blockCount = Math.max(1, Math.ceil(data.size / 16.0).toInt())
        val lastBlock: ByteArray
        if (blockCount * 16 == data.size) {
            lastBlock = J_2.n0((blockCount - 1) * 16, 0, 16, data, second as ByteArray)
        } else {
            val tail = Arrays.copyOfRange(data, (blockCount - 1) * 16, data.size)
            if (tail.size >= 16) {
                throw IllegalArgumentException("x must be smaller than a block.")
            }
            val padded = Arrays.copyOf(tail, 16)
            padded[tail.size] = (-128).toByte()
            lastBlock = J_2.o0(padded, third as ByteArray)
        }
        var state = ByteArray(16)
        for (i in 0 until blockCount - 1) {
            state = cipher.doFinal(J_2.n0(0, i * 16, 16, state, data))
        }
        return Arrays.copyOf(cipher.doFinal(J_2.o0(lastBlock, state)), outputLength)
    }

    /**
     * Only valid on instances from the connectivity constructor; it unregisters the callback that
     * constructor registered.
     */
    override fun c() {
        (first as ConnectivityManager).unregisterNetworkCallback(third as M1.h_2)
    }

    @Suppress("UNCHECKED_CAST")
    fun add(name: String, value: String) {
        (second as ArrayList<String>)
            .add(z3.b_2.b(name, 0, 0, " \"':;<=>@[]^`{}|/\\?#&!\$(),~", false, false, true, false, first as Charset?, 91))
        (third as ArrayList<String>)
            .add(z3.b_2.b(value, 0, 0, " \"':;<=>@[]^`{}|/\\?#&!\$(),~", false, false, true, false, first as Charset?, 91))
    }

    @Throws(GeneralSecurityException::class)
    fun buildCmacParameters(): B2.f_2 {
        val keySize = first as Int? ?: throw GeneralSecurityException("key size not set")
        if (second as Int? == null) {
            throw GeneralSecurityException("tag size not set")
        }
        if (third as B2.e_2? == null) {
            throw GeneralSecurityException("variant not set")
        }
        return B2.f_2(keySize, second as Int, third as B2.e_2)
    }

    /**
     * Returns true as soon as any network reports the internet capability, and false when there
     * are no networks.
     */
    override fun f(): Boolean {
        val connectivityManager = first as ConnectivityManager
        val allNetworks = connectivityManager.allNetworks
        var online = false
        for (network in allNetworks) {
            val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
            if (networkCapabilities != null && networkCapabilities.hasCapability(12)) {
                online = true
                break
            }
        }
        return online
    }

    @Throws(GeneralSecurityException::class)
    fun buildGcmKey(): u2.j_2 {
        val parameters = first as u2.k_2?
        if (parameters != null) {
            val keyMaterial = second as q0_2?
            if (keyMaterial != null) {
                val length = (keyMaterial.d as H2.a_2).a.size
                if (parameters.b != length) {
                    throw GeneralSecurityException("Key size mismatch")
                }
                val noPrefix = u2.g_2.h
                val variant = parameters.e
                if (variant != noPrefix && third as Int? == null) {
                    throw GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement")
                }
                if (variant == noPrefix && third as Int? != null) {
                    throw GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement")
                }
                val outputPrefix = if (variant == noPrefix) {
                    H2.a_2.a(ByteArray(0))
                } else if (variant == u2.g_2.g) {
                    H2.a_2.a(ByteBuffer.allocate(5).put(0.toByte()).putInt(third as Int).array())
                } else {
                    if (variant != u2.g_2.f) {
                        throw IllegalStateException("Unknown AesGcmParameters.Variant: " + (first as u2.k_2).e)
                    }
                    H2.a_2.a(ByteBuffer.allocate(5).put(1.toByte()).putInt(third as Int).array())
                }
                return u2.j_2(parameters, keyMaterial, outputPrefix, third as Int?)
            }
        }
        throw GeneralSecurityException("Cannot build without parameters and/or key material")
    }

    /**
     * The thread whose id equals L.b_2.a reads third directly. Other threads search the current
     * snapshot held by the AtomicReference without locking. A negative index means no value was
     * stored, so they get null.
     */
    fun get(): Any? {
        val id = Thread.currentThread().id
        val value: Any?
        if (id == L.b_2.a) {
            value = third
        } else {
            val values = (first as AtomicReference<*>).get() as T.e_2
            val index = values.a(id)
            value = if (index >= 0) values.c[index] else null
        }
        return value
    }

    /**
     * The prefix is wrapped in t2.l_2 to form the map key. A missing entry yields an empty list
     * rather than null.
     */
    fun getByPrefix(prefix: ByteArray): List<*> {
        val key = t2.l_2(prefix)
        val list = (first as ConcurrentHashMap<*, *>)[key] as List<*>?
        return list ?: Collections.emptyList<Any>()
    }

    fun getTagsForWorkSpecId(id: String): ArrayList<String> {
        // DISTINCT returns each tag once, even if it was inserted more than once. The single bind
        // argument goes to position 1.
        val query = B_2.c("SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?", 1)
        query.v(id, 1)
        val database: v_2 = first as WorkDatabase_Impl
        database.b()
        val cursor = z_2.e(database, query)
        try {
            val tags = ArrayList<String>(cursor.count)
            while (cursor.moveToNext()) {
                tags.add(cursor.getString(0))
            }
            return tags
        } finally {
            cursor.close()
            query.g()
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun getViewModel(modelClass: KClass<*>, key: String): a0_2 {
        val viewModels = (first as F1.h_2).a
        val viewModel = viewModels[key]
        val factory = second as c0_2
        if (modelClass.isInstance(viewModel)) {
            if (factory is X_2) {
                val current = viewModel!!
                val lifecycle = factory.d
                if (lifecycle != null) {
                    val registry = factory.e!!
                    T_2.a(current, registry, lifecycle)
                }
            }
            return viewModel as a0_2
        }
        val extras = p1.b_2(third as A2.d_2)
        val viewModelKey = r1.d_2.a
        (extras.a as LinkedHashMap<Any?, Any?>)[viewModelKey] = key
        val created: a0_2 = try {
            factory.b(modelClass, extras)
        } catch (e: AbstractMethodError) {
            try {
                factory.c(modelClass.java, extras)
            } catch (e2: AbstractMethodError) {
                factory.a(modelClass.java)
            }
        }
        val previous = viewModels.put(key, created)
        previous?.b()
        return created
    }

    fun insertTags(id: String, tags: Set<String>) {
        // Each tag gets its own c()/q()/k() sequence, with k() in finally. If one insert throws,
        // the loop stops but the tags before it have already finished their sequences. An empty
        // set does nothing.
        for (tag in tags) {
            val workTag = r_2(tag, id)
            val database: v_2 = first as WorkDatabase_Impl
            database.b()
            database.c()
            try {
                (second as b_2).m(workTag)
                database.q()
            } finally {
                database.k()
            }
        }
    }

    /**
     * A null account id reads the pending entry, and otherwise the account's "oauth" field is
     * read. No stored value gives null. On a parse failure XboxErrors.corruptCredentials() is
     * called, and if it returns, getOrThrow rethrows the parse exception.
     */
    fun readToken(): XboxOAuthToken? {
        val accounts = second as XboxAccounts
        val accountId = first as String?
        val raw: String? = if (accountId == null) {
            accounts.store.getString("xbox.pending")
        } else {
            accounts.store.read(accountId, "oauth", AccountType.XBOX)
        }
        var token: XboxOAuthToken? = null
        if (raw != null) {
            val result = runCatching { Json.decodeFromString(XboxOAuthToken.serializer(), raw) }
            if (result.exceptionOrNull() != null) {
                XboxErrors.corruptCredentials()
            }
            token = result.getOrThrow()
        }
        return token
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun saveToken(token: XboxOAuthToken) {
        val mutex = XboxSession.mutex
        val isActive = third as () -> Boolean
        val expectedAccountId = first as String?
        val accounts = second as XboxAccounts
        mutex.withLock {
            coroutineContext.ensureActive()
            if (!isActive()) {
                throw CancellationException()
            }
            if (expectedAccountId != null) {
                val accountId = token.accountId
                if (accountId != null && accountId != expectedAccountId) {
                    XboxErrors.accountMismatch()
                }
            }
            val encoded = Json.encodeToString(XboxOAuthToken.serializer(), token)
            val accountId = token.accountId
            if (accountId == null) {
                // Tokens without an account are kept as the pending sign-in
                val editor = accounts.store.prefs.edit()
                val key = "service." + "xbox.pending"
                editor.putString(key, encoded)
                if (!editor.commit()) {
                    throw XboxAuthException(
                        "storage",
                        "\u767b\u5f55\u8d44\u6599\u65e0\u6cd5\u4fdd\u5b58\u5230\u672c\u673a\uff0c\u8bf7\u91cd\u8bd5\u3002",
                        true,
                    )
                }
            } else {
                val label = token.label
                accounts.store.write(accountId, mapOf("oauth" to encoded, "label" to (label ?: "")))
            }
            if (accountId != null) {
                accounts.store.remove("xbox.pending")
                XboxSession.changes.notifyChanged()
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun set(value: Any?) {
        val id = Thread.currentThread().id
        if (id == L.b_2.a) {
            third = value
        } else {
            synchronized(second as Any) {
                val values = (first as AtomicReference<*>).get() as T.e_2
                val index = values.a(id)
                if (index >= 0) {
                    values.c[index] = value
                    return
                }
                (first as AtomicReference<Any?>).set(values.b(id, value))
            }
        }
    }

    @Throws(InvalidAlgorithmParameterException::class)
    fun setKeySize(size: Int) {
        if (size != 16 && size != 32) {
            throw InvalidAlgorithmParameterException(
                String.format("Invalid key size %d; only 128-bit and 256-bit AES keys are supported", size * 8),
            )
        }
        first = size
    }

    /**
     * The list for the key is taken out and third removed from it. It is put back only if entries
     * remain, so empty lists do not stay in the map, and a missing key changes nothing.
     */
    fun unregister() {
        val registry = first as U.l_2
        val key = second as String
        val list = registry.c.remove(key)
        list?.remove(third)
        if (list != null && !list.isEmpty()) {
            registry.c[key] = list
        }
    }

    /**
     * All three sections have their paths checked before encoding. If the stored string already
     * equals the new one, true is returned without writing; otherwise the commit result is
     * returned.
     */
    fun saveSnapshot(snapshot: ArchiveSnapshot): Boolean {
        val stored = snapshot.copy(
            windows = resolveEntryPaths(this, snapshot.windows),
            android = resolveEntryPaths(this, snapshot.android),
            mounts = resolveEntryPaths(this, snapshot.mounts),
        )
        val json = third as Json
        val encoded = json.encodeToString(ArchiveSnapshot.serializer(), stored)
        val prefs = second as SharedPreferences
        return prefs.getString("snapshot", null) == encoded || prefs.edit().putString("snapshot", encoded).commit()
    }

    companion object {
        @JvmStatic
        fun onConnectivityChange(observer: ArchiveStore, network: Network, isOnline: Boolean) {
            val connectivityManager = observer.first as ConnectivityManager
            val allNetworks = connectivityManager.allNetworks
            var online = false
            for (candidate in allNetworks) {
                val connected: Boolean
                if (candidate == network) {
                    connected = isOnline
                } else {
                    val networkCapabilities = connectivityManager.getNetworkCapabilities(candidate)
                    connected = networkCapabilities != null && networkCapabilities.hasCapability(12)
                }
                if (connected) {
                    online = true
                    break
                }
            }
            val callbacks = observer.second as g2.j_2
            synchronized(callbacks) {
                if (callbacks.d.get() != null) {
                    callbacks.h = online
                } else {
                    callbacks.b()
                }
            }
        }

        /** Keeps only entry paths that are files inside the app's files directory. */
        @JvmStatic
        fun resolveEntryPaths(store: ArchiveStore, section: ArchiveSection): ArchiveSection {
            // Paths that fail the check become an empty string, so the number of entries never
            // changes. A null path or an error while resolving the canonical path counts as
            // outside through getOrDefault(false). For example, "<root>../x" resolves outside the
            // root and is cleared.
            val entries = section.entries.map { entry ->
                var path: String? = entry.path
                val isInside = runCatching {
                    val canonicalPath = File(path).canonicalPath
                    val root = store.first as String
                    canonicalPath.startsWith(root) && File(path).isFile
                }.getOrDefault(false)
                if (!isInside) {
                    path = null
                }
                entry.copy(path = path ?: "")
            }
            return section.copy(entries = entries)
        }
    }
}
