// Stands in for media3's ExoPlayer under its obfuscated name i5.n_2 (the ExoPlayer stand-in implements it).
package i5;

public interface n_2 {
}
