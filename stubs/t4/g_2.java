// Stands in for androidx.emoji2's EmojiCompat.MetadataRepoLoader (not served here) under its obfuscated name t4.g_2: a loads the emoji metadata and tells the callback.
package t4;

public interface g_2 {
    void a(app.arttext.sf callback);
}
