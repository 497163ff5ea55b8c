// Stands in for androidx.emoji2's EmojiCompat.MetadataRepoLoaderCallback (not served here) under its obfuscated name app.arttext.sf: told when loading the emoji metadata fails.
package app.arttext;

public abstract class sf {
    public abstract void onFailed(Throwable throwable);
}
