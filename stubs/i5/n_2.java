// Stands in for media3's ExoPlayer under its obfuscated name i5.n_2 (the ExoPlayer stand-in implements it); MainActivity keeps it as its sync session.
package i5;

public interface n_2 extends media.SyncSession {
}
