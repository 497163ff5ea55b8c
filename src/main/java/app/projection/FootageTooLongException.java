package app.projection;

/*
 * Thrown when footage is longer than the 80-second limit (15 frames per second).
 */
public final class FootageTooLongException extends Exception {
   public FootageTooLongException(int frames) {
      // Seconds are truncated: 1205 frames shows as 80 seconds although it is over the limit.
      super("素材约 " + frames / 15 + " 秒（" + frames + " 帧），超过 80 秒上限");
   }
}
