/*
 * Registers a JCA provider named AndroidKeyStore whose KeyStore and AES KeyGenerator share one
 * in-memory map keyed by alias. The generator takes the alias from the KeyGenParameterSpec given
 * to init, makes a 256-bit AES key with SunJCE and stores it; the store reads, lists and deletes
 * entries in that same map. Keys last as long as the process, and install must run before code
 * asks for "AndroidKeyStore".
 */
package app.device

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey

/**
 * The phone's key store under Robolectric, which has no "AndroidKeyStore" provider: AES keys made
 * from a KeyGenParameterSpec, kept in this process under their alias.
 */
object PhoneKeyStore {
    /**
     * The only key storage; both Store and Generator read and write it from any thread.
     */
    private val keys = ConcurrentHashMap<String, Key>()

    @JvmStatic
    fun install() {
        // Put in again each time, so the provider's classes are those of the running test's Android.
        Security.removeProvider("AndroidKeyStore")
        // The put entries name the SPI classes, which the JCA then creates by reflection, so Store
        // and Generator keep public no-argument constructors.
        Security.addProvider(object : Provider("AndroidKeyStore", "1", "phone key store") {
            init {
                put("KeyStore.AndroidKeyStore", Store::class.java.name)
                put("KeyGenerator.AES", Generator::class.java.name)
            }
        })
    }

    class Store : KeyStoreSpi() {
        /**
         * Nothing is persisted, so load and store accept any stream, including null, and do
         * nothing.
         */
        override fun engineLoad(stream: InputStream?, password: CharArray?) {}
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineContainsAlias(alias: String) = keys.containsKey(alias)
        override fun engineIsKeyEntry(alias: String) = keys.containsKey(alias)
        override fun engineDeleteEntry(alias: String) { keys.remove(alias) }
        override fun engineAliases() = Collections.enumeration(keys.keys)
        override fun engineSize() = keys.size
        /**
         * Only Key entries are held; the password and certificate chain are ignored, raw-byte and
         * certificate entries throw, and certificate queries return null or false.
         */
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) { keys[alias] = key }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) = throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCreationDate(alias: String): Date? = null
        override fun engineStore(stream: OutputStream?, password: CharArray?) {}
    }

    class Generator : KeyGeneratorSpi() {
        private var alias = ""
        /**
         * A spec of another type fails this cast with ClassCastException.
         */
        override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) { alias = (params as KeyGenParameterSpec).keystoreAlias }
        override fun engineInit(random: SecureRandom?) = throw UnsupportedOperationException("a KeyGenParameterSpec names the key")
        /**
         * Init by key size goes through the throwing overload, so only init with a
         * KeyGenParameterSpec works.
         */
        override fun engineInit(keysize: Int, random: SecureRandom?) = engineInit(random)
        /**
         * Each call makes a fresh key and replaces any key already stored under the current alias.
         */
        override fun engineGenerateKey(): SecretKey =
            KeyGenerator.getInstance("AES", "SunJCE").apply { init(256) }.generateKey().also { keys[alias] = it }
    }
}
